package app.location.pick

import app.either.Either
import app.places.NearbyLocations
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PickLocationCoroutine(
    private val viewModel: PickLocationViewModel,
    private val location: LatLng
) {
    suspend fun run() {
        val result = viewModel.getPickedLocationUseCase.execute(
            NearbyLocations.LatLngParams(
                Pair(location.latitude, location.longitude)
            )
        )
        when (result) {
            is Either.Left -> {
                // A failure without a message is posted with an empty string.
                viewModel.postResponse(LocationFailureResponse(result.value.message ?: ""))
            }
            is Either.Right -> {
                // A null result posts no response and leaves the previous currentLocation
                // unchanged.
                result.value?.let {
                    viewModel.currentLocation = it
                    viewModel.postResponse(LocationSuccessResponse(it))
                }
            }
        }
    }
}

/**
 * A tap on the map (Dispatcher kind 19, registered by MapReadyCallback): the tapped point is looked
 * up nearby and, when a place is found, becomes currentLocation and is shown on the map.
 */
fun PickLocationViewModel.pickLocation(location: LatLng) {
    viewModelScope.launch { PickLocationCoroutine(this@pickLocation, location).run() }
}

/**
 * A tap on the marker's info window (DispatchCallback kind 15, registered by MapReadyCallback)
 * confirms the pick: the screen posts currentLocation as its result and closes. Nothing happens
 * while no place is picked.
 */
fun PickLocationViewModel.confirmPickedLocation() {
    currentLocation?.let { postResponse(PickLocationEvent(it)) }
}
