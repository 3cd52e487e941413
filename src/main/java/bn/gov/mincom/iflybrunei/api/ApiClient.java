package bn.gov.mincom.iflybrunei.api;

import android.content.Context;
import android.widget.Toast;

import bn.gov.mincom.iflybrunei.MyApplication;
import bn.gov.mincom.iflybrunei.R;

import f.F;

import i.w;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class ApiClient {

  /**
   * Read through MyApplication's static context during class loading. ApiClient must not be
   * touched before MyApplication.onCreate has run.
   */
  private static final String baseUrl =
      MyApplication.getAppContext().getString(R.string.api_base_url);

  /**
   * One builder is shared by every createService call, and each call configures it again before
   * building.
   */
  private static F.a_2 okHttpBuilder = new F.a_2();
  private static w.a_2 retrofitBuilder;

  static {
    w.a_2 builder = new w.a_2();
    builder.a(baseUrl);
    builder.a(i.a.a.a_2.a());

    retrofitBuilder = builder;
  }

  public static <S> S createService(Class<S> serviceClass) {
    f.b.a_2 logging = new f.b.a_2();
    logging.a(f.b.a_2.a_3.BODY);
    okHttpBuilder.a(logging);
    okHttpBuilder.b(15, TimeUnit.SECONDS);
    okHttpBuilder.a(15, TimeUnit.SECONDS);

    retrofitBuilder.a(okHttpBuilder.a());
    w retrofit = retrofitBuilder.a();

    return retrofit.a(serviceClass);
  }

  /**
   * Short toast, unlike the long ones shown through showToast.
   */
  public static void showGeneralError(Context context) {
    Toast.makeText(context, R.string.error_general, Toast.LENGTH_SHORT).show();
  }

  // Maps the API status codes to error messages; other codes show nothing
  public static void showStatusError(Context context, String statusCode) {
    // -1 means no matching message, so nothing is shown.
    int res = -1;
    // Switching on a String calls hashCode, so a null statusCode throws here.
    switch (statusCode) {
      case "301":
        res = R.string.error_no_api_key;
        break;
      case "302":
        res = R.string.error_invalid_api_key;
        break;
      case "201":
        res = R.string.error_insufficient_fields;
        break;
    }

    if (res != -1) showToast(context, res);
  }

  public static void showThrowableError(Context context, Throwable t) {
    int res = -1;

    // An unreachable host and a refused connection both show the internet message. Any other
    // throwable shows nothing.
    if (t instanceof UnknownHostException || t instanceof ConnectException) {
      res = R.string.error_internet;
    } else if (t instanceof SocketTimeoutException) {
      res = R.string.error_timeout;
    }

    if (res != -1) {
      showToast(context, res);
    }
  }

  private static void showToast(Context context, int res) {
    Toast.makeText(context, res, Toast.LENGTH_LONG).show();
  }
}
