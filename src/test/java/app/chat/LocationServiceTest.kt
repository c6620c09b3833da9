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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The current address (shared as "current location", and the country's fallback) is the device's location, geocoded. */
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
}
