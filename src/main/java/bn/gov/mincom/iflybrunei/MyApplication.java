/*
 * Sets up process-wide state when the app starts. It installs a ViewPump interceptor so that
 * inflated text views get the OpenSans regular font from assets unless their fontPath attribute
 * names another. It also stores a static application context and applies the saved locale.
 */
package bn.gov.mincom.iflybrunei;

import android.app.Application;
import android.content.Context;

import bn.gov.mincom.iflybrunei.utils.AppUtils;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class MyApplication extends Application {
  private static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    ViewPump.Builder builder = ViewPump.builder();

    String defaultFontPath = "fonts/OpenSans-Regular.ttf";

    // Default font applied to every inflated view
    builder.addInterceptor(
        new CalligraphyInterceptor(
            new CalligraphyConfig.Builder()
                .setDefaultFontPath(defaultFontPath)
                .setFontAttrId(bn.gov.mincom.iflybrunei.R.attr.fontPath)
                .build()));

    ViewPump.init(builder.build());

    // Set before anything reads getAppContext; ApiClient reads its base URL through it when that
    // class first loads.
    appContext = this;

    AppUtils.applyLocale(this);
  }
}
