/*
 * Robolectric tests of the feedback form. pick opens a field's popup list, records its options and
 * clicks one; submit and sent read the outcome as a toast or as the JSON the server received. The
 * tests cover a full post and its clearing, each missing field's message, the 200-character cap,
 * and a form restored after the activity is rebuilt.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

import com.google.gson.JsonObject;

import host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends TapTestBase {

    private static final int VISITOR = R.id.et_type_visitors;
    private static final int COUNTRY = R.id.et_country;
    private static final int TYPE = R.id.et_type_feedback;
    private static final int TEXT = R.id.et_feedback;

    private MainActivity activity;

    /**
     * Returns all options the popup offered, in order, so a test can assert the list as well as
     * the choice.
     */
    private List<String> pick(int field, String option) {
        tap(view(activity, field));
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            offered.add(list.getAdapter().getItem(i).toString());
        }
        int position = offered.indexOf(option);
        // The option's position is used for the child view, the position and the id alike.
        list.performItemClick(list.getChildAt(position), position, position);
        Host.run(100);
        return offered;
    }

    private void type(int field, String text) {
        ((EditText) view(activity, field)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Returns the newest toast after the tap, or null if the tap showed none.
     */
    private String submit() {
        ShadowToast.reset();
        tap(view(activity, R.id.btn_submit));
        return toast();
    }

    /**
     * Waits for exactly one feedback post and joins visitor_type, type, country and description
     * with spaces.
     */
    private String sent() throws Exception {
        Host.waitFor(() -> server.getFeedback().size() == 1);
        JsonObject sent = server.getFeedback().get(0);
        return sent.get("visitor_type").getAsString() + " " + sent.get("type").getAsString() + " "
                + sent.get("country").getAsString() + " " + sent.get("description").getAsString();
    }

    @Test
    public void aFullFormIsPostedAndClearedOnSuccess() throws Exception {
        activity = main();
        openFromDrawer(activity, R.id.btn_feedback);
        // "Clean and friendly" has 18 characters, so the counter moves from 0/200 to 18/200.
        assertEquals("0/200", shown(R.id.tv_char_limit));
        assertEquals(Arrays.asList("Local", "Foreign"), pick(VISITOR, "Foreign"));
        type(COUNTRY, "Brunei");
        assertEquals(Arrays.asList("Compliment", "Complaint"), pick(TYPE, "Compliment"));
        type(TEXT, "Clean and friendly");
        assertEquals("18/200", shown(R.id.tv_char_limit));
        tap(view(activity, R.id.btn_submit));
        // Foreign is sent as 2 and Compliment as 1, giving "2 1 Brunei Clean and friendly".
        assertEquals("2 1 Brunei Clean and friendly", sent());
        // Success empties the description, the toast confirms it, and the other three fields are
        // cleared too.
        Host.waitFor(() -> shown(TEXT).isEmpty());
        assertEquals(string(R.string.feedback_sent), toast());
        assertEquals("", shown(VISITOR) + shown(COUNTRY) + shown(TYPE));
    }

    @Test
    public void eachMissingFieldHasItsMessageAndTypesGoAsNumbers() throws Exception {
        activity = main();
        openFromDrawer(activity, R.id.btn_feedback);
        String incomplete = string(R.string.incomplete_form);
        type(COUNTRY, "Brunei");
        pick(TYPE, "Complaint");
        type(TEXT, "Hi");
        // Only the visitor type is missing, and the incomplete-form message is shown.
        assertEquals(incomplete, submit());
        pick(VISITOR, "Local");
        type(COUNTRY, "");
        assertEquals(incomplete, submit());
        type(COUNTRY, "Brunei");
        type(TEXT, "");
        // An empty description has its own no_feedback message rather than incomplete_form.
        assertEquals(string(R.string.no_feedback), submit());

        // Opening the screen again gives an empty form, so each field is filled anew below.
        openFromDrawer(activity, R.id.btn_feedback);
        pick(VISITOR, "Local");
        type(COUNTRY, "Brunei");
        type(TEXT, "Hi");
        assertEquals(incomplete, submit());
        pick(TYPE, "Complaint");
        // 201 'a' characters: the field keeps 200, shows 200/200 and toasts limit_reached.
        String tooLong = new String(new char[201]).replace('\0', 'a');
        type(TEXT, tooLong);
        assertEquals(string(R.string.limit_reached), toast());
        assertEquals("200/200", shown(R.id.tv_char_limit));
        tap(view(activity, R.id.btn_submit));
        // Local 1, Complaint 2; substring(1) is the 200 characters actually sent.
        assertEquals("1 2 Brunei " + tooLong.substring(1), sent());
    }

    @Test
    public void aFormRestoredAfterRecreationIsSubmitted() throws Exception {
        ActivityController<MainActivity> controller = launchMain(null);
        activity = controller.get();
        openFromDrawer(activity, R.id.btn_feedback);
        pick(VISITOR, "Foreign");
        type(COUNTRY, "Brunei");
        pick(TYPE, "Complaint");
        type(TEXT, "Slow belt");
        Bundle saved = new Bundle();
        // The saved Bundle feeds a new MainActivity, which must bring back every field, Foreign
        // included.
        controller.pause().stop().saveInstanceState(saved).destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        Host.run(100);
        assertEquals("Foreign", shown(VISITOR));
        tap(view(activity, R.id.btn_submit));
        // Foreign 2, Complaint 2, and the restored country and text are sent.
        assertEquals("2 2 Brunei Slow belt", sent());
    }
}
