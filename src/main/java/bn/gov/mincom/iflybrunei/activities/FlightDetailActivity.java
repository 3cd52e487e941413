/*
 * Shows one flight's status fetched from the API and lets the user watch or unwatch it. onCreate
 * fills a single Request from the intent's flight number, type and scheduled time. That same
 * object is sent by the fetch, add-watch and remove-watch calls. loadFlight hides the content and
 * shows the progress wheel before its asynchronous fetch, and the refresh button repeats it.
 * watchFlight updates the button, toast and watched flag at once, but sends the change through the
 * handler only after a 300 ms delay.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.objects.Request;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FlightDetailActivity extends AppCompatActivity {

  String tag = "FlightDetailActivity";

  private ApiService apiService;
  private Request request = new Request();

  boolean watched = false;

  /**
   * Created during construction on the main thread, so the delayed watch and unwatch runnables run
   * on that thread.
   */
  private Handler handler = new Handler();
  private Runnable watchRunnable = new FlightDetailWatchRunnable(this);
  private Runnable unwatchRunnable = new FlightDetailUnwatchRunnable(this);

  Toolbar toolbar;

  View statusBar;

  TextView tvToolbarTitle;

  ImageView ivHeader;

  ProgressWheel progressWheel;

  ImageView btnRefresh;

  LinearLayout container;

  CircleImageView ivAirlineLogo1;

  TextView tvAirline1;

  TextView tvFlightNo1;

  LinearLayout codeShareContainer;

  GridLayout codeShare2Container;

  CircleImageView ivAirlineLogo2;

  CircleImageView ivAirlineLogo3;

  TextView tvAirline2;

  TextView tvAirline3;

  TextView tvFlightNo2;

  TextView tvFlightNo3;

  TextView tvCity;

  TextView tvCityCode;

  ImageView ivFlightType;

  TextView tvDateTime;

  TextView tvBeltGateNo;

  TextView tvVia;

  TextView tvViaCode;

  TextView tvFlightStatus;

  TextView tvScheduledTime;

  TextView tvEstimateConfirmed;

  TextView tvConfirmedTime;

  FloatingActionButton fabWatchFlight;

  TextView tvBeltGate;

  final void addWatch() {
    // Asynchronous; the result goes to a WatchFlightCallback built with this activity.
    apiService.postFlightWatchedAdd(request).enqueue(new WatchFlightCallback(this));
  }

  private void loadFlight() {
    // Only the progress wheel stays visible while the request is in flight.
    fabWatchFlight.hide();
    container.setVisibility(View.INVISIBLE);
    btnRefresh.setVisibility(View.GONE);
    progressWheel.setVisibility(View.VISIBLE);

    apiService.getFlight(request).enqueue(new FlightDetailCallback(this));
  }

  final void removeWatch() {
    apiService.postFlightWatchedRemove(request).enqueue(new RemoveFlightCallback(this));
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_flight_detail);
    ButterKnife.bind(this);
    // On Lollipop and later, content is laid out under a transparent status bar so the header
    // image reaches the top of the screen.
    if (AppUtils.isLollipopOrLater()) {
      final Window window = this.getWindow();
      window
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

      window.setStatusBarColor(Color.TRANSPARENT);
    }
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Selecting the title lets it scroll as a marquee if its layout sets marquee ellipsizing.
    tvToolbarTitle.setSelected(true);

    apiService = ApiClient.createService(ApiService.class);

    String type = getIntent().getStringExtra("type");

    request.setFlightNum(getIntent().getStringExtra("flight_num"));
    request.setFlightType(type);
    request.setScheduledTime(getIntent().getStringExtra("scheduled_time"));

    // Type A picks the arrival banner and any other value picks the departure banner. The type
    // extra must be present, because equals is called on it.
    if (type.equals("A")) {
      ivHeader.setImageResource(R.drawable.banner_arrival);
    } else {
      ivHeader.setImageResource(R.drawable.banner_departure);
    }

    if (getIntent() != null) {
      loadFlight();
    }
  }

  void onRefreshClick() {
    loadFlight();
  }

  void watchFlight() {
    Runnable runnable;

    // Example: two taps within 300 ms first post the watch runnable, then remove it and post the
    // unwatch one, so only the unwatch runs.
    if (watched) {
      fabWatchFlight.setImageResource(R.drawable.ic_fab_watch_flight_outline_24dp);

      Toast.makeText(this, R.string.flight_unwatched, Toast.LENGTH_SHORT).show();
      watched = false;

      handler.removeCallbacks(watchRunnable);
      runnable = unwatchRunnable;
    } else {
      fabWatchFlight.setImageResource(R.drawable.ic_fab_watch_flight_24dp);

      Toast.makeText(this, R.string.flight_watched, Toast.LENGTH_SHORT).show();
      watched = true;

      handler.removeCallbacks(unwatchRunnable);
      runnable = watchRunnable;
    }

    // Cancel the opposite pending action and run this one after a short delay
    handler.postDelayed(runnable, 300);
    // RESULT_OK is set on every toggle.
    setResult(RESULT_OK);
  }
}
