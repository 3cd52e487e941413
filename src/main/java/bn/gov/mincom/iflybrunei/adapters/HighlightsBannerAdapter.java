/*
 * Pages highlights in a ViewPager, one page per highlight, each with a type label and the header
 * in Malay or English. instantiateItem inflates viewpager_highlights and binds its views into this
 * adapter's own fields with ButterKnife. It then fills those fields, attaches the page and returns
 * the page view itself as the key. isViewFromObject and destroyItem rely on that key being the
 * inflated LinearLayout.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.objects.Highlights;

import butterknife.ButterKnife;

import java.util.List;

public class HighlightsBannerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Highlights.Highlight> highlights;
    BannerClickListener listener;

    public HighlightsBannerAdapter(Context context, List<Highlights.Highlight> highlights, BannerClickListener listener) {
        // The inflater is taken from the system service once and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.highlights = highlights;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return highlights.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without attaching because addView below adds it. The bind then
        // points highlightContainer, tvType and tvDescription at this page, replacing the previous
        // page's views.
        View itemView = inflater.inflate(R.layout.viewpager_highlights, container, false);
        ButterKnife.bind(this, itemView);

        final Highlights.Highlight highlight = highlights.get(position);

        // As in the list adapter: 0 is promotion, 1 is notification, and any other value is news.
        if (highlight.getType() == 0) {
            tvType.setText(R.string.promotion);
        } else if (highlight.getType() == 1) {
            tvType.setText(R.string.notification);
        } else {
            tvType.setText(R.string.news);
        }

        if (AppUtils.isMalayLocale(context)) {
            tvDescription.setText(highlight.getHeaderMs());
        } else {
            tvDescription.setText(highlight.getHeaderEn());
        }

        highlightContainer.setOnClickListener(new HighlightsBannerClickListener(HighlightsBannerAdapter.this));

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the page root to be a LinearLayout; any other root type would throw
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    LinearLayout highlightContainer;
    TextView tvType;
    TextView tvDescription;

    public interface BannerClickListener {
        void onBannerClick();
    }

}
