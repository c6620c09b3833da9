package app.chat

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class CountryDetector(
    private val context: Context,
    private val locationService: LocationService
) {

    private val telephonyManager: TelephonyManager? by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    suspend fun getCountry(): String {
        // First option: Get the network location based on network provider
        val ccNetwork = telephonyManager?.takeIf { it.phoneType == TelephonyManager.PHONE_TYPE_GSM }?.networkCountryIso?.takeIf { it.isNotEmpty() }

        // A network country is only read on GSM phones; otherwise the SIM country is tried next.
        ccNetwork?.run {
            return ccNetwork.uppercase()
        }

        // Second try: We can use location information from SIM
        val ccSim = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }

        ccSim?.run {
            return ccSim.uppercase()
        }

        // Third try: We get the current location and reverse-geocode
        // the country, falling back to the device's country information.
        val ccLocation = getCountryBasedLocation() ?: Locale.getDefault().country

        return ccLocation.uppercase()
    }

    /**
     * Tries to get the current location to calculate the country based on the latitude and
     * longitude information. It returns null if it fails to get location.
     */
    suspend fun getCountryBasedLocation(): String? = try {
        val address = locationService.getCurrentAddress()
        address?.countryCode
    } catch (exc: CancellationException) {
        throw exc
    } catch (exc: Exception) {
        null
    }
}
