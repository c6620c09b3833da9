package app.location.pick

import app.either.Either
import app.places.NearbyLocations
import com.google.android.gms.maps.model.LatLng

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
