/*
 * Supplies ViewPager pages of banner images. Each page is inflated from viewpager_banner and its
 * views are bound into this adapter's own fields. Picasso then loads the banner's image twice:
 * once blurred into the back view, and once plain into the front view. The bound fields are
 * shared, so every instantiateItem call overwrites them; they point only at the newest page and
 * must be used before that call returns.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Banners;
import bn.gov.mincom.iflybrunei.utils.BlurTransformation;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

public class BannersAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;

    List<Banners.Banner> banners;
    RelativeLayout bannerContainer;
    ImageView ivBannerBlurred;
    ImageView ivBanner;

    public interface OnBannerActionListener {
        void onBannerSelected(int cid, String url);
        void onBannersLoaded();
    }

    OnBannerActionListener listener;

    public BannersAdapter(Context context, List<Banners.Banner> banners, OnBannerActionListener listener){
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object objectRL) {
        // This is an identity check, because instantiateItem returns the inflated root itself; the
        // cast, like the one in destroyItem, requires that root to be a RelativeLayout.
        return view == ((RelativeLayout)objectRL);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.viewpager_banner, container,
                false);
        // Locate the ImageViews in viewpager_banner.xml

        ButterKnife.bind(this, itemView);


        // By this point ButterKnife.bind has filled bannerContainer, ivBannerBlurred and ivBanner
        // from this page, while the progress wheel is looked up directly.
        final ProgressWheel progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);

        final Banners.Banner b = banners.get(position);

        RequestCreator blurredRequest = Picasso.with(context).load(b.getImgUrl());
        blurredRequest.transform(new BlurTransformation());

        // Only the blurred request gets a callback, which is handed this page's progress wheel and
        // position.
        blurredRequest.into(ivBannerBlurred, new BannerLoadCallback(this, progressWheel, position));
        Picasso.with(context).load(b.getImgUrl()).into(ivBanner);

        bannerContainer.setOnClickListener(new BannerClickListener(this, b));

        // Add viewpager_banner.xml to ViewPager
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object objectRL) {

        // Remove viewpager_banner.xml from ViewPager
        container.removeView(((RelativeLayout) objectRL));

    }
}
