/*
 * Either entry point, doWork or signOut, does nothing but call fetchSession on the account
 * session.
 */
package app.auth.usecase

import app.data.repository.AccountSession
import app.usecase2.UseCase

class SignOutUseCase(
    private val authRepository: AccountSession
) : UseCase<Unit, Unit>() {

    override suspend fun doWork(params: Unit) {
        signOut()
    }

    suspend fun signOut() {
        authRepository.fetchSession()
    }

}
