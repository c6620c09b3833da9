package locationkit

import android.location.Location

/** Stand-in for the location library's callback (see GoogleLocationProviderFactory): one location at a time. */
interface LocationListener {
    fun onLocation(location: Location)
}
