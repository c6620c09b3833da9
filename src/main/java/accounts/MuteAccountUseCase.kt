/*
 * Converts a mute schedule given in epoch seconds into UTC "HH:mm" strings and sends it through
 * setMuteSettings. The reply is then stored locally through updateProfile, and it is passed to
 * syncAccount only when it carries a schedule. The raw network entity is returned.
 */
package accounts

import app.data.repository.AccountMuteRepository
import app.usecase2.UseCase
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import app.data.entity.named.*
import app.data.repository.named.*
import o.chappme.chapp.android.data.entity.accounts.named.*

class MuteAccountUseCase(private val repository: AccountMuteRepository) :
    UseCase<MuteAccountUseCase.Params, AccountNetworkEntity>() {

    data class Params(val accountType: AccountType, val muteSettings: MuteSettingsResponse)

    override suspend fun executeOnBackground(params: Params): AccountNetworkEntity {
        /**
         * Only the UTC hour and minute are kept, so the date is dropped. For example, 3600 gives
         * 01:00 and 90061 also gives 01:01.
         */
        val startTz = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH).also {
            it.timeInMillis = TimeUnit.SECONDS.toMillis(params.muteSettings.schedule.start)
        }
        /**
         * %02d zero-pads, so 9 becomes "09".
         */
        val startHour = String.format(Locale.ENGLISH, "%02d", startTz.get(Calendar.HOUR_OF_DAY))
        val startMin = String.format(Locale.ENGLISH, "%02d", startTz.get(Calendar.MINUTE))

        // the same calendar instance is reused for the end time
        val endTz = startTz.also {
            it.timeInMillis = TimeUnit.SECONDS.toMillis(params.muteSettings.schedule.end)
        }
        val endHour = String.format(Locale.ENGLISH, "%02d", endTz.get(Calendar.HOUR_OF_DAY))
        val endMin = String.format(Locale.ENGLISH, "%02d", endTz.get(Calendar.MINUTE))

        val muteSettingsRequest = MuteSettingsRequest(
            muted = params.muteSettings.muted,
            schedule = Schedule(
                enabled = params.muteSettings.schedule.enabled,
                start = "$startHour:$startMin",
                end = "$endHour:$endMin",
                days = params.muteSettings.schedule.days
            )
        )
        val response =
            repository.setMuteSettings(accountType = params.accountType, request = muteSettingsRequest)

        /**
         * A null muteSchedule in the reply is replaced by a default Schedule before it is stored.
         */
        val muteResponse = MuteSettingsResponse(
            muted = response.muted,
            schedule = response.muteSchedule ?: MuteSettingsResponse.Schedule()
        )

        val dbEntity = MuteSettingsDbEntity(
            accountType = response.accountType,
            muteSettingsResponse = muteResponse
        )

        repository.updateProfile(dbEntity)

        /**
         * When the reply has no schedule, syncAccount is skipped, but updateProfile has already
         * stored the default schedule.
         */
        if(response.muteSchedule != null) {
            repository.syncAccount(account = Pair(response.accountType, muteResponse))
        }

        return response
    }
}
