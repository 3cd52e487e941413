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

import i.b.l;

/**
 * Every endpoint takes the same Request type as its single body argument. Write actions return
 * Base, and reads return their own object type.
 */
public interface ApiService {

  @l("get_banners")
  i.b_2<Banners> getBanners(@i.b.a_2 Request requestObj);

  @l("get_flights")
  i.b_2<Flights> getFlights(@i.b.a_2 Request requestObj);

  @l("get_filter_flights")
  i.b_2<Flights> getFilterFlights(@i.b.a_2 Request requestObj);

  @l("get_flight")
  i.b_2<FlightDetail> getFlight(@i.b.a_2 Request requestObj);

  @l("get_flights_watched")
  i.b_2<MyFlights> getFlightsWatched(@i.b.a_2 Request requestObj);

  /**
   * Add and remove receive the same Request as the flight lookup in FlightDetailActivity. Its
   * flight number, type and scheduled time identify which flight is watched.
   */
  @l("post_flight_watched_add")
  i.b_2<Base> postFlightWatchedAdd(@i.b.a_2 Request requestObj);

  @l("post_flight_watched_remove")
  i.b_2<Base> postFlightWatchedRemove(@i.b.a_2 Request requestObj);

  /**
   * The path ends in "_1" but the method name does not, so keep the two apart when renaming.
   */
  @l("get_highlights_1")
  i.b_2<Highlights> getHighlights(@i.b.a_2 Request requestObj);

  @l("get_accommodations")
  i.b_2<Accommodation> getAccommodations(@i.b.a_2 Request requestObj);

  @l("get_venues")
  i.b_2<ShopDine> getVenues(@i.b.a_2 Request requestObj);

  @l("get_hotlines")
  i.b_2<Hotlines> getHotlines(@i.b.a_2 Request requestObj);

  @l("post_feedback")
  i.b_2<Base> postFeedback(@i.b.a_2 Request requestObj);

  @l("post_notification_preferences")
  i.b_2<Base> postNotificationPreferences(@i.b.a_2 Request requestObj);
}
