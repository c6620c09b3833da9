/*
 * Saves a location bitmap through the view model's SaveBitmapLocationDbUseCase. Called as a
 * suspend function, it returns once the use case's execute call returns.
 */
package app.chat.conversation

import android.graphics.Bitmap
import app.conversation.domain.SaveBitmapLocationDbUseCase

/**
 * See [ChatConversationViewModel.saveLocationBitmap] definition.
 */
internal class SaveLocationBitmapContinuation(
    private val viewModel: ChatConversationViewModel,
    private val bitmap: Bitmap,
    private val fileName: String,
    private val filePath: String
) {
    suspend operator fun invoke() {
        viewModel.saveBitmapLocationDbUseCase.execute(
            SaveBitmapLocationDbUseCase.Params(
                bitmap = bitmap,
                messageId = fileName,
                fileName = filePath
            )
        )
    }
}
