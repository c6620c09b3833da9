/*
 * Marks a single message as read. It builds a read-status entity holding only that message id and
 * sends it over the socket in the same record-and-envelope frame as the group variant. Then it
 * updates the message repository and the session store using that message id.
 */
package app.conversation.domain

import app.data.repository.MessageRepository
import app.data.repository.SessionStore
import app.message2.ChatType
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

class UpdateMessageReadStateUseCase(
    private val fcmRepository: SessionStore,
    private val messageRepository: MessageRepository,
    private val socketClient: SocketClient,
    private val json: Json
) : UseCase<UpdateMessageReadStateUseCase.UpdateMessageReadStateParams, Unit>() {
    data class UpdateMessageReadStateParams(
        val accountType: AccountType,
        val destinationId: Long,
        val messageId: String,
        val chatType: ChatType
    )

    override suspend fun doWork(params: UpdateMessageReadStateParams) {
        /**
         * The destination id fills chatId for private chats and groupId for group chats, and any
         * other chat type leaves both null. For example, a GROUP chat with destinationId 42 yields
         * groupId 42 and chatId null.
         */
        val dto = UpdateReadMessageStatusNetworkEntity(
            listMessageId = listOf(params.messageId),
            chatId = if (params.chatType == ChatType.PRIVATE) params.destinationId else null,
            groupId = if (params.chatType == ChatType.GROUP) params.destinationId else null
        )
        val payload = json
            .encodeToString(UpdateReadMessageStatusNetworkEntity.serializer(), dto)
            .encodeToByteArray()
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
        /**
         * Both local updates run only if the frame was sent without throwing.
         */
        messageRepository.clearHistory(params.messageId)
        fcmRepository.setSyncInterval(params.messageId.hashCode())
    }
}
