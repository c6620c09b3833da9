/*
 * Creates a group message from the caller's parameters, then sends it to the group's recipient ids
 * and records each stage as a status update on that stored message. The recipient ids are fetched
 * first. The message is then created, and a failed creation throws and stops the flow. If
 * recipients exist, the message is saved with status 3, sent, and saved again with status 4 on
 * error or status 2 with fields from the send result on success.
 */
package app.chat.usecase

import app.conversation.domain.UpdateMessageUseCase
import app.data.repository.GroupRepository
import app.either.doOnError
import app.either.doOnSuccess
import app.either.getOrThrow
import app.event.Event
import app.location.Location2
import app.upload.UploadedAttachment
import app.usecase2.ResultUseCase
import app.usecase2.execute
import o.chappme.chapp.android.data.entity.accounts.AccountType
import util.EventMappers
import app.contact.named.*
import app.usecase2.named.*

class GroupSendMessageUserStory(
    private val createGroupMessageUseCase: CreateGroupMessageUseCase,
    private val groupSendMessageUseCase: GroupSendMessageUseCase,
    private val updateMessageUseCase: UpdateMessageUseCase,
    private val groupRepository: GroupRepository,
) : ResultUseCase<GroupSendMessageUserStory.GroupSendParams, Unit>() {

    // The uploadedAttachment field is passed only to the send step, never to message creation. For
    // the mask constructor, accountType, accountId and groupId have no bits. With mask 4 or 512,
    // messageText becomes "" and forwarded becomes false. Without bit 4, a null messageText throws
    // at the !! call.
    data class GroupSendParams(
        val accountType: AccountType,
        val accountId: Long,
        val messageText: String = "",
        val groupId: Long,
        val eventAttachment: Event? = null,
        val filePath: String? = null,
        val location: Location2? = null,
        var replyMessageId: String? = null,
        val resendMessageId: String? = null,
        val forwarded: Boolean = false,
        val editMessageText: String? = null,
        val audioRecorded: Boolean = false,
        val uploadedAttachment: UploadedAttachment? = null
    ) {
        /**
         * For Java callers: each set bit i of mask leaves parameter i at its default.
         */
        constructor(
            accountType: AccountType, accountId: Long, messageText: String?, groupId: Long,
            eventAttachment: Event?, filePath: String?, location: Location2?, replyMessageId: String?,
            resendMessageId: String?, forwarded: Boolean, editMessageText: String?,
            audioRecorded: Boolean, uploadedAttachment: UploadedAttachment?, mask: Int
        ) : this(
            accountType, accountId,
            if ((mask and 4) != 0) "" else messageText!!,
            groupId,
            if ((mask and 16) != 0) null else eventAttachment,
            if ((mask and 32) != 0) null else filePath,
            if ((mask and 64) != 0) null else location,
            if ((mask and 128) != 0) null else replyMessageId,
            if ((mask and 256) != 0) null else resendMessageId,
            (mask and 512) == 0 && forwarded,
            if ((mask and 1024) != 0) null else editMessageText,
            (mask and 2048) == 0 && audioRecorded,
            if ((mask and 4096) != 0) null else uploadedAttachment
        )
    }

    // The function returns Unit, so the result of the send chain is discarded. A send failure is
    // recorded only as status 4 and is not propagated to the caller.
    override suspend fun doWork(params: GroupSendParams) {
        // This lookup runs before creation, so the message is created even when it yields no ids.
        val groupIds = groupRepository.listGroupIds(params.accountId, params.groupId)

        // The location is converted through EventMappers only when present. getOrThrow turns a
        // creation failure into an exception, so no status update or send follows it.
        createGroupMessageUseCase.execute(
            param = CreateGroupMessageUseCase.Params(
                accountType = params.accountType,
                accountId = params.accountId,
                messageText = params.messageText,
                groupId = params.groupId,
                event = params.eventAttachment,
                filePath = params.filePath,
                location = params.location?.let { EventMappers.toUserModel(it) },
                replyMessageId = params.replyMessageId,
                resendMessageId = params.resendMessageId,
                forwarded = params.forwarded,
                editMessageText = params.editMessageText,
                audioRecorded = params.audioRecorded
            )
        )
            .getOrThrow()
            .run {
                // Because run is inline, this return exits doWork itself. The created message is
                // left without any status update.
                if (groupIds.isEmpty()) return
                // This result is not checked. The status 3 copy is written before the send is
                // attempted.
                updateMessageUseCase.execute(
                    param = UpdateMessageUseCase.UpdateMessageParams(
                        message = this.copy(status = 3)
                    )
                )
                // The message sent here is the created message itself, not the status 3 copy.
                groupSendMessageUseCase.execute(
                    param = GroupSendMessageUseCase.Params(
                        accountType = params.accountType,
                        recipients = groupIds,
                        message = this,
                        uploadedAttachment = params.uploadedAttachment
                    )
                )
                    .doOnError {
                        // Each status write copies the created message, so a failure overwrites
                        // the status 3 copy with status 4.
                        updateMessageUseCase.execute(
                            param = UpdateMessageUseCase.UpdateMessageParams(
                                message = this.copy(status = 4)
                            )
                        )
                    }
                    .doOnSuccess { baseMessage ->
                        updateMessageUseCase.execute(
                            param = UpdateMessageUseCase.UpdateMessageParams(
                                // Edited messages keep their own server timestamp and read state
                                message = when (this.isEdited) {
                                    // For an edited message, only the sender id comes from the
                                    // send result.
                                    true -> this.copy(
                                        senderId = baseMessage.senderId,
                                        status = 2
                                    )
                                    // For a new message, the server timestamp, read flag and
                                    // sender id are all taken from the send result.
                                    false -> this.copy(
                                        serverTimestamp = baseMessage.serverTimestamp,
                                        isRead = baseMessage.isRead,
                                        senderId = baseMessage.senderId,
                                        status = 2
                                    )
                                }
                            )
                        )
                    }
            }
    }
}
