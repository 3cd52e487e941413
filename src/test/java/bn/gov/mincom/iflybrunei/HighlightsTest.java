/*
 * Robolectric tests of the Highlights screen: detailOf opens it from the drawer, waits for the
 * last header of the data, taps one item and builds the detail activity it starts. The tests then
 * check each tab's listed items, the detail texts in English and Malay, and whether the image or
 * its container is shown.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.api.PreferenceUtils;

import host.Host;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightsTest extends TapTestBase {

    private MainActivity activity;

    /**
     * Waiting for the header that loads last ensures every tab is filled before the tap, and the
     * shared activity field is set for the tab checks that follow.
     */
    private Activity detailOf(String lastHeader, String header) throws Exception {
        activity = main();
        openFromDrawer(activity, R.id.btn_highlights);
        waitForText(activity, lastHeader);
        tap(activity, header);
        return open(started(activity));
    }

    @Test
    public void tabsListTheirHighlightsAndAnItemOpensItsDetail() throws Exception {
        Activity detail = detailOf("More parking spaces", "20% off at the duty free shop");
        // Each row holds one tab's expected texts, checked as a subset, since tabs may show other
        // text too.
        String[][] pages = {
                {"Promotions", "20% off at the duty free shop", "Free coffee for early flyers"},
                {"Notifications", "Check-in counters have moved", "Arrive early during the holidays"},
                {"News", "New prayer room in the transit area", "More parking spaces"}};
        for (int i = 0; i < 3; i++) {
            assertTrue(texts(tab(activity, i)).containsAll(Arrays.asList(pages[i])));
        }
        // The detail lists the title, the posting line, the body and the category, in that order.
        assertEquals(Arrays.asList("20% off at the duty free shop", "Posted on 1st May 2024 at 3:05PM",
                "Show your boarding pass at the duty free shop in the departure hall to get 20% off selected items this month.",
                "Promotions"), texts(detail));
        ImageView image = detail.findViewById(R.id.iv_highlight);
        // The image loads asynchronously; once its drawable is set, the progress wheel must be
        // gone.
        Host.waitFor(() -> image.getDrawable() != null);
        assertEquals(View.GONE, view(detail, R.id.progress_wheel).getVisibility());
    }

    @Test
    public void malayTextAndNoImage() throws Exception {
        // The language is saved before the activity starts, so both the list and the detail render
        // in Malay; the posting line is formatted with a comma, not "at".
        PreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "ms");
        Activity detail = detailOf("Lebih banyak petak letak kereta", "Tiba awal semasa musim cuti");
        assertEquals(Arrays.asList("Tiba awal semasa musim cuti", "Disiarkan pada 6th May 2024, 12:00PM",
                "Sila tiba tiga jam sebelum penerbangan antarabangsa berlepas semasa cuti sekolah.",
                "Pemberitahuan"), texts(detail));
        // For an item without an image, the whole image container is hidden, not just the image.
        assertEquals(View.GONE, view(detail, R.id.iv_highlight_container).getVisibility());
    }
}
