/*
 * Saves the current mute settings through MuteAccountUseCase. It sends DismissAction first, then
 * runs the use case with a snapshot of the state. Either outcome sends CancelAction. Success logs
 * the snapshot, stores a copy of it in settings and posts SettingsUpdatedEvent, while failure
 * posts ErrorOccurredEvent with a message from errorResourceProvider.
 */
package app.dorlarix

import accounts.MuteAccountUseCase
import o.chappme.chapp.android.data.entity.accounts.named.*
import app.either.named.*

internal suspend fun DorlaRixViewModel.dorlaRix() {
    sendAction(DorlaRixViewModel.ViewAction.DismissAction.INSTANCE)
    // Taken before the suspending call, so the same settings are sent, logged and stored even if
    // the state changes meanwhile.
    val sentSettings = iState().muteSettings
    muteAccountUseCase.execute(
        MuteAccountUseCase.Params(
            accountType, sentSettings
        )

    ).fold(
        onSuccess = {
            sentSettings
                .let {
                    analyticsLogger.logMute(accountType, it)
                    settings = it.copy()
                }
            sendAction(DorlaRixViewModel.ViewAction.CancelAction.INSTANCE)
            postUiEvent(SettingsUpdateEvent.SettingsUpdatedEvent)
        },
        onError = {
            sendAction(DorlaRixViewModel.ViewAction.CancelAction.INSTANCE)
            postUiEvent(
                SettingsUpdateEvent.ErrorOccurredEvent(
                    errorResourceProvider.getMessage(it)
                )
            )
        }
    )
}
