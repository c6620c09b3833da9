/*
 * Mutes a chat or a group for one account, choosing the path from the runtime type of the params'
 * mute object. A chat mute is serialized to JSON, wrapped in a protobuf Envelope and sent over the
 * socket as a Base64 frame, and then logged to analytics. A group mute is written through the
 * group repository instead and needs a group id.
 */
package app.conversation.domain

import ri.AnalyticsTracker
import app.data.repository.GroupRepository
import app.messages.Envelope
import app.messages.Record
import app.socket2.SocketClient
import app.usecase2.UseCase
import app.utils.MediaUtils
import com.google.protobuf.ByteString
import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams
import rh.SessionInfo
import kotlinx.serialization.json.Json
import enums.ActionType

class MuteChatUseCase(
    private val socketClient: SocketClient,
    private val jsonSerializer: Json,
    private val analyticsLogger: AnalyticsTracker,
    private val groupRepository: GroupRepository,
) : UseCase<MuteChatUseCase.Params, Unit>() {

    /**
     * Any other SessionInfo subtype falls to the else branch and does nothing, so the caller gets
     * no signal that the request was ignored.
     */
    override suspend fun doWork(params: Params) {
        when (params.muteChatParams) {
            is MuteChatParams -> {

                val json =
                    jsonSerializer.encodeToString(MuteChatParams.Companion.serializer(),
                        params.muteChatParams)
                val data = json.toByteArray()
                val payloadItem = Envelope.newBuilder().apply {
                    // The kind is looked up by the account type's ordinal in the array from
                    // ActionType.values(3), so reordering or adding AccountType entries changes
                    // which kind is sent.
                    this.kind = ActionType.values(3)[params.accountType.ordinal]
                    clearMode()
                    setPayloadItem(Record.newBuilder().apply {
                        // Copies the whole UTF-8 JSON byte array, from offset 0 to its full
                        // length, into the record.
                        this.data = ByteString.copyFrom(data, 0, data.size)
                        this.type = 11
                    })
                }.build()
                socketClient.sendFrame(MediaUtils.encodeToBase64(payloadItem))
                analyticsLogger.muteChatAction(params.accountType,
                    params.muteChatParams.isLoggedIn())
            }
            is MuteGroupParams -> {
                // Without a group id the call returns quietly, and neither repository update runs.
                val groupId = params.groupId ?: return
                groupRepository.setGroupMute(params.accountType, groupId, params.muteChatParams)
                groupRepository.updateGroupFlag(groupId, params.muteChatParams.isLoggedIn(),
                    params.muteChatParams.getUserId())
            }
            else -> Unit
        }
    }

    data class Params(
        val accountType: AccountType,
        val muteChatParams: SessionInfo,
        val groupId: Long?
    )

    companion object {
        /** Params in the named form the chat list calls: the mute params and the chat's id. */
        @Suppress("FunctionName")
        fun Params(accountType: AccountType, muteParams: MuteChatParams, chatId: Long?) =
            Params(accountType = accountType, muteChatParams = muteParams, groupId = chatId)
    }
}
