/*
 * Builds Retrofit service proxies on one base URL taken from a string resource, using Gson for
 * bodies and 15-second connect and read timeouts. It also turns API status codes and network
 * failures into toast messages. Both builders are static and shared by every createService call.
 */
package bn.gov.mincom.iflybrunei.api;

import android.content.Context;
import android.widget.Toast;

import bn.gov.mincom.iflybrunei.MyApplication;
import bn.gov.mincom.iflybrunei.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class ApiClient {

  /**
   * Read when the class loads, so ApiClient must not be used before MyApplication.onCreate sets
   * the application context.
   */
  private static final String baseUrl =
      MyApplication.getAppContext().getString(R.string.api_base_url);

  private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
  private static Retrofit.Builder retrofitBuilder;

  static {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    builder.addConverterFactory(GsonConverterFactory.create());

    retrofitBuilder = builder;
  }

  public static <S> S createService(Class<S> serviceClass) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // BODY level logs the headers and body of each request and response.
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    okHttpBuilder.addInterceptor(logging);
    okHttpBuilder.readTimeout(15, TimeUnit.SECONDS);
    okHttpBuilder.connectTimeout(15, TimeUnit.SECONDS);

    retrofitBuilder.client(okHttpBuilder.build());
    Retrofit retrofit = retrofitBuilder.build();

    return retrofit.create(serviceClass);
  }

  public static void showGeneralError(Context context) {
    Toast.makeText(context, R.string.error_general, Toast.LENGTH_SHORT).show();
  }

  // Maps the API status codes to error messages; other codes show nothing
  public static void showStatusError(Context context, String statusCode) {
    int res = -1;
    // A null status code throws here, as a switch on a String dereferences it.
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

    // Failures to resolve a host or to connect count as no connection, and a timeout gets its own
    // message; any other throwable shows nothing.
    if (t instanceof UnknownHostException || t instanceof ConnectException) {
      res = R.string.error_internet;
    } else if (t instanceof SocketTimeoutException) {
      res = R.string.error_timeout;
    }

    if (res != -1) {
      showToast(context, res);
    }
  }

  /**
   * Errors use a long toast, while showGeneralError uses a short one.
   */
  private static void showToast(Context context, int res) {
    Toast.makeText(context, res, Toast.LENGTH_LONG).show();
  }
}
