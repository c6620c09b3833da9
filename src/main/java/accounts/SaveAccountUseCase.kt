package accounts

import app.contact.Account
import app.contact.EntityMappers
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class SaveAccountUseCase(
    private val accountRepository: AccountMuteRepository,
    private val authRepository: AccountSession,
    private val profilesRepository: ProfileRepository
) : UseCase<SaveAccountUseCase.Params, Unit>() {
    data class Params(
        val account: Account
    )


    /**
     * These are the same local steps as EditAccountUseCase with no server call, so the account is
     * stored exactly as given.
     */
    override suspend fun executeOnBackground(params: Params) {
        //update account in auth repository
        authRepository.refreshAccount(account = params.account)

        //update profile db too.
        profilesRepository.saveProfile(EntityMappers.accountToProfile(params.account))

        /**
         * deleteAccount emits a PERSONAL account to its observers (observeMute) and saveAccount a
         * BUSINESS one (observeAccounts); neither removes anything.
         */
        when (params.account.accountType) {
            AccountType.PERSONAL -> {
                accountRepository.deleteAccount(params.account)
            }
            AccountType.BUSINESS -> {
                accountRepository.saveAccount(params.account)
            }
        }
    }
}
