/*
 * Sends the code and phone to the account session for verification, then stores the result in
 * three places. Each present account is saved as a profile, the whole holder is saved in the
 * session, and each account's mute state goes to the mute repository. The holder is returned to
 * the caller, and a failure in any step stops the steps after it.
 */
package app.auth.usecase

import app.contact.EntityMappers
import app.data.entity.MuteSettingsDbEntity
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import app.data.entity.named.*
import app.data.repository.named.*
import o.chappme.chapp.android.data.entity.accounts.named.*

/**
 * Submit the verification code for the given phone and store the returned accounts
 */
class SubmitVerificationCodeUseCase(
    private val accountRepository: AccountMuteRepository,
    private val authRepository: AccountSession,
    private val profilesRepository: ProfileRepository,
) : UseCase<SubmitVerificationCodeUseCase.Params, AccountsHolder>() {

    override suspend fun doWork(params: Params): AccountsHolder {
        val newAccounts = authRepository
            .verifyCode(
                params.code,
                params.phone
            )

        // Either account may be absent; a null one gets no profile here and, further down, no mute
        // settings.
        newAccounts.personalAccount?.let {
            val dbEntity = EntityMappers.accountToProfile(EntityMappers.accountFromNetwork(it))
            profilesRepository.saveProfile(dbEntity)
        }

        newAccounts.businessAccount?.let {
            val dbEntity = EntityMappers.accountToProfile(EntityMappers.accountFromNetwork(it))
            profilesRepository.saveProfile(dbEntity)
        }

        authRepository
            .saveAccounts(
                accountsHolder = newAccounts
            )

        // The mute settings come from the same network account. A null schedule becomes a default
        // Schedule(), so the stored entity always carries one, keyed by the account's type.
        newAccounts.personalAccount?.let {
            val muteSettings = MuteSettingsResponse(
                muted = it.muted,
                muteSchedule = it.muteSchedule ?: MuteSettingsResponse.Schedule()
            )
            val dorlaRix =
                MuteSettingsDbEntity(
                    accountType = it.accountType,
                    muteSettings = muteSettings
                )
            accountRepository.updateProfile(dorlaRix)
        }

        newAccounts.businessAccount?.let {
            val muteSettings = MuteSettingsResponse(
                muted = it.muted,
                muteSchedule = it.muteSchedule ?: MuteSettingsResponse.Schedule()
            )
            val dorlaRix =
                MuteSettingsDbEntity(
                    accountType = it.accountType,
                    muteSettings = muteSettings
                )
            accountRepository.updateProfile(dorlaRix)
        }

        return newAccounts
    }

    // The code comes first, then the phone; both are plain strings passed to verifyCode in that
    // order.
    data class Params(val code: String, val phone: String)

}
