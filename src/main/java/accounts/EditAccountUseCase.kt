/*
 * Sends the edited account fields to the session repository's updatePrivacy, then spreads the
 * returned Account to the profile store, the session and the mute repository. Some Params fields
 * are renamed on the way: avatar becomes picId, deleteAvatar becomes deletePicId and title becomes
 * position. Every later step uses the account returned by updatePrivacy, not the params, so the
 * local copies match what that call returned.
 */
package accounts

import app.contact.Account
import app.contact.EntityMappers
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity
import app.data.repository.named.*

class EditAccountUseCase(
    private val accountRepository: AccountMuteRepository,
    private val authRepository: AccountSession,
    private val profilesRepository: ProfileRepository
) : UseCase<EditAccountUseCase.Params, Account>() {

    /**
     * accountType defaults to PERSONAL, so omitting it edits the personal account, which goes
     * to the personal account's observers below.
     */
    data class Params(
        val accountType: AccountType = AccountType.PERSONAL,
        val firstName: String?,
        val lastName: String? = null,
        val avatar: String?,
        val email: String? = null,
        val company: String? = null,
        val title: String? = null,
        val deleteAvatar: Boolean = false,
        val privacySettingsNetworkEntity: PrivacySettingsNetworkEntity? = null
    )

    // Returns the Account from updatePrivacy unchanged. Because the steps run one after another
    // with no catch, an exception in any step skips all the steps after it.
    override suspend fun executeOnBackground(params: Params): Account {
        val account = authRepository.updatePrivacy(
            accountType = params.accountType,
            firstName = params.firstName,
            lastName = params.lastName,
            picId = params.avatar,
            deletePicId = params.deleteAvatar,
            email = params.email,
            company = params.company,
            position = params.title,
            privacySettingsNetworkEntity = params.privacySettingsNetworkEntity
        )

        //update profile db too.
        profilesRepository.saveProfile(EntityMappers.accountToProfile(account))
        authRepository.refreshAccount(account = account)

        /**
         * deleteAccount emits a PERSONAL account to its observers (observeMute) and saveAccount a
         * BUSINESS one (observeAccounts); neither removes anything.
         */
        when (params.accountType) {
            // The branch follows params.accountType, not the returned account's own type. A Params
            // built without accountType always takes this branch.
            AccountType.PERSONAL -> {
                accountRepository.deleteAccount(account)
            }
            AccountType.BUSINESS -> {
                accountRepository.saveAccount(account)
            }
        }

        return account
    }
}
