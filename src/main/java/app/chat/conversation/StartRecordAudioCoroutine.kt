/*
 * Starts an audio recording through the record-audio use case and updates the UI based on the
 * outcome. On success, the audio state becomes RECORDING, the screen stays on, and a one-second
 * ticker in the view model's scope calls startRecordingTimer on each tick; the ticker's job is
 * kept in pendingJob. On failure, the exception is logged, the state becomes CANCELLED,
 * keep-screen-on is cleared and an error message from resources is shown.
 */
package app.chat.conversation

import app.chat.mapping.AudioState
import app.conversation.domain.RecordAudioUseCase
import app.resources.ResourceSource
import app.util.Logger
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.chat.conversation.named.*
import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.R

suspend fun ChatConversationViewModel.tryStartRecordAudio() {
    val params = RecordAudioUseCase.Params(1, privateChatKey)
    audioRecordUseCase.execute(params)
        .fold(this::startRecordAudioFailure, this::startRecordAudioSuccess)
}

private fun ChatConversationViewModel.startRecordAudioSuccess(unit: Unit) {
    sendAction(ChangeAudioState(audioState = AudioState.RECORDING))
    sendAction(KeepScreenOnAction(keepScreenOn = true))
    // Any earlier ticker job is cancelled before the new one is stored, so repeated successful
    // starts do not stack tickers that each advance the timer.
    pendingJob?.cancel()

    // The first pulse is delayed by 1 second, then repeats every second
    pendingJob =
        ticker(delayMillis = 1000L, initialDelayMillis = 1000L, context = scopeOf().coroutineContext)
            .receiveAsFlow()
            .onEach { startRecordingTimer() }
            .launchIn(scopeOf())
}

private fun ChatConversationViewModel.startRecordAudioFailure(exception: Exception) {
    Logger.error(exception)
    sendAction(ChangeAudioState(audioState = AudioState.CANCELLED))
    sendAction(KeepScreenOnAction(keepScreenOn = false))
    setUiEvent(
        ShowErrorMessageEvent(
            errorMessage = ResourceSource.Helper.getString(resourceProvider, R.string.could_not_record_audio)
        )
    )
}

/** The start of a recording as the block that the permission result (ResultHandler) launches. */
fun startRecordAudioJob(viewModel: ChatConversationViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.tryStartRecordAudio() }
