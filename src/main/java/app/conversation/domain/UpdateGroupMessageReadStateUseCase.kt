/*
 * Reports a conversation's messages as read over the socket. The message ids are loaded from the
 * repository, wrapped in a read-status entity and encoded to JSON bytes. Those bytes go into a
 * record inside an envelope whose kind comes from the account type, and the envelope is
 * Base64-encoded and sent as one frame. After that the repository is called again for the same
 * conversation.
 */
package app.conversation.domain

import app.data.repository.MessageRepository
import app.messages.Envelope
import app.messages.Record
import app.socket2.SocketClient
import enums.ActionType
import app.usecase2.UseCase
import app.utils.MediaUtils
import com.google.protobuf.ByteString
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.socket.UpdateReadMessageStatusNetworkEntity
import o.chappme.chapp.android.data.entity.socket.named.*

class UpdateGroupMessageReadStateUseCase(
    private val messageRepository: MessageRepository,
    private val socketClient: SocketClient,
    private val json: Json
) : UseCase<UpdateGroupMessageReadStateUseCase.UpdateGroupMessageReadStateParams, Unit>() {

    data class UpdateGroupMessageReadStateParams(
        val accountType: AccountType,
        val groupId: Long? = null,
        val chatId: Long? = null
    )

    companion object {
        /** The params under the name the chat list builds them by. */
        @Suppress("FunctionName")
        fun Params(accountType: AccountType, groupId: Long? = null, chatId: Long? = null) =
            UpdateGroupMessageReadStateParams(accountType = accountType, groupId = groupId, chatId = chatId)
    }

    // The group id wins when both ids are set, and with neither set the call returns without
    // touching the repository or the socket.
    override suspend fun doWork(params: UpdateGroupMessageReadStateParams) {
        when {
            params.groupId != null -> {
                val convId = params.groupId
                // All returned ids go into one status message. Nothing checks for emptiness, so a
                // group with no ids still sends a frame with an empty list.
                val messageIds = messageRepository.getMessageIds(params.groupId)
                val dto = UpdateReadMessageStatusNetworkEntity(
                    listMessageId = messageIds,
                    groupId = params.groupId
                )
                val payload = json.encodeToString(
                    UpdateReadMessageStatusNetworkEntity.serializer(),
                    dto
                ).encodeToByteArray()
                // copyFrom copies the JSON bytes, so later changes to payload cannot reach the
                // record.
                val record = Record.newBuilder()
                    .setData(ByteString.copyFrom(payload))
                    .setType(10)
                    .build()
                // The frame kind shares its ordinal with the account type
                val envelope = Envelope.newBuilder()
                    .clearMode()
                    .setKind(ActionType.values(3)[params.accountType.ordinal])
                    .setPayloadItem(record)
                    .build()
                val frame = MediaUtils.encodeToBase64(envelope)
                socketClient.sendFrame(frame)
                // This runs only after sendFrame returns, so a throwing send skips it.
                messageRepository.observeCount(convId)
            }
            params.chatId != null -> {
                // The chat id arrives as sendGroupReadState's groupId parameter but is written to
                // the entity's chatId field.
                sendGroupReadState(params.chatId, params.accountType)
            }
            else -> return
        }
    }

    // Follows the same encode-and-send path as the group branch, but the ids come from
    // loadMessagesAsync and are tagged with chatId instead of groupId.
    private suspend fun sendGroupReadState(groupId: Long, accountType: AccountType) {
        val ids = messageRepository.loadMessagesAsync(groupId)
        val dto = UpdateReadMessageStatusNetworkEntity(
            listMessageId = ids,
            chatId = groupId
        )
        val payload = json.encodeToString(
            UpdateReadMessageStatusNetworkEntity.serializer(),
            dto
        ).encodeToByteArray()
        val record = Record.newBuilder()
            .setData(ByteString.copyFrom(payload))
            .setType(10)
            .build()
        val envelope = Envelope.newBuilder()
            .clearMode()
            .setKind(ActionType.values(3)[accountType.ordinal])
            .setPayloadItem(record)
            .build()
        val frame = MediaUtils.encodeToBase64(envelope)
        socketClient.sendFrame(frame)
        messageRepository.observeByConversation(groupId)
    }
}
