/*
 * Saves a bitmap with its file name and MIME type through the group view model's use case,
 * wrapping the arguments in its Params; the result is not used.
 */
package app.conversation.group

import android.graphics.Bitmap
import app.conversation.domain.SaveBitmapLocationDbUseCase

class SaveLocationBitmapAction(
    private val viewModel: GroupConversationViewModel,
    private val bitmap: Bitmap,
    private val fileName: String,
    private val mimeType: String
) {
    suspend operator fun invoke() {
        val params = SaveBitmapLocationDbUseCase.Params(bitmap, fileName, mimeType)
        viewModel.saveBitmapLocationDbUseCase.execute(params)
    }
}
