/*
 * Sends a chat message in three steps. First a local message is created from the params. Then that
 * message's id, timestamp, edit flag and content go to the sending use case. Finally the message
 * is written back through the update use case with a status that records the result. Creation's
 * result is unwrapped with getOrThrow before anything is sent. A failed send stores status 4. A
 * successful one stores status 2 along with the chat and sender ids returned by the send.
 */
package app.conversation.domain

import app.either.doOnError
import app.either.doOnSuccess
import app.either.getOrThrow
import app.location.Location2 as Location
import app.upload.UploadedAttachment
import app.usecase2.ResultUseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.contact.named.*

class SendMessageUserStory (
    private val createChatMessageUseCase: CreateChatMessageUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val updateChatMessageUseCase: UpdateChatMessageUseCase
) : ResultUseCase<SendMessageUserStory.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {
            // Creation must come first, because the send needs the id, timestamp, isEdited flag
            // and content that only the created message carries.
            val message =
                createChatMessageUseCase.execute(
                    CreateChatMessageUseCase.Params(
                        params.accountType,
                        params.messageText,
                        params.publicKey,
                        params.profileId,
                        params.filePath,
                        params.location,
                        params.replyMessageId,
                        params.resendMessageId,
                        params.forwarded,
                        params.editMessageText,
                        params.audioRecorded
                    )
                ).getOrThrow()

        sendMessageUseCase.execute(
                SendMessageUseCase.Params(
                    params.accountType,
                    message.id,
                    message.timestamp,
                    message.isEdited,
                    message.content,
                    params.profileId,
                    params.profileDeviceId,
                    params.publicKey,
                    params.uploadedAttachment
                )
            )
            .doOnError {
                // Only the status changes on failure, so the rest of the stored message stays
                // exactly as it was created.
                updateChatMessageUseCase.execute(
                    UpdateChatMessageUseCase.Params(
                        // status of a message whose sending failed
                        message = message.copy(status = 4),
                        params.profileId
                    )
                )
            }
            .doOnSuccess { y ->
                val m =
                    when (message.isEdited) {
                        // For an edit, only the chat id, sender id and status are taken from the
                        // send result, so the stored server timestamp and read flag are kept
                        // unchanged.
                        true -> {
                            message.copy(
                                chatId = y.chatId,
                                senderId = y.senderId,
                                status = 2, // sent
                            )
                        }
                        // A new message also takes its server timestamp and read flag from the
                        // send result, in addition to the chat, sender and status.
                        false -> {
                            message.copy(
                                serverTimestamp = y.serverTimestamp,
                                isRead = y.isRead,
                                senderId = y.senderId,
                                chatId = y.chatId,
                                status = 2, // sent
                            )
                        }
                    }
                // Success and failure both write through the same update use case, keyed by
                // profileId.
                updateChatMessageUseCase.execute(
                    UpdateChatMessageUseCase.Params(
                        message = m,
                        params.profileId
                    )
                )
            }
    }
    // replyMessageId is the only var here, so it can be reassigned after construction. In the mask
    // constructor, mask (1 shl 9) or (1 shl 12), that is 4608, forces forwarded and audioRecorded
    // to false whatever is passed in. With mask 0, a null messageText still becomes an empty
    // string through orEmpty.
    data class Params(
        val accountType: AccountType,
        val profileId: Long,
        val profileDeviceId: Long,
        val publicKey: String?,
        val messageText: String = "",
        val location: Location? = null,
        val filePath: String? = null,
        var replyMessageId: String? = null,
        val resendMessageId: String? = null,
        val forwarded: Boolean = false,
        val editMessageText: String? = null,
        val uploadedAttachment: UploadedAttachment? = null,
        val audioRecorded: Boolean = false
    ) {
        /**
         * The parameters with their defaults, as the Java result listeners build them: bit n of
         * [mask] set leaves parameter n (counting from accountType as 0) at its default.
         */
        constructor(
            accountType: AccountType, profileId: Long, profileDeviceId: Long, publicKey: String?,
            messageText: String?, location: Location?, filePath: String?, replyMessageId: String?,
            resendMessageId: String?, forwarded: Boolean, editMessageText: String?,
            uploadedAttachment: UploadedAttachment?, audioRecorded: Boolean, mask: Int
        ) : this(
            accountType, profileId, profileDeviceId, publicKey,
            if (mask and (1 shl 4) != 0) "" else messageText.orEmpty(),
            if (mask and (1 shl 5) != 0) null else location,
            if (mask and (1 shl 6) != 0) null else filePath,
            if (mask and (1 shl 7) != 0) null else replyMessageId,
            if (mask and (1 shl 8) != 0) null else resendMessageId,
            mask and (1 shl 9) == 0 && forwarded,
            if (mask and (1 shl 10) != 0) null else editMessageText,
            if (mask and (1 shl 11) != 0) null else uploadedAttachment,
            mask and (1 shl 12) == 0 && audioRecorded
        )
    }

    /** Where callers add their own ways of building [Params]. */
    companion object
}
