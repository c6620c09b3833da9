/*
 * Handles a change envelope and, when its value is mute settings, stores them for the account that
 * the envelope's kind selects. doWork takes the change payload, or a default change when the
 * payload is something else. It checks the value case and maps kind to a numeric account type.
 * updateMuteSettings then turns that number into an AccountType, copies the active flag and the
 * schedule detail into a MuteSettingsResponse, and passes the type and response together to
 * syncAccount. Both the mute path and the non-mute path return "empty_ref".
 */
package app.socket

import app.chat.conversation.accountTypeName
import app.data.repository.AccountMuteRepository
import app.messages.Change
import app.messages.Envelope
import app.messages.MuteSettings
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import app.data.repository.named.*

class UpdateMuteSettingsUseCase(
    private val accountsRepository: AccountMuteRepository
) : UseCase<Envelope, String>() {

    override suspend fun doWork(p: Envelope): String {
        val change = if (p.payloadCase == Envelope.PayloadCase.CHANGE) p.change else Change.getDefaultInstance()
        // The value case number is the case's ordinal plus one, or 0 when no value is set
        val isMuteUpdate = change.getValueCaseNumber() == 5
        return if (isMuteUpdate) {
            // Account types are numbered 1 (personal), 2 (business) and 3 (unrecognized)
            val accountType = when (p.kind) {
                0 -> 1
                1 -> 2
                else -> 3
            }
            // This return exits doWork directly, with the result of updateMuteSettings.
            return updateMuteSettings(accountType, change)
        } else {
            "empty_ref"
        }
    }


    private suspend fun updateMuteSettings(accountType: Int, update: Change): String {
        // Type 3 throws here, so a mute update whose kind is neither 0 nor 1 fails instead of
        // returning a string.
        val muteSettingsType = when (accountType) {
            1 -> AccountType.PERSONAL
            2 -> AccountType.BUSINESS
            else -> throw RuntimeException("Unrecognized account type: ${accountTypeName(accountType)}")
        }
        // Any other value case reads the default MuteSettings instead.
        val muteEnvelope = if (update.valueCase == Change.ValueCase.MUTE_SETTINGS) update.muteSettings else MuteSettings.getDefaultInstance()
        val schedule = MuteSettingsResponse.Schedule(
            muteEnvelope.getDetail().enabled_,
            muteEnvelope.getDetail().start_,
            muteEnvelope.getDetail().end_,
            muteEnvelope.getDetail().samples_,
        )
        val muteSettingsResponse = MuteSettingsResponse(isActive = muteEnvelope.active, schedule = schedule)
        // The account type and the response are passed together as one Pair.
        accountsRepository.syncAccount(muteSettingsType to  muteSettingsResponse)
        return "empty_ref"
    }
}
