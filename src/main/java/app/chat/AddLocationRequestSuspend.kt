/*
 * Asks Play services whether the device's location settings can serve one high-accuracy request,
 * and turns that callback-based check into a suspend call. The settings task's success listener
 * resumes the coroutine with true. Its failure listener resumes the coroutine with the task's
 * exception. Callers therefore get either true or a thrown exception, never false.
 */
package app.chat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AddLocationRequestSuspend(private val locationService: LocationService) {
    suspend operator fun invoke(): Boolean = suspendCoroutine { continuation ->
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The settings builder takes a collection, so the single request is wrapped in a one-item
        // list.
        val list = mutableListOf<LocationRequest>().apply { add(request) }

        LocationServices.getSettingsClient(locationService.context)
            .checkLocationSettings(
                LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(false)
                    .setNeedBle(false).build()
            ).apply {
                // LocationCallbackAdapter drops the task's result, because only success itself
                // matters here.
                addOnSuccessListener(
                    LocationService.LocationCallbackAdapter {
                        continuation.resume(true)
                    })
                addOnFailureListener(LocationFailureCallback(continuation))
            }
    }

    private class LocationFailureCallback(private val continuation: Continuation<Boolean>) :
        OnFailureListener {
        override fun onFailure(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}
