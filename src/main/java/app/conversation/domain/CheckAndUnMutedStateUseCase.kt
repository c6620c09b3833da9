/*
 * For every chat id held in the conversation repository, builds and sends one unmute frame over
 * the socket, then resets the mute state of every stored group. Each frame carries a
 * MuteChatParams(id, false, null) JSON body, serialized to bytes and put in a Record of type 11.
 * That Record is wrapped in an Envelope whose kind follows the account type, then Base64-encoded
 * and sent. Group updates start only after all chat frames are sent.
 */
package app.conversation.domain

import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import kotlinx.serialization.json.Json
import app.messages.Envelope
import app.messages.Record
import app.socket2.SocketClient
import app.usecase2.UseCase
import app.utils.MediaUtils
import com.google.protobuf.ByteString
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams

class CheckAndUnMutedStateUseCase(
    private val jsonSerializer: Json,
    private val socketClient: SocketClient,
    private val groupRepository: GroupRepository,
    private val chatsRepository: ConversationRepository
) : UseCase<AccountType, Unit>() {
    override suspend fun executeOnBackground(parameters: AccountType) {
        val chatIds = chatsRepository.listIds()
        chatIds.forEach { id ->
            val requestModel = MuteChatParams(id, false, null)
            val bytes = jsonSerializer.encodeToString(MuteChatParams.serializer(), requestModel).toByteArray()
            val byteString = ByteString.copyFrom(bytes, 0, bytes.size)
            val builder = Envelope.newBuilder()
            val type = parameters
            // Envelope.Kind is picked by AccountType's ordinal, so the two enums' declaration
            // orders must line up; an ordinal past Kind's last value throws.
            builder.kind = Envelope.Kind.values()[type.ordinal]
            builder.clearMode()
            val record = Record.newBuilder()
            record.data = byteString
            record.type = 11
            builder.payloadItem = record.build()
            val data = builder.build()
            socketClient.sendFrame(MediaUtils.encodeToBase64(data))
        }
        updateGroupMute(parameters)
    }

    suspend fun updateGroupMute(type: AccountType) {
        val groupsIds = groupRepository.getGroupIds()
        groupsIds.forEach {
            // Each group gets the account-scoped mute update and then its flag reset to false.
            groupRepository.setGroupMute(type, it, MuteGroupParams(false, null))
            groupRepository.updateGroupFlag(it, false, null)
        }
    }
}
