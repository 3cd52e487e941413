/*
 * Shows a page in a WebView, with the title and URL taken from the launching intent. onCreate
 * binds the views, calls AppUtils.applyLocale and picks WebView and window settings by title
 * before loadPage runs. loadPage shows the progress wheel, enables JavaScript, loads the URL and
 * attaches a WebErrorViewClient for that URL. The refresh button gets a WebReloadClickListener for
 * this activity.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WebActivity extends AppCompatActivity {

  WebView webView;
  ProgressWheel progressWheel;
  ImageView btnRefresh;

  String url;
  String title;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context lets ViewPump intercept view inflation for this activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The locale is applied again after each configuration change, not only in onCreate.
    AppUtils.applyLocale(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);

    AppUtils.applyLocale(this);

    // The caller must pass both extras: a null title makes the equals call below throw.
    title = getIntent().getStringExtra("intent_title");
    url = getIntent().getStringExtra("intent_web_url");

    // Settings by title: "Dart Brunei" and the lags title keep the defaults, the excise-duty and
    // bus-network titles let file URLs read other files and origins, and any other title goes
    // full-screen landscape.
    if (!title.equals("Dart Brunei")) {
      if (title.equals(getString(R.string.custom_excise_duty)) ||
          title.equals(getString(R.string.bus_network))) {
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
      } else if (!title.equals(getString(R.string.lags))) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    }

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    loadPage(title, url);
    btnRefresh.setOnClickListener(new WebReloadClickListener(this));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent is only stored; the page is not reloaded from it.
    setIntent(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // handle back button click event in action bar
    if(id == android.R.id.home){
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  // load webview page
  void loadPage(String title, String url) {
    // make progress wheel visible
    progressWheel.setVisibility(View.VISIBLE);
    // Each load hides the refresh button and shows the wheel; the WebErrorViewClient set below is
    // given the same url.
    btnRefresh.setVisibility(View.GONE);

    // set toolbar title
    getSupportActionBar().setTitle(title);

    // enable js
    webView.getSettings().setJavaScriptEnabled(true);

    // load url
    webView.loadUrl(url);

    // set webview client
    webView.setWebViewClient(new WebErrorViewClient(this, url));
  }
}
