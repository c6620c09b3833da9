package app.usecase2

import kotlinx.coroutines.delay
import timber.log.Timber

class FlowUseCaseErrorHandler {
    // Logs the error, waits a second and always asks for a retry
    suspend operator fun invoke(error: Throwable): Boolean {
        Timber.e(error.toString())
        // delay suspends rather than blocking, so the one-second pause can be cancelled.
        delay(1000)
        return true
    }
}
