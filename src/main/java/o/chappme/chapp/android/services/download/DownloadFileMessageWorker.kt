/*
 * Fetches an encrypted message attachment in the background, decrypts it into local storage and
 * records the outcome on the message and its attachment. doWork looks up the message and its
 * attachment from the message_id input, resolves the target file, and downloads only when that
 * file is absent. The message's downloadStatus is saved as 3 before the request, as 4 when the
 * HTTP call fails, and as 2 once the file path has been stored. The nested Factory carries the
 * shared dependencies so MapWorkerFactory can build this worker.
 */
package o.chappme.chapp.android.services.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.chat.list.NetworkUtils
import app.data.repository.AccountRemoteRepository
import app.data.repository.MessageRepository
import app.files.FileStore
import app.secure.crypto.MessageCipher
import app.ui2.MapWorkerFactory
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import app.data.repository.named.*
import chat.db.entity.named.*
import chat.attachment.named.*

class DownloadFileMessageWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val client: OkHttpClient,
    private val cryptographicManager: MessageCipher,
    private val messageRepository: MessageRepository,
    private val attachmentsRepository: AccountRemoteRepository,
    private val fileGenerator: FileStore
) : CoroutineWorker(context, workerParams) {

    // Any missing input, message or attachment ends the work with failure before any status is
    // written.
    override suspend fun doWork(): Result {
        val messageId = inputData.getString("message_id") ?: return Result.failure()

        var message = messageRepository.getMessageEntity(messageId)?.let {
            it
        } ?: return Result.failure()

        var fileAttachment = messageRepository.fetchMessageDetails(messageId)?.let {
            it
        } ?: return Result.failure()

        // Both names must be a single path segment: not "." or "..", and free of '/', '\\' and the
        // platform separator, so neither can point at a parent or nested directory.
        if (!isSinglePathSegment(fileAttachment.albumMessageID.toString()) ||
            !isSinglePathSegment(fileAttachment.name.toString())
        ) {
            return Result.failure()
        }

        // An existing file at this location counts as already downloaded and skips the network
        // entirely.
        val file =
            fileGenerator.getFileInSubdirectory(
                fileAttachment.albumMessageID,
                fileAttachment.name
            )

        /**
         * Check if the file exists on the storage
         */
        if (!file.exists()) {

            // The status is persisted before the network call, so it is visible while the download
            // runs.
            message = message.copy(
                downloadStatus = 3
            )

            messageRepository.saveMessage(message)

            /**
             * Get download URL of the file
             */
            val request =
                attachmentsRepository.removeAccount(fileAttachment.id)

            /**
             * Call network and download the file
             */
            val okHttpRequest = Request.Builder()
                .url(request.url)
                .build()

            // execute() blocks, which is acceptable because doWork runs off the main thread.
            val response = client.newCall(okHttpRequest).execute()
            // use closes the response on every path, including the early failure return inside it.
            response.use {
            if (response.isSuccessful) {
                /**
                 * Download SUCCESS (HTTP 2xx)
                 */
                response.body?.let { body ->
                    val totalFileSizeInMB = body.contentLength()
                    var progress = 0
                    // The attachment key is Base64 text and is decoded to raw bytes for the
                    // cipher.
                    val secretKey = NetworkUtils.decodeBase64(fileAttachment.key)
                    val inputStream = body.source().inputStream()
                    val chunk = 8 * 1024
                    val buffer = ByteArray(chunk)
                    var count: Int
                    val decryptingStream =
                        cryptographicManager.openDecryptingStream(inputStream, secretKey)
                    try {
                    decryptingStream.use {
                    FileOutputStream(file).use { fos ->
                        count = decryptingStream.read(buffer, 0, buffer.size)

                        // read returns -1 at end of stream; each chunk holds at most 8 KiB of
                        // decrypted bytes.
                        while (count != -1) {
                            fos.write(buffer, 0, count)
                            progress += count
                            count = decryptingStream.read(buffer, 0, buffer.size)

                            // contentLength is -1 when the length is unknown, and then no progress
                            // is reported.
                            if (totalFileSizeInMB > 0) {
                                // Progress uses the bytes written against the response body
                                // length, computed as a Long. For example, 4096 of 8192 bytes
                                // gives 4096 * 100 / 8192 = 50.
                                val percentage = progress * 100L / totalFileSizeInMB
                                attachmentsRepository.saveToken(message.id, percentage)
                            }
                        }

                    }
                    }
                    } catch (e: Throwable) {
                        // Removing the partial file keeps a later run's exists() check from
                        // treating a truncated file as complete, and rethrowing makes the work
                        // fail.
                        file.delete()
                        throw e
                    }
                }
            } else {
                /**
                 * Download FAILED
                 */
                message = message.copy(
                    downloadStatus = 4
                )
                messageRepository.saveMessage(message)
                return Result.failure()
            }
            }
        }

        // This is reached both after a fresh download and when the file was already present.
        fileAttachment = fileAttachment.copy(filePath = file.path)
        messageRepository.syncMessages(fileAttachment)

        message = message.copy(
            downloadStatus = 2
        )
        messageRepository.saveMessage(message)

        return Result.success()
    }

    // Checking both separators as well as File.separatorChar rejects a separator on any platform.
    private fun isSinglePathSegment(value: String): Boolean =
        value != "." && value != ".." &&
            !value.contains('/') && !value.contains('\\') &&
            !value.contains(File.separatorChar)

    // Holds the dependencies so each worker instance receives the same client, cipher,
    // repositories and file store.
    class Factory(
        private val okHttpClient: OkHttpClient,
        private val cryptographicManager: MessageCipher,
        private val messageRepository: MessageRepository,
        private val attachmentsRepository: AccountRemoteRepository,
        private val fileGenerator: FileStore
    ) : MapWorkerFactory.WorkerCreator {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            DownloadFileMessageWorker(
                appContext, params,
                client = okHttpClient,
                cryptographicManager = cryptographicManager,
                messageRepository = messageRepository,
                attachmentsRepository = attachmentsRepository,
                fileGenerator = fileGenerator
            )
    }

    companion object
}
