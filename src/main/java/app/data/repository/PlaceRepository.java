/*
 * Declares place lookups as suspend functions. They cover details by place id, a Location2 from a
 * Pair of Doubles, a search around a LatLng within a radius, and availability checks that resume
 * with a Boolean.
 */
package app.data.repository;

import java.util.List;

import com.google.android.gms.maps.model.LatLng;

import app.location.Location2;
import app.place.PlaceItem;

import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public interface PlaceRepository {

   /**
    * Both lookups take a query String and a language String after their location argument.
    */
   Object fetchPlaceDetails(String placeId, String query, String language, Continuation<? super PlaceDetailNetworkEntity> $completion);

   Object fetchPlace(Pair<Double, Double> coordinates, String query, String language, Continuation<? super Location2> $completion);

   Object searchPlaces(String query, LatLng location, double radius, Continuation<? super List<PlaceItem>> $completion);

   Object isServiceAvailable(Continuation<? super Boolean> $completion);

   /** Whether the device's location settings allow a high-accuracy request. */
   Object isLocationEnabled(Continuation<? super Boolean> $completion);

}
