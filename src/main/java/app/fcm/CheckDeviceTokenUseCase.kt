package app.fcm

/**
 * FcmTokenUpdater under the name its compiled continuation, ExecuteOnBackgroundContinuation,
 * gives it: executeOnBackground runs updateToken.
 */
class CheckDeviceTokenUseCase(private val updater: FcmTokenUpdater) {

    suspend fun executeOnBackground() = updater.updateToken()
}
