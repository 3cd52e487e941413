/*
 * Drives WebActivity, which loads the URL from "intent_web_url" and shows a progress wheel and a
 * refresh button. failLoading feeds the page's WebViewClient a host-lookup error followed by page
 * finished, as a failed load would, and shown reads both controls' visibilities as one string. The
 * test checks three things: a remote failure swaps the wheel for refresh and shows a toast,
 * refresh reloads, and a failing local file load shows neither.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bn.gov.mincom.iflybrunei.activities.WebActivity;

import host.Host;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends TapTestBase {

    private static Activity page(String title, String url) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("intent_title", title).putExtra("intent_web_url", url));
    }

    private static void failLoading(WebView web, String url) {
        // The proxy request answers its URL for getUrl and true for every other method, so it also
        // counts as a main-frame request.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : true);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        Host.run(100);
    }

    private static String shown(Activity activity) {
        // VISIBLE is 0 and GONE is 8, so "0 8" means the wheel is showing and refresh is hidden.
        return view(activity, R.id.progress_wheel).getVisibility() + " " + view(activity, R.id.btn_refresh).getVisibility();
    }

    @Test
    public void loadsWithAWheelAndReloadsAfterAnErrorUnlessTheLoadWasLocal() throws Exception {
        String url = "https://maps.example/airport-map/arrival_side.html";
        Activity activity = page("Arrival", url);
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String wheelOnly = View.VISIBLE + " " + View.GONE;
        assertEquals(wheelOnly, shown(activity));
        failLoading(web, url);
        assertEquals(View.GONE + " " + View.VISIBLE, shown(activity));
        assertEquals(string(R.string.error_general), toast());
        // Later loads then report start and finish to the client, so the refresh load succeeds and
        // both controls are gone after 100 ms.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        view(activity, R.id.btn_refresh).performClick();
        assertEquals(wheelOnly, shown(activity));
        Host.run(100);
        assertEquals(View.GONE + " " + View.GONE, shown(activity));

        ShadowToast.reset();
        String viewer = "file:///android_asset/web/viewer.html?file=bus_route.pdf";
        Activity bus = page("Bus Network", viewer);
        WebView local = bus.findViewById(R.id.web_view);
        // The viewer opens bus_route.pdf from an asset file URL, which needs file access from file
        // URLs.
        assertTrue(local.getSettings().getAllowFileAccessFromFileURLs());
        failLoading(local, viewer);
        assertEquals(View.GONE + " " + View.GONE, shown(bus));
        assertNull(toast());
    }
}
