/*
 * Shows one highlight passed in the launching intent. The toolbar title follows the highlight's
 * type, an image is loaded only when it has a URL, the title and body are picked by locale, and a
 * posted-on line is built from its creation date. Views are injected by Butter Knife after the
 * layout is set, and all data is read once in onCreate.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Highlights;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class HighlightsDetailActivity extends AppCompatActivity {

    FrameLayout ivHighlightContainer;
    ImageView ivHighlight;
    ProgressWheel progressWheel;
    TextView tvTitle;
    TextView tvPostedOn;
    TextView tvContent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump interceptors apply to the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlights_detail);
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        // Expects a serialized Highlights.Highlight under the key intent_highlights.
        Highlights.Highlight highlight = (Highlights.Highlight) getIntent().getSerializableExtra("intent_highlights");

        //Setup toolbar
        if (highlight.getType() == 0) { //promo
            getSupportActionBar().setTitle(R.string.promotion);
        } else if (highlight.getType() == 1) { //notifs
            getSupportActionBar().setTitle(R.string.notification);
        } else { //news
            getSupportActionBar().setTitle(R.string.news);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Setup Data
        if (highlight.getImgUrl().equals("")) { //No image
            ivHighlightContainer.setVisibility(View.GONE);
        } else {
            ivHighlightContainer.setVisibility(View.VISIBLE);
            Picasso.with(HighlightsDetailActivity.this)
                    .load(highlight.getImgUrl())
                    .into(ivHighlight, new HighlightsDetailProgressListener(this));
        }

        // The Malay locale uses the Ms header and content; every other locale uses the En ones.
        if (AppUtils.isMalayLocale(this)) {
            tvTitle.setText(highlight.getHeaderMs());
            tvContent.setText(highlight.getContentMs());
        } else {
            tvTitle.setText(highlight.getHeaderEn());
            tvContent.setText(highlight.getContentEn());
        }

        String date = AppUtils.formatDayMonthYear(highlight.getDateCreated());
        String time = AppUtils.formatDateWithPattern(highlight.getDateCreated(), "h:mma");
        // The date string and the h:mma time string fill the posted_on resource's two format
        // arguments, in that order.
        tvPostedOn.setText(getString(R.string.posted_on, date, time));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns. The views filled in onCreate keep showing the
        // earlier highlight.
        setIntent(intent);
    }
}
