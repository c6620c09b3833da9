/*
 * Downloads an attachment by asking the repository for its URL, fetching that URL with a blocking
 * OkHttp call, and streaming the body through the cipher's decrypting stream into the file at the
 * given path. The Base64 symmetric key is decoded only once a body stream is open.
 */
package app.conversation.domain

import app.data.repository.AccountRemoteRepository
import app.data.repository.named.*
import app.secure.crypto.MessageCipher
import app.usecase2.UseCase
import app.util.decodeBase64ToArray
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class DownloadFileFlowUseCase(
    private val client: OkHttpClient,
    private val cryptographicManager: MessageCipher,
    private val attachmentsRepository: AccountRemoteRepository
) : UseCase<DownloadFileFlowUseCase.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {
        val destinationFile =  File(params.filePath)

        val attachmentLinkResponse =
            attachmentsRepository.getAttachmentUrl(params.attachmentId)

        val request =
            Request.Builder()
                .url(attachmentLinkResponse.url)
                .build()

        val response: Response = client.newCall(request).execute()
        // An unsuccessful status or a null body writes nothing and returns normally, and use
        // closes the response in every case.
        response.use { if (response.isSuccessful) {
            val body: ResponseBody? = response.body
            body?.byteStream()?.use { inputStream ->
                val symmKey = params.symmetricKey.decodeBase64ToArray()
                val decryptedStream =
                    cryptographicManager.openDecryptingStream(inputStream, symmKey)
                // FileOutputStream creates or truncates the destination, and copyTo moves the
                // decrypted bytes in buffered chunks until the stream ends.
                FileOutputStream(destinationFile).use { decryptedStream.copyTo(it) }
            }
        } }
    }

    data class Params(
        val filePath: String,
        val attachmentId: Long,
        val symmetricKey: String,
    )
}
