/*
 * Queries external place-details and reverse-geocoding web services rather than the app's own API.
 * Each annotation holds an absolute URL, which Retrofit uses in place of the base URL, and no
 * account-type header is sent.
 */
package app.network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import o.chappme.chapp.android.ui.location.data.FindLocationResponse;
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;

import kotlin.coroutines.Continuation;

public interface LocationService {
    @GET("https://maps.googleapis.com/maps/api/place/details/json")
    Object getPlaceDetails(@Query("placeid") String placeId,
                             @Query("key") String apiKey,
                             @Query("language") String language,
                             Continuation<? super PlaceDetailNetworkEntity> continuation);

    /**
     * sensor is a primitive boolean, so it is always sent. The String parameters are omitted when
     * null.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Object geocodeLocation(@Query("latlng") String latLng,
                           @Query("key") String apiKey,
                           @Query("language") String language,
                           @Query("sensor") boolean sensor,
                           @Query("location_type") String locationType,
                           Continuation<? super FindLocationResponse> continuation);
}
