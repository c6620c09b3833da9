/*
 * Resolves a shared Uri to a file and sends that file's path as an attachment.
 */
package app.chat.conversation

import android.net.Uri

/**
 * See [ChatConversationViewModel.sendSharedFile] definition.
 */
private class SendSharedFileContinuation(
    private val viewModel: ChatConversationViewModel,
    private val fileUri: Uri
) {
    suspend operator fun invoke() {
        viewModel.getFileByUriUseCase.execute(fileUri).ifRight {
            // The Right value must be a java.io.File or this cast throws.
            viewModel.sendAttachmentMessage((it as java.io.File).path)
        }
    }
}
