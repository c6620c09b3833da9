package app.location.pick

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import app.chat.LocationService
import app.network.api.LocationService as PlacesApi
import app.pipeline.CommandQueue
import app.places.LoadLocations
import app.places.NearbyLocations
import app.repository.LocationsRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.Locale
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * Picking a place on the map: a tap looks the point up, and confirming hands the picked
 * place on as the screen's result. The places web service is not had (the stub server answers it
 * with 404), so the lookup falls back to the device's geocoder, as the repository does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickLocationTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val geocoder by lazy { Geocoder(app) }

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun aTappedPlaceIsPickedAndConfirmed() {
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            featureName = "Park"
            setAddressLine(0, "Main St 1, 10115 Berlin, Germany")
            latitude = 52.5
            longitude = 13.4
        }))
        val picker = viewModel()

        picker.pickLocation(LatLng(52.5, 13.4))
        until { picker.uiEvents.value is LocationSuccessResponse }
        assertEquals(52.5, picker.currentLocation!!.latitude, 1e-9)
        assertEquals(13.4, picker.currentLocation!!.longitude, 1e-9)

        picker.confirmPickedLocation()
        until { picker.uiEvents.value is PickLocationEvent }
        assertEquals(picker.currentLocation, (picker.uiEvents.value as PickLocationEvent).location)
    }

    private fun viewModel(): PickLocationViewModel {
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(PlacesApi::class.java)
        val places = LocationsRepositoryImpl(app, api, LocationService(app, geocoder))
        val strings = StringProvider(app)
        return PickLocationViewModel(DelegatingRouter(CommandQueue()), LoadLocations(places, strings), NearbyLocations(places, strings))
    }

    /** Lets the main thread run until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
