/*
 * Picasso callback for one banner image, created with its adapter, progress wheel and list index;
 * either outcome hides the wheel, and a success at the last index of the adapter's banners list
 * tells the adapter's listener.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Callback;

class BannerLoadCallback implements Callback {

    final BannersAdapter adapter;
    final ProgressWheel wheel;
    final int position;

    BannerLoadCallback(BannersAdapter adapter, ProgressWheel wheel, int position) {
        this.adapter = adapter;
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public void onSuccess() {

        wheel.setVisibility(View.GONE);

        // notify once the last banner image has loaded
        if (position == adapter.banners.size() - 1) {
            adapter.listener.onBannersLoaded();
        }
    }

    @Override
    public void onError() {
        wheel.setVisibility(View.GONE);
    }
}
