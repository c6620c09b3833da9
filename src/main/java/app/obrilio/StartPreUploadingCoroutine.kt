/*
 * Uploads the image at pathImage with no message id, storing the attachment, or null on failure,
 * in uploadedAttachment.
 */
package app.obrilio

import app.conversation.domain.UploadAttachmentUseCase
import app.either.getOrNull

internal suspend fun CropImageViewModel.startPreUploading() {
    uploadedAttachment = uploadAttachmentUseCase.execute(
        UploadAttachmentUseCase.Params(
            filePath = pathImage,
            messageId = null
        )
    ).getOrNull()
}
