package app.chat.conversation

import app.conversation.domain.EnqueueDownloadUseCase

suspend fun ChatConversationViewModel.downloadDocFile(messageId: String) {
    val params = EnqueueDownloadUseCase.Params(messageId = messageId)
    // The result is discarded, so a failed enqueue shows nothing.
    downloadFileAttachmentUseCase.execute(params)
}
