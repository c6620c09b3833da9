/*
 * Encrypts a local file under a fresh random key while uploading it, and returns that key with the
 * server's attachment id. The upload URL comes from the repository first. The file is then
 * streamed through a cipher inside an upload body, and progress is reported per message id.
 */
package app.conversation.domain

import app.data.repository.AccountRemoteRepository
import app.secure.crypto.MessageCipher
import app.secure.crypto.UploadRequestBody
import app.upload.UploadedAttachment
import app.usecase2.UseCase
import cipher.CipherInit
import app.chat.list.NetworkUtils
import java.io.File
import java.security.SecureRandom
import keygen.KeyGenBuilder
import org.bouncycastle.crypto.params.ParametersWithIV
import keys.SharedSecret
import streams.DecryptingStream
import util.KeyGenParams

class UploadAttachmentUseCase(
    private val attachmentsRepository: AccountRemoteRepository,
    private val cryptographicManager: MessageCipher
) : UseCase<UploadAttachmentUseCase.Params,
        UploadedAttachment>() {
    override suspend fun doWork(params: Params): UploadedAttachment {
        // The upload URL and the attachment id both come from this first call, so it must run
        // before the upload.
        val uploadAttachmentDto =
            attachmentsRepository.clearCache()
        // Random symmetric key used to encrypt the file
        val keyGenParams = KeyGenParams(SecureRandom())
        val keyGenerator = KeyGenBuilder(4)
        val keyRandom = keyGenParams.random as SecureRandom
        keyGenerator.random = keyRandom
        // Rounds the strength in bits up to whole bytes, so 128 gives 16 and 129 gives 17.
        val keySize = (keyGenParams.strength + 7) / 8
        keyGenerator.keySize = keySize
        val keyBytes = ByteArray(keySize)
        keyRandom.nextBytes(keyBytes)
        val secretKey = SharedSecret(keyBytes, keySize)
        val iv = ByteArray(8).apply { SecureRandom().nextBytes(this) }
        val cipherInit = CipherInit().apply {
            init(
                ParametersWithIV(
                    secretKey,
                    iv
                )
            )
        }
        val file = File(params.filePath)
        val inputStream = file.inputStream()
        val encryptingInputStream =
            DecryptingStream(
                inputStream,
                cipherInit
            )
        // The declared length is the file size plus the 8 IV bytes, so a 1000-byte file is
        // announced as 1008 bytes.
        val stream = UploadRequestBody(
            encryptingInputStream,
            iv,
            file.length() + iv.size,
            UploadProgressCallback(params)
        )

        attachmentsRepository.registerDevice(
            uploadAttachmentDto.uploadUrl,
            stream
        )
        // The raw key bytes are Base64-encoded for the result, and a missing server id becomes 0.
        return UploadedAttachment(
            NetworkUtils.encodeBase64(secretKey.key),
            uploadAttachmentDto.id ?: 0L
        )
    }

    data class Params(val filePath: String, val messageId: String?)
    /**
     * Reports the uploaded byte count against the message id; an upload without a message id
     * reports nothing.
     */
    inner class UploadProgressCallback(val params: Params) : (Long) -> Unit {
        override fun invoke(uploadedBytes: Long) {
            if(params.messageId != null) {
                attachmentsRepository.saveToken(params.messageId, uploadedBytes)
            }
        }
    }
}
