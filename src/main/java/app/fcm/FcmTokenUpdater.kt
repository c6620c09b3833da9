package app.fcm

import app.data.repository.AccountSession
import app.data.repository.SessionStore
import app.usecase2.UseCase

/**
 * Refresh token raised by FCM needs to be registered by the server. This class handles all that
 * logic
 */
class FcmTokenUpdater(private val fcmRepository: SessionStore,
                      private val authRepository: AccountSession) :
        UseCase<Unit, Unit>() {

    override suspend fun doWork(params: Unit) {
        updateToken()
    }

    suspend fun updateToken() {
        val token = fcmRepository.refreshToken()
        // Login runs before setToken, so if login throws, the stored token stays the old one and
        // the next run tries to register again.
        if (token != fcmRepository.getSessionToken()) {
            /* Register FCM Token to server */
            authRepository.login(token)
            /* Save token to local */
            fcmRepository.setToken(token)
        }
    }
}
