/*
 * Declares the server's endpoints as a Retrofit interface for ApiClient.createService. Each one is
 * a POST to a path relative to the base URL, with a Request serialized to JSON as the body. Each
 * returns an unexecuted Call that the caller runs with execute or enqueue. The add, remove,
 * feedback and preference posts reply with Base, and the others have their own response types.
 */
package bn.gov.mincom.iflybrunei.api;

import bn.gov.mincom.iflybrunei.objects.Accommodation;
import bn.gov.mincom.iflybrunei.objects.Banners;
import bn.gov.mincom.iflybrunei.objects.Base;
import bn.gov.mincom.iflybrunei.objects.FlightDetail;
import bn.gov.mincom.iflybrunei.objects.Flights;
import bn.gov.mincom.iflybrunei.objects.Highlights;
import bn.gov.mincom.iflybrunei.objects.Hotlines;
import bn.gov.mincom.iflybrunei.objects.MyFlights;
import bn.gov.mincom.iflybrunei.objects.Request;
import bn.gov.mincom.iflybrunei.objects.ShopDine;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

  @POST("get_banners")
  Call<Banners> getBanners(@Body Request requestObj);

  @POST("get_flights")
  Call<Flights> getFlights(@Body Request requestObj);

  @POST("get_filter_flights")
  Call<Flights> getFilterFlights(@Body Request requestObj);

  /**
   * FlightDetailActivity sends the flight number, type and scheduled time in the Request.
   */
  @POST("get_flight")
  Call<FlightDetail> getFlight(@Body Request requestObj);

  @POST("get_flights_watched")
  Call<MyFlights> getFlightsWatched(@Body Request requestObj);

  /**
   * FlightDetailActivity sends the same Request object here and to remove as it does to
   * get_flight.
   */
  @POST("post_flight_watched_add")
  Call<Base> postFlightWatchedAdd(@Body Request requestObj);

  @POST("post_flight_watched_remove")
  Call<Base> postFlightWatchedRemove(@Body Request requestObj);

  @POST("get_highlights_1")
  Call<Highlights> getHighlights(@Body Request requestObj);

  @POST("get_accommodations")
  Call<Accommodation> getAccommodations(@Body Request requestObj);

  @POST("get_venues")
  Call<ShopDine> getVenues(@Body Request requestObj);

  @POST("get_hotlines")
  Call<Hotlines> getHotlines(@Body Request requestObj);

  @POST("post_feedback")
  Call<Base> postFeedback(@Body Request requestObj);

  @POST("post_notification_preferences")
  Call<Base> postNotificationPreferences(@Body Request requestObj);
}
