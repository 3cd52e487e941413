/*
 * Opens travel prayer from the drawer and checks the two tabs, Doa Safar and Qasar Prayer. The
 * first page must show the Doa Safar text and the second the Qasar prayer text.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TravelPrayerTest extends TapTestBase {

    @Test
    public void doaSafarAndQasarPrayerPagesShowInTwoTabs() throws Exception {
        MainActivity activity = main();
        openFromDrawer(activity, R.id.btn_travel_prayer);
        assertEquals(Arrays.asList("Doa Safar", "Qasar Prayer"), texts(view(activity, R.id.tab_layout)));
        assertTrue(texts(tab(activity, 0)).contains(string(R.string.ui_text_doa_safar)));
        assertTrue(texts(tab(activity, 1)).contains(string(R.string.ui_text_qasar_prayer)));
    }
}
