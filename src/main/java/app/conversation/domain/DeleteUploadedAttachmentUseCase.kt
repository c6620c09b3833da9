/*
 * Passes the attachment id to the repository's fetchNotifications call in the background and
 * returns nothing.
 */
package app.conversation.domain

import app.data.repository.AccountRemoteRepository
import app.usecase2.UseCase

class DeleteUploadedAttachmentUseCase(
    private val attachmentsRepository: AccountRemoteRepository,
) : UseCase<Long, Unit>() {
    override suspend fun executeOnBackground(attachmentId: Long) {
        attachmentsRepository.fetchNotifications(attachmentId)
    }
}
