/*
 * Passes both accounts of the AccountsPair to the account session, then maps each account to a
 * profile and saves it through the profile repository, returning Unit.
 */
package accounts

import app.contact.AccountsPair
import app.contact.EntityMappers
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import app.data.repository.named.*

class SaveAccountsPairUseCase(
    private val authRepository: AccountSession,
    private val profilesRepository: ProfileRepository
) : UseCase<SaveAccountsPairUseCase.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {
        // Both refreshAccount calls run before any saveProfile, so if either refresh throws, this
        // call writes no profile.
        authRepository.refreshAccount(params.accountsPair.personal)
        authRepository.refreshAccount(params.accountsPair.business)
        profilesRepository.saveProfile(EntityMappers.accountToProfile(params.accountsPair.personal))
        profilesRepository.saveProfile(EntityMappers.accountToProfile(params.accountsPair.business))
    }

    data class Params(val accountsPair: AccountsPair)
}
