/*
 * Gets the device's location through a locationkit provider built on Google services, and geocodes
 * that location to an address. getCurrentAddress and getLastLocation both try the provider's last
 * known location first. If there is none, they make a high-accuracy request whose listener resumes
 * the waiting coroutine. getCurrentAddress then asks the Geocoder for one address at that point.
 * The settings check is handed to AddLocationRequestSuspend, which reuses this class's context and
 * its LocationCallbackAdapter.
 */
package app.chat

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import locationkit.GoogleLocationProviderFactory
import locationkit.priority.Priority
import locationkit.settings.GoogleLocationSettingsChecker
import util.ProviderSettings

class LocationService(val context: Context, val geocoder: Geocoder) {
    val locationManager: LocationManager? by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private val locationSource = GoogleLocationProviderFactory.Source(
        factoryProvider = GoogleLocationProviderFactory(
            context, settingProvider = ProviderSettings()
        ), settingsCheckerProvider = GoogleLocationSettingsChecker(context)
    )

    suspend fun getCurrentAddress(): Address? {
        // coroutineScope only wraps the suspension here, because nothing is launched inside it.
        val location = coroutineScope {
            suspendCancellableCoroutine<Location> { continuation ->
                val currentLocation = locationSource.provider?.lastLocation()
                if (currentLocation != null) {
                    continuation.resume(currentLocation)
                } else {
                    val listener = GetCurrentLocationSuspend.CurrentLocationListener(continuation)
                    val provider = locationSource.provider
                        ?: throw RuntimeException("A provider must be initialized")
                    provider.requestLocation(
                        locationListener = listener,
                        priority = Priority.HIGH_ACCURACY,
                        cancelOnLocationReceived = true
                    )
                }
            }
        }

        // Passing 1 as maxResults asks for at most one match, so a null or empty list leads to a
        // null address below.
        val address = geocoder.getFromLocation(
            location.latitude, location.longitude, 1
        )

        return address?.firstOrNull()
    }

    /** The last known location, or the next one a high-accuracy request delivers. */
    suspend fun getLastLocation(): Location = suspendCancellableCoroutine { continuation ->
        val provider = locationSource.provider
            ?: throw RuntimeException("A provider must be initialized")
        // A non-null last location resumes the continuation at once, because resume returns Unit
        // and stops the elvis. A new request is made only when lastLocation() returns null.
        provider.lastLocation()?.let { continuation.resume(it) } ?: provider.requestLocation(
            locationListener = GetCurrentLocationSuspend.CurrentLocationListener(continuation),
            priority = Priority.HIGH_ACCURACY,
            cancelOnLocationReceived = true
        )
    }

    /** True when the device's settings satisfy a high-accuracy request; throws otherwise. */
    suspend fun addLocationRequest(): Boolean = AddLocationRequestSuspend(this)()

    companion object {

    }

    /**
     * Adapts a lambda to Play services' success listener and passes the result through untyped, so
     * callers can ignore it.
     */
    class LocationCallbackAdapter(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
        override fun onSuccess(result: Any?) {
            callback(result)
        }
    }

}
