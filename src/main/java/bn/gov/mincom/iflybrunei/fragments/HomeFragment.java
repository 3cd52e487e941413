/*
 * Home screen that fetches banners and highlights over Retrofit and forwards taps to the host
 * activity through OnHomeClickedListener. onActivityCreated builds both calls and, once added,
 * starts them. onRefreshClick re-runs clones of those calls with the same callbacks. The views are
 * bound by Butter Knife and cleared in onDestroyView, which also cancels the stored calls and
 * timers. The host must implement OnHomeClickedListener, or onAttach throws.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.adapters.BannersAdapter;
import bn.gov.mincom.iflybrunei.adapters.HighlightsBannerAdapter;
import bn.gov.mincom.iflybrunei.objects.Banners;
import bn.gov.mincom.iflybrunei.objects.Highlights;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;

public class HomeFragment extends Fragment implements BannersAdapter.OnBannerActionListener, HighlightsBannerAdapter.BannerClickListener {
  private Unbinder unbinder;

  private Call<Banners> bannersCall;
  private Callback<Banners> bannersCallback;

  private Call<Highlights> highlightsCall;
  private Callback<Highlights> highlightsCallback;

  private OnHomeClickedListener listener;
  /**
   * Built when the fragment object is created, so every call in this fragment comes from one
   * service instance.
   */
  private ApiService apiService = ApiClient.createService(ApiService.class);

  /**
   * onBannersLoaded reads its size, so it must be set before that callback fires.
   */
  List<Banners.Banner> banners;

  int bannerPosition = 0;
  int highlightPosition = 0;
  int bannerIntervalMs = 2000;
  int highlightIntervalMs = 5000;
  // The auto-scroll timers, cancelled when the view goes or a new answer starts another.
  Timer bannerTimer;
  Timer highlightTimer;

  LinearLayout container;
  ProgressWheel progressWheel;
  ViewPager viewPagerBanner;
  ViewPager viewPagerHighlights;
  ImageView btnVpLeft;
  ImageView btnVpRight;
  ImageView btnRefresh;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Both calls are stored so onRefreshClick can clone them and onDestroyView can cancel them.
    bannersCall = apiService.getBanners(new Request());
    highlightsCall = apiService.getHighlights(new Request());

    // Loading starts only when isAdded() returns true. The calls exist either way.
    if (!isAdded()) return;

    loadBanners();
    loadHighlights();
  }

  /**
   * Hides refresh and both arrows behind the progress wheel until the answer comes. The new
   * callback is stored so that onRefreshClick can reuse it.
   */
  private void loadBanners() {
    btnRefresh.setVisibility(View.GONE);
    progressWheel.setVisibility(View.VISIBLE);
    btnVpLeft.setVisibility(View.GONE);
    btnVpRight.setVisibility(View.GONE);

    bannersCallback = new BannersCallback(this);
    bannersCall.enqueue(bannersCallback);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    if (bannersCall != null) bannersCall.cancel();
    if (highlightsCall != null) highlightsCall.cancel();
    if (bannerTimer != null) bannerTimer.cancel();
    if (highlightTimer != null) highlightTimer.cancel();
  }

  /**
   * Moves the banner pager one page with smooth scrolling: left gives current minus 1 and right
   * gives current plus 1, so from page 2 left goes to 1. Any other view id returns without moving.
   * ViewPager keeps the index within its pages, so left on page 0 stays at 0.
   */
  void handleBanner(ImageView view) {
    ViewPager viewPager = null;
    int position = 0;
    switch (view.getId()) {
      case R.id.btn_vp_left:
        viewPager = viewPagerBanner;
        position = viewPager.getCurrentItem() - 1;
        break;
      case R.id.btn_vp_right:
        viewPager = viewPagerBanner;
        position = viewPager.getCurrentItem() + 1;
        break;
      default:
        return;
    }
    viewPager.setCurrentItem(position, true);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (OnHomeClickedListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnHomeClickedListener");
    }
  }

  /**
   * Needs onActivityCreated to have run loadBanners and loadHighlights, because both calls and
   * both callbacks are read here. A Retrofit Call can be enqueued only once, which is why fresh
   * clones are run.
   */
  void onRefreshClick() {
    btnRefresh.setVisibility(View.GONE);
    progressWheel.setVisibility(View.VISIBLE);
    btnVpLeft.setVisibility(View.GONE);
    btnVpRight.setVisibility(View.GONE);
    viewPagerHighlights.setVisibility(View.GONE);
    // Refresh runs clones of the stored calls, kept in their place so that onDestroyView cancels
    // them, and reuses the callbacks that loadBanners and loadHighlights created.
    bannersCall = bannersCall.clone();
    bannersCall.enqueue(bannersCallback);
    highlightsCall = highlightsCall.clone();
    highlightsCall.enqueue(highlightsCallback);
  }

  /**
   * The highlights pager stays hidden until the answer comes. The callback is kept for
   * onRefreshClick.
   */
  private void loadHighlights() {
    viewPagerHighlights.setVisibility(View.GONE);

    highlightsCallback = new HighlightsBannerCallback(this);
    highlightsCall.enqueue(highlightsCallback);
  }

  /**
   * Takes the clicked layout's second child, index 1, as the label and hands it to the host. The
   * layout must hold a TextView at that index, or the cast throws.
   */
  void handleButtons(LinearLayout button) {
    TextView textView = (TextView) button.getChildAt(1);
    listener.onButtonClicked(textView);
  }

  @Override
  public void onBannersLoaded() {
    // Only the right arrow is shown, and only while the view is bound and there is more than one
    // banner. For example, a single banner leaves it hidden as loadBanners set it.
    if (btnVpRight != null && banners.size() > 1) btnVpRight.setVisibility(View.VISIBLE);
  }

  @Override
  public void onBannerSelected(int position, String title) {
    listener.onItemSelected(position, title);
  }

  @Override
  public void onBannerClick() {
    // A highlights banner click asks the host to show Highlights.
    listener.onHighlightsRequested();
  }

  /**
   * Host contract: menu buttons pass their label, banner selections pass position and title, and a
   * highlights banner click asks for Highlights.
   */
  public interface OnHomeClickedListener {
    void onButtonClicked(TextView textView);

    void onItemSelected(int position, String title);

    void onHighlightsRequested();
  }
}
