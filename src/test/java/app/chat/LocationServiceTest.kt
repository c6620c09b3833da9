package app.chat

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.network.api.LocationService as PlacesApi
import app.repository.LocationsRepositoryImpl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import stubs.server.StubServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.location.network.FindLocationNetworkEntity
import o.chappme.chapp.android.ui.location.data.FindLocationResponse
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity

/**
 * The current address (shared as "current location", and the country's fallback) is the device's location, geocoded;
 * the place found there (no place details from the web service) reads its address line's parts joined by commas;
 * a place the web service has details of takes its name and address from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationServiceTest {

    @Test
    fun currentAddressIsTheGeocodedDeviceLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52
            longitude = 13.405
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        val geocoder = Geocoder(app)
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            countryCode = "DE"
            latitude = here.latitude
            longitude = here.longitude
        }))

        val address = runBlocking {
            withTimeout(5_000) { LocationService(app, geocoder).getCurrentAddress() }
        }

        assertEquals("DE", address?.countryCode)
        assertEquals(52.52, address!!.latitude, 1e-9)
    }

    @Test
    fun aPlaceFoundFromTheDeviceLocationReadsWithCommas() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 38.71
            longitude = -9.14
            time = System.currentTimeMillis()
        })
        val geocoder = Geocoder(app)
        val server = StubServer.start() // it has no place details: the repository asks the geocoder
        try {
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(PlacesApi::class.java)
            val places = LocationsRepositoryImpl(app, api, LocationService(app, geocoder))
            fun found(line: String): String? {
                shadowOf(geocoder).setFromLocation(listOf(Address(Locale.UK).apply {
                    setAddressLine(0, line)
                    latitude = 38.71
                    longitude = -9.14
                }))
                return runBlocking { withTimeout(10_000) { places.fetchPlace(null, "en", "PT") } }?.address
            }
            assertEquals("Rua Augusta 1, 1100-148 Lisboa, Portugal", found("Rua Augusta 1, 1100-148 Lisboa, Portugal"))
            assertEquals("1100-148 Lisboa, Portugal", found("1100-148 Lisboa, Portugal"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aPlaceWithDetailsKeepsItsNameAndItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        val api = object : PlacesApi {
            override suspend fun geocodeLocation(latLng: String, apiKey: String, language: String, sensor: Boolean, locationType: String) =
                FindLocationResponse(listOf(FindLocationNetworkEntity("place-1", "Rua Garrett 120")))

            override suspend fun getPlaceDetails(placeId: String, apiKey: String, language: String) =
                PlaceDetailNetworkEntity("A Brasileira", "Rua Garrett 120, 1200-273 Lisboa, Portugal", -9.14, 38.71)
        }
        val places = LocationsRepositoryImpl(app, api, LocationService(app, Geocoder(app)))

        val place = runBlocking { withTimeout(10_000) { places.fetchPlace(38.71 to -9.14, "en", "PT") } }!!

        assertEquals("A Brasileira", place.name)
        assertEquals("Rua Garrett 120, 1200-273 Lisboa, Portugal", place.address)
    }
}
