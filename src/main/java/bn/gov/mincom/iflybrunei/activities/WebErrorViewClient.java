package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import bn.gov.mincom.iflybrunei.R;

class WebErrorViewClient extends WebViewClient {
    final WebActivity activity;
    final String url;

    WebErrorViewClient(WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after failed loads too, so the progress indicator never stays visible.
        activity.progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Tests the url given at construction, not the failing request. Any error on a remote
        // page, even from a subresource, shows the retry button and a toast.
        if (!url.contains("file:///")) { // check if local assets is being loaded
            activity.btnRefresh.setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.error_general, Toast.LENGTH_LONG).show();
        }
    }
}
