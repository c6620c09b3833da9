/*
 * Fetches the device's current location through the view model's use case and posts the outcome
 * back to that view model. Because it is a suspend (CoroutineScope) -> Unit, it can be handed
 * directly to launch, where invoke simply calls run.
 */
package app.location.pick

import app.either.Either
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RequestLocationCoroutine(
    private val viewModel: PickLocationViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(viewModel: PickLocationViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.getCurrentLocationUseCase.execute(Unit)
        when (result) {
            is Either.Left -> {
                viewModel.postResponse(LocationFailureResponse(result.value.message ?: ""))
            }
            is Either.Right -> {
                // A successful but null result posts nothing and leaves currentLocation unchanged.
                result.value?.let {
                    viewModel.currentLocation = it
                    viewModel.postResponse(LocationSuccessResponse(it))
                }
            }
        }
    }
}
