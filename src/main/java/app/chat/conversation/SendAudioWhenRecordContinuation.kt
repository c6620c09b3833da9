/*
 * Records audio for the private chat. When the recording call ends, it turns keep-screen-on off
 * and sends the recorded file as an attachment.
 */
package app.chat.conversation

import app.conversation.domain.RecordAudioUseCase
import app.either.doFinally

/**
 * See [ChatConversationViewModel.sendAudioWhenRecord] definition.
 */
private class SendAudioWhenRecordContinuation(
    private val viewModel: ChatConversationViewModel
) {
    suspend operator fun invoke() {
        viewModel.audioRecordUseCase.execute(
            RecordAudioUseCase.RecordAudioParams(
                2,
                viewModel.privateChatKey
            )
        ).doFinally {
            viewModel.cancelPendingJob()
            viewModel.sendAction(KeepScreenOnAction(false))
            // The path is read with the same privateChatKey that was used to record, so it points
            // at the file just recorded.
            viewModel.sendAttachmentMessage(
                viewModel.commonAudioPlayback.getAudioPath(viewModel.privateChatKey),
                true
            )
        }
    }
}
