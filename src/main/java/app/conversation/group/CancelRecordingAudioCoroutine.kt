/*
 * Asks the record-audio use case to stop recording for this conversation, then, in the doFinally
 * block, undoes the recording side effects and reports the cancelled state.
 */
package app.conversation.group

import app.chat.mapping.AudioState
import app.conversation.domain.RecordAudioUseCase
import app.either.doFinally

private suspend fun GroupConversationViewModel.cancelRecordingAudioCoroutine() {
    recordAudioUseCase.execute(
        RecordAudioUseCase.RecordAudioParams(
            3,
            conversationKey
        )
    )
        .doFinally {
            // The screen flag and the timer are reset before the UI hears of the cancelled state.
            sendAction(KeepScreenOnAction(false))
            cancelRecordingTimer()
            sendAction(ChangeAudioStateUiEvent(AudioState.CANCELLED))
        }
}
