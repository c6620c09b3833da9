/*
 * Turns coordinates into a named location and a text query into place suggestions. fetchPlace
 * first asks the geocoding endpoint for rooftop-precision place ids, then fetches details for the
 * first one. If that yields nothing or throws a non-cancellation exception, it falls back to the
 * device geocoder and builds the name and address from its first address line. searchPlaces wraps
 * the Places autocomplete callbacks in a suspend call and can bias results to a square around a
 * point. Each repository instance creates one session token and one Places client, and every
 * search shares them.
 */
package app.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import app.network.api.LocationService
import app.data.repository.PlaceRepository
import com.google.maps.android.SphericalUtil
import app.location.Location2
import app.place.PlaceItem
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sqrt
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity
import app.location.named.*

class LocationsRepositoryImpl(
    context: Context,
    private val serviceApi: LocationService,
    private val locationService: app.chat.LocationService
) : PlaceRepository {

    // This token is created once per instance, so every searchPlaces call on this repository sends
    // the same autocomplete session token.
    private val sessionToken = AutocompleteSessionToken.newInstance()
    // The client is built eagerly at construction with the key read from string resources.
    // Places.initialize must run before createClient.
    private val placesClient = run {
        Places.initialize(context, context.getString(R.string.google_places_key))
        Places.createClient(context)
    }

    // When coordinates is null, the device's last location is used instead. The function returns
    // null only when the geocoder fallback also finds no address.
    override suspend fun fetchPlace(
        coordinates: Pair<Double, Double>?,
        language: String,
        region: String
    ): Location2? =
        with(coordinates ?: locationService.getLastLocation().let { location -> Pair(location.latitude, location.longitude) }) {

            // An empty id list, a failed rooftop lookup and a failed detail fetch all end as null
            // here. Each of these sends control to the geocoder fallback.
            val placeDetailsNetworkEntity = try {
                getRooftopMatchesResults(this, language, region).firstOrNull()?.let { placeId ->
                    fetchPlaceDetails(placeId, language, region)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine can still be cancelled rather than
                // having the generic catch below swallow it.
                throw e
            } catch (e: Exception) {
                null
            }

            when (placeDetailsNetworkEntity) {
                null -> {
                    // No place details: fall back to the device geocoder
                    val result = locationService.geocoder.getFromLocation(first, second, 1)?.firstOrNull()

                    // This is null when the geocoder returns null or an empty list, and then
                    // fetchPlace returns null.
                    result?.let { foundAddress ->
                        val name = foundAddress.featureName ?: run {
                            // This runs only when featureName is null. Splitting "A, B, C, D"
                            // gives four parts, so the name is "B, C". "A, B" gives "B", and "A"
                            // gives "A".
                            val addressFromResult =
                                foundAddress.getAddressLine(0).split(",").toTypedArray()

                            when {
                                addressFromResult.size < 3 ->
                                    if (addressFromResult.size == 2) {
                                        addressFromResult[1].trim { it <= ' ' }
                                    } else {
                                        addressFromResult[0].trim { it <= ' ' }
                                    }

                                else ->
                                    addressFromResult[1].trim { it <= ' ' }.let { first ->
                                        "$first, ${addressFromResult[2].trim { it <= ' ' }}"
                                    }
                            }
                        }

                        // The address keeps at most the first three comma-separated parts,
                        // trimmed. "A, B, C, D" becomes "A, B, C", "A, B" stays "A, B" and a
                        // single part stays alone.
                        val address = foundAddress.getAddressLine(0).split(",").toTypedArray().let { parts ->
                            when {
                                parts.size < 3 -> if (parts.size != 2) parts[0].trim { it <= ' ' } else "${
                                    parts[0].trim { it <= ' ' }
                                }, ${parts[1].trim { it <= ' ' }}"

                                else -> "${parts[0].trim { it <= ' ' }}, ${parts[1].trim { it <= ' ' }}, ${parts[2].trim { it <= ' ' }}"
                            }
                        }

                        // Latitude and longitude come from the geocoder's address, not from the
                        // input pair.
                        Location2(
                            name = name,
                            address = address,
                            latitude = foundAddress.latitude,
                            longitude = foundAddress.longitude
                        )
                    }

                }

                else -> {
                    with(placeDetailsNetworkEntity) {
                        // The fields are read from the detail entity through the with receiver, so
                        // the location's coordinates come from the place details rather than the
                        // queried point.
                        Location2(
                            name = name,
                            address = address,
                            latitude = latitude,
                            longitude = longitude
                        )
                    }

                }
            }
        }

    // The continuation resumes once, from whichever Task listener fires: with the mapped
    // predictions on success, or with the Task's exception on failure.
    override suspend fun searchPlaces(
        query: String,
        location: LatLng?,
        maxRadiusInMeters: Double
    ): List<PlaceItem> =
        suspendCoroutine { cont ->

            FindAutocompletePredictionsRequest.builder()
                .also { builder ->
                    location?.let {
                        // The corners are offset by radius times sqrt(2) at headings 225 and 45,
                        // giving the southwest and northeast corners. The result is a square whose
                        // half-side equals maxRadiusInMeters. For example, a radius of 1000 m puts
                        // each corner about 1414 m away diagonally, making the box about 2000 m
                        // wide. If location is null, no bias is set.
                        with(
                            LatLngBounds(
                                sqrt(2.0).let { diagonal ->
                                    SphericalUtil.computeOffset(
                                        location,
                                        maxRadiusInMeters * diagonal,
                                        225.0
                                    )
                                },
                                sqrt(2.0).let { diagonal ->
                                    SphericalUtil.computeOffset(
                                        location,
                                        maxRadiusInMeters * diagonal,
                                        45.0
                                    )
                                }
                            )
                        ) {
                            // This is a bias, not a restriction, so predictions outside the box
                            // can still be returned.
                            builder.setLocationBias(
                                RectangularBounds.newInstance(southwest, northeast)
                            )
                        }
                    }
                }
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()
                .let { findAutocompletePredictionsRequest ->
                    placesClient.findAutocompletePredictions(
                        findAutocompletePredictionsRequest
                    )
                        .addOnSuccessListener { response ->
                            cont.resume(
                                response.autocompletePredictions.map { prediction ->
                                    PlaceItem(
                                        prediction.placeId,
                                        prediction.getFullText(null).toString(),
                                        prediction.getPrimaryText(null).toString()
                                    )
                                }
                            )
                        }
                        .addOnFailureListener { e ->
                            cont.resumeWithException(e)
                        }
                }
        }

    // The coordinates are sent as "lat,lng" together with true and the "ROOFTOP" filter. The place
    // ids come back in response order, and fetchPlace relies on that order by taking the first
    // one.
    suspend fun getRooftopMatchesResults(
        coordinates: Pair<Double, Double>,
        language: String,
        region: String
    ) =
        serviceApi.geocodeLocation(
            "${coordinates.first},${coordinates.second}",
            language,
            region,
            true,
            "ROOFTOP"
        ).let { locationResponse ->
            locationResponse.listOfLocations.map { location ->
                location.placeId
            }
        }

    // This passes straight through to the API. Its exceptions propagate to the caller, and
    // fetchPlace catches them.
    override suspend fun fetchPlaceDetails(
        placeId: String,
        language: String,
        region: String
    ): PlaceDetailNetworkEntity =
        serviceApi.getPlaceDetails(
            placeId,
            language,
            region
        )

    // The result is whatever addLocationRequest returns.
    override suspend fun isLocationEnabled(): Boolean =
        locationService.addLocationRequest()

    // This runs the same check as isLocationEnabled.
    override suspend fun isServiceAvailable(): Boolean = isLocationEnabled()

    // The name the recovered suspend-state class GetPlacesIdByLocationContinuation resumes under.
    suspend fun getListOfPlacesIdByLocation(coordinates: Pair<Double, Double>, language: String, region: String) =
        getRooftopMatchesResults(coordinates, language, region)
}
