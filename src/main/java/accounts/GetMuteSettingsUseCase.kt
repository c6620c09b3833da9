/*
 * Looks up the saved mute settings for one account type and never returns null.
 */
package accounts

import app.data.repository.AccountMuteRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse

class GetMuteSettingsUseCase(
    private val repository: AccountMuteRepository
): UseCase<AccountType, MuteSettingsResponse>() {

    override suspend fun executeOnBackground(params: AccountType): MuteSettingsResponse {
        // A missing record becomes muted = false with a default Schedule, so callers need no null
        // check.
        return repository.fetchMuteStatus(params)?.muteSettingsResponse ?: MuteSettingsResponse(muted = false, schedule =  MuteSettingsResponse.Schedule())
    }

}
