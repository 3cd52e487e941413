/*
 * Opens MainActivity and waits until the home screen shows the "20% off at the duty free shop"
 * highlight from the test server, then checks that Home is the checked drawer item.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void homeShowsTheStandInsHighlights() throws Exception {
        MainActivity activity = main();
        Host.waitFor(() -> texts(activity).contains("20% off at the duty free shop"));
        assertTrue(drawerItem(activity, R.id.btn_home).isChecked());
    }
}
