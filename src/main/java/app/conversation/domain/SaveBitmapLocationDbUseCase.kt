/*
 * Writes the bitmap as JPEG at quality 100 into a file named fileName inside a subdirectory named
 * by messageId. It then passes the file's absolute path and the message id to searchMessage.
 */
package app.conversation.domain

import android.graphics.Bitmap
import app.data.repository.MessageRepository
import app.files.FileStore
import app.usecase2.UseCase
import java.io.FileOutputStream
import app.files.named.*

class SaveBitmapLocationDbUseCase(
    private val fileGenerator: FileStore,
    private val messageRepository: MessageRepository
): UseCase<SaveBitmapLocationDbUseCase.Params, Unit>(){
    data class Params(
        val bitmap: Bitmap,
        val messageId:String,
        val fileName:String
    )

    override suspend fun executeOnBackground(parameters: Params){
        val file = fileGenerator.getFileInSubdirectory(subDir = parameters.messageId, fileName = parameters.fileName)
        FileOutputStream(file.absolutePath).use { out ->
            parameters.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // Runs inside the use block, so the output stream is closed only after this call
            // returns or throws.
            messageRepository.searchMessage(file.absolutePath, parameters.messageId)
        }
    }

}
