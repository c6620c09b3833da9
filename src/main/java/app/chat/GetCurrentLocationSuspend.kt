/*
 * Holds a listener that resumes a suspended coroutine with the location it receives, bridging
 * locationkit callbacks into suspend code.
 */
package app.chat

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import locationkit.LocationListener

class GetCurrentLocationSuspend {
    class CurrentLocationListener(private val continuation: Continuation<Location>) :
        LocationListener {
        override fun onLocation(location: Location) {
            continuation.resume(location)
        }
    }
}
