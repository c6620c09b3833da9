/*
 * Queues a download of a message's document attachment through the download use case, keyed by the
 * message id.
 */
package app.conversation.group

import app.conversation.domain.EnqueueDownloadUseCase

private suspend fun GroupConversationViewModel.downloadDocFileCoroutine(messageId: String) {
    downloadFileAttachmentUseCase.execute(
        EnqueueDownloadUseCase.EnqueueDownloadParams(messageId)
    )
}
