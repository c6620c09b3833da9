/*
 * Loads the stored accounts holder and marks its registration as completed. It turns each present
 * business and personal account into a profile through two mappers and saves it. It then saves the
 * marked holder back to the session.
 */
package app.auth.usecase

import app.contact.EntityMappers
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import app.data.repository.named.*

/**
 * Marks the stored accounts as registered, saves them as profiles
 * and stores the accounts again
 */
class AccountSyncUseCase(
    private val authRepository: AccountSession,
    private val profilesRepository: ProfileRepository,
) : UseCase<Unit, Unit>() {

    override suspend fun doWork(params: Unit) {
        syncAccount()
    }

    suspend fun syncAccount() {

        // With no holder stored, the sync ends here silently and nothing is written.
        val account = authRepository.getAccountsHolder() ?: return
        account.isCompletedRegistration = true

        account.businessAccount?.let {
            val dbEntity = EntityMappers.accountToProfile(EntityMappers.accountFromNetwork(it))
            profilesRepository.saveProfile(dbEntity)
        }

        account.personalAccount?.let {
            val dbEntity = EntityMappers.accountToProfile(EntityMappers.accountFromNetwork(it))
            profilesRepository.saveProfile(dbEntity)
        }

        // This runs after both profile saves, so a failing profile save leaves the holder unsaved.
        authRepository.saveAccounts(account)
    }

}
