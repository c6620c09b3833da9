package locationkit

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import locationkit.priority.Priority
import locationkit.settings.GoogleLocationSettingsChecker
import util.ProviderSettings

/**
 * Stand-in for a location library (package `locationkit`) that is served by no registry: a
 * provider factory over play-services-location's FusedLocationProviderClient. Where Play services
 * can't answer (no device services, as under Robolectric), the provider reads the platform's
 * LocationManager instead, so a run can set the device's location there.
 */
class GoogleLocationProviderFactory(
    private val context: Context,
    private val settingProvider: ProviderSettings = ProviderSettings()
) {

    fun create(): Provider = Provider(context.applicationContext ?: context, settingProvider)

    /** Holds the provider the factory makes, with the settings checker beside it. */
    class Source(
        factoryProvider: GoogleLocationProviderFactory,
        val settingsCheckerProvider: GoogleLocationSettingsChecker
    ) {
        val provider: Provider? = factoryProvider.create()
    }

    @SuppressLint("MissingPermission")
    class Provider internal constructor(context: Context, private val settings: ProviderSettings) {
        private val client: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        private val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        @Volatile
        private var last: Location? = null

        init {
            try {
                client.lastLocation.addOnSuccessListener { if (it != null) last = it }
            } catch (e: SecurityException) {
            }
        }

        /** The newest location known, or null when none is. */
        fun lastLocation(): Location? = last ?: platformLastLocation()

        /** Hands each new location to the listener; with cancelOnLocationReceived only the first. */
        fun requestLocation(
            locationListener: LocationListener,
            priority: Priority,
            cancelOnLocationReceived: Boolean
        ) {
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    val location = result.lastLocation ?: return
                    if (cancelOnLocationReceived) client.removeLocationUpdates(this)
                    deliver(locationListener, location)
                }
            }
            val request = LocationRequest.Builder(priority.value, settings.intervalMillis).build()
            try {
                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                    .addOnFailureListener { platformRequest(locationListener, cancelOnLocationReceived) }
            } catch (e: SecurityException) {
                platformRequest(locationListener, cancelOnLocationReceived)
            }
        }

        private fun deliver(listener: LocationListener, location: Location) {
            last = location
            listener.onLocation(location)
        }

        private fun platformLastLocation(): Location? = try {
            locationManager?.getProviders(true).orEmpty()
                .mapNotNull { locationManager?.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }

        private fun platformRequest(listener: LocationListener, once: Boolean) {
            val manager = locationManager ?: return
            val providers = manager.getProviders(true)
            val name = providers.firstOrNull { it == LocationManager.GPS_PROVIDER }
                ?: providers.firstOrNull() ?: return
            val platformListener = object : android.location.LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (once) manager.removeUpdates(this)
                    deliver(listener, location)
                }
            }
            try {
                manager.requestLocationUpdates(
                    name, settings.intervalMillis, 0f, platformListener, Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
            }
        }
    }
}
