/*
 * Reads a JSON reply from an envelope's query payload and decodes it in two independent attempts.
 * The first attempt reads it as a single chat. If that chat carries a chatId, the conversation
 * returned by updateConversation is reinserted with the reply's muted and mutedUntil values. The
 * second attempt reads the same JSON as a paged list of chats. Each entry is mapped to a chat and
 * then to an entity, and the list is passed to deleteAll. A SerializationException in either
 * attempt is ignored, so a failure in one does not stop the other.
 */
package app.socket

import app.chat.mapper.ChatMapper
import app.converter.ContactConverter
import app.data.repository.ConversationRepository
import app.messages.Envelope
import app.messages.Query
import app.usecase2.UseCase
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity
import o.chappme.chapp.android.data.entity.pagination.PagedResult
import app.data.repository.named.*
import app.data.entity.named.*

class HandleReplyMessageUseCase(
    private val jsonSerializer: Json,
    private val chatsRepository: ConversationRepository
) : UseCase<Envelope, Unit>() {

    override suspend fun doWork(p: Envelope) {
        // Any envelope whose payload is not a query reads the default Query instead.
        val query = if (p.payloadCase == Envelope.PayloadCase.QUERY) p.query else Query.getDefaultInstance()
        val reply = query.mode.toStringUtf8()
        // This parse sits outside every try block, so malformed JSON propagates out of doWork.
        val jsonObject = jsonSerializer.decodeFromString(JsonElement.serializer(), reply)
        try {
            val chat = jsonSerializer.decodeFromJsonElement(PublicProfileNetworkEntity.Chat.serializer(), jsonObject)
            // A null chatId skips the repository calls entirely.
            chat.chatId?.let { chatId ->
                val conversation = chatsRepository.updateConversation(chatId.toLong())
                try {
                    // If updateConversation returns null, nothing is inserted.
                    conversation?.let {
                        chatsRepository.insertConversation(conversation.copy(muted = chat.muted, mutedUntil = chat.mutedUntil))
                    }
                } catch (ex: SerializationException) {
                }
            }
        } catch (e: SerializationException) {
        }
        try {
            // This attempt runs whatever happened in the first one, and it reads the same parsed
            // element.
            val pagedData = jsonSerializer.decodeFromJsonElement(PagedResult.serializer(ChatNetworkEntity.serializer()), jsonObject)
            val entries = pagedData.entries.map { ContactConverter.toEntity(ChatMapper.toChat(it)) }
            chatsRepository.deleteAll(ArrayList(entries))
        } catch (e: SerializationException) {
        }
    }
}
