/*
 * Cancels an audio recording through the record-audio use case, then switches keep-screen-on off,
 * stops the recording timer and reports the audio state as CANCELLED in a doFinally block.
 */
package app.chat.conversation

import app.chat.mapping.AudioState
import app.conversation.domain.RecordAudioUseCase
import app.either.doFinally
import app.chat.conversation.named.*
import app.ui3.named.*

suspend fun ChatConversationViewModel.cancelRecordingAudio() {
    val params = RecordAudioUseCase.Params(3, privateChatKey)

    audioRecordUseCase.execute(params)
        .doFinally {
            sendAction(action = KeepScreenOnAction(keepScreenOn = false))
            stopRecordingTimer()
            sendAction(action = ChangeAudioState(audioState = AudioState.CANCELLED))
        }
}
