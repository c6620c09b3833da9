package locationkit.settings

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

/**
 * Stand-in for the location library's settings checker: holds play-services-location's
 * SettingsClient for the context it is made with.
 */
class GoogleLocationSettingsChecker(context: Context) {
    val client: SettingsClient = LocationServices.getSettingsClient(context)
}
