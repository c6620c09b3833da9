package app.location.pick

import app.either.Either

class RequestLocationCoroutine(
    private val viewModel: PickLocationViewModel
) {
    suspend fun run() {
        val result = viewModel.getCurrentLocationUseCase.execute(Unit)
        when (result) {
            is Either.Left -> {
                // A failure without a message is posted as an empty string.
                viewModel.postResponse(LocationFailureResponse(result.value.message ?: ""))
            }
            is Either.Right -> {
                // A null location posts nothing and keeps the earlier currentLocation.
                result.value?.let {
                    viewModel.currentLocation = it
                    viewModel.postResponse(LocationSuccessResponse(it))
                }
            }
        }
    }
}
