/*
 * Robolectric tests of how API failures reach the user. The first test swaps the ApiServer for a
 * scripted HttpServer on the same port and drives Flight Info through error codes, an HTTP 500, a
 * dead port and a restarted server. It checks the toast shown each time and whether the refresh
 * button appears. The second test calls ApiClient's status and throwable mappers directly.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.api.ApiClient;

import com.sun.net.httpserver.HttpServer;

import host.Host;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiErrorsTest extends AppTestBase {

    @Test
    public void flightInfoShowsTheApiErrorsAndRefreshes() throws Exception {
        MainActivity activity = main();
        // The ApiServer must release DEFAULT_PORT before the scripted server below can bind it.
        server.stop();
        AtomicReference<String> answer = new AtomicReference<>();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0);
        http.createContext("/", exchange -> {
            // Each answer is "status body", split at the first space: "200 {...}" sends HTTP 200
            // with the JSON after the space.
            String[] statusAndBody = answer.get().split(" ", 2);
            byte[] body = statusAndBody[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(statusAndBody[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            // Each pair is a response_code and the message its toast must show.
            String[][] codes = {{"201", string(R.string.error_insufficient_fields)},
                    {"301", string(R.string.error_no_api_key)}, {"302", string(R.string.error_invalid_api_key)}};
            for (String[] code : codes) {
                // The HTTP status is 200, so only the response_code inside the body marks the
                // failure.
                answer.set("200 {\"response_code\":\"" + code[0] + "\"}");
                // Resetting first means the toast read next comes from this round.
                ShadowToast.reset();
                openFromDrawer(activity, R.id.btn_flight_arrival);
                Host.waitFor(() -> code[1].equals(toast()));
            }
            // An HTTP 500 must give the general error and reveal the refresh button.
            answer.set("500 {}");
            openFromDrawer(activity, R.id.btn_flight_arrival);
            Host.waitFor(() -> string(R.string.error_general).equals(toast()));
            assertEquals(View.VISIBLE, view(activity, R.id.btn_refresh).getVisibility());
        } finally {
            http.stop(0);
        }
        // The scripted server is stopped and nothing listens on the port, so the refresh fails to
        // connect and shows the internet error.
        view(activity, R.id.btn_refresh).performClick();
        Host.waitFor(() -> string(R.string.error_internet).equals(toast()));
        assertEquals(View.VISIBLE, view(activity, R.id.btn_refresh).getVisibility());

        // With ApiServer back on the port, a refresh loads MH110 and hides the refresh button
        // again.
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        view(activity, R.id.btn_refresh).performClick();
        waitForText(activity, "MH110");
        assertEquals(View.GONE, view(activity, R.id.btn_refresh).getVisibility());
    }

    @Test
    public void apiClientMapsStatusCodesAndThrowablesToMessages() {
        Context context = RuntimeEnvironment.getApplication();
        // An expected id of 0 means no toast at all: codes 101 to 103 and a plain IOException show
        // nothing.
        Object[][] cases = {{"201", R.string.error_insufficient_fields}, {"301", R.string.error_no_api_key},
                {"302", R.string.error_invalid_api_key}, {"101", 0}, {"102", 0}, {"103", 0},
                {new UnknownHostException(), R.string.error_internet}, {new ConnectException(), R.string.error_internet},
                {new SocketTimeoutException(), R.string.error_timeout}, {new IOException(), 0}};
        for (Object[] c : cases) {
            ShadowToast.reset();
            if (c[0] instanceof String) {
                ApiClient.showStatusError(context, (String) c[0]);
            } else {
                ApiClient.showThrowableError(context, (Throwable) c[0]);
            }
            // The message c[0].toString() names the failing case; 0 maps to an expected null
            // toast.
            assertEquals(c[0].toString(), (int) c[1] == 0 ? null : string((int) c[1]), toast());
        }
    }
}
