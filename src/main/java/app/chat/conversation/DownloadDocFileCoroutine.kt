/*
 * Queues a document download for one message through the download use case. The class wraps the
 * same call as a suspend block taking a CoroutineScope, so a coroutine launcher can run it with a
 * scope; invoking the block simply forwards to downloadDocFile.
 */
package app.chat.conversation

import app.conversation.domain.EnqueueDownloadUseCase

suspend fun ChatConversationViewModel.downloadDocFile(messageId: String) {
    val params = EnqueueDownloadUseCase.EnqueueDownloadParams(messageId)
    downloadFileAttachmentUseCase.execute(params)
}

/** The download job as the Java reference (DownloadDocFileFunction) launches it. */
class DownloadDocFileCoroutine(
    private val viewModel: ChatConversationViewModel,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.downloadDocFile(messageId)
}
