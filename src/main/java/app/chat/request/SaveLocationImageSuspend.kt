/*
 * Saves a location bitmap under the given file name through the save use case, and enables the
 * switch action when saving succeeds.
 */
package app.chat.request

import android.graphics.Bitmap
import app.chat.request.ChatRequestViewModel.ViewAction
import app.conversation.domain.SaveBitmapUseCase
import app.either.doOnSuccess

suspend fun ChatRequestViewModel.saveLocationImage(bitmap: Bitmap, fileName: String) {
    (saveLocationImageUseCase as app.usecase2.UseCase<Any?, Any?>).execute(
        SaveBitmapUseCase.SaveBitmapParams(bitmap, fileName)
    ).doOnSuccess {
        sendAction(ViewAction.EnableSwitchAction.INSTANCE)
    }
}
