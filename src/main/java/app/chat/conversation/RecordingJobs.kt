package app.chat.conversation

import kotlinx.coroutines.CoroutineScope

/** The recording ticker (the view model's pending job) stops. */
internal fun ChatConversationViewModel.stopRecordingTimer() = cancelPendingJob()

/** The cancel button of a recording as the block the screen launches: the recorder drops its file. */
fun cancelRecordingAudioJob(viewModel: ChatConversationViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.cancelRecordingAudio() }
