/*
 * Declares a chat storage contract and top-level functions that run fixed sequences of its calls
 * to sync, count, save, rename and refresh chats. Several functions take MessageDaoImpl instead of
 * the interface because they also call prepareChat, countGroupMessagesAfter, lockChat or
 * scheduleRefresh, which the interface does not declare. insertMessageContent is the largest path.
 * It updates the chat, then splits one MessageContent into separate writes for text, attachment,
 * quote and quoted attachment, each keyed by the chat's id. The interface's runChatSync default
 * forwards to the top-level function of that name, so it succeeds only when the receiver is a
 * MessageDaoImpl.
 */
package app.chat.dao

import app.data.entity.GroupMessageDbEntity
import app.chat.model.MessageWithContent
import app.chat.model.QuoteMessageDbEntity
import app.event.Event
import app.message2.MessageContent
import chat.attachment.EventAttachment
import chat.attachment.FileAttachment
import chat.attachment.LocationAttachment
import chat.db.entity.AccountEntity
import chat.db.entity.ChatEntity
import chat.db.entity.LocationDbEntity
import chat.db.entity.QuoteFileDbEntity
import chat.db.entity.QuoteLocationDbEntity
import chat.db.entity.QuoteDbEntity
import chat.db.entity.SystemMessageDbEntity
import chat.db.entity.TextMessageDbEntity
import app.quote.QuoteAttachmentPointer
import app.quote.QuoteLocation
import util.EventMappers
import mapper.ContactConverter
import chat.db.entity.named.*
import chat.attachment.named.*

interface ChatSyncStore {
    fun removeStale(id: Long)
    fun findChat(chatId: String): ChatEntity?
    suspend fun updateChatTitle(chatId: String, title: String)
    suspend fun syncRecipients(chatId: String)
    suspend fun countMessages(chatId: String, since: Long): Int?
    fun replaceChats(chats: ArrayList<Pair<ChatEntity, TextMessageDbEntity>>)
    fun saveChats(chats: ArrayList<ChatEntity>)
    fun listMessagesSince(since: Long, latitude: Double, radius: Int): ArrayList<MessageWithContent>
    suspend fun retryFailedSend(chat: ChatEntity)
    fun insertMessage(chat: ChatEntity, content: MessageContent)
    suspend fun updateDraft(chatId: String)
    suspend fun markChatRead(chatId: String)
    fun loadMessageIds(chatId: String): ArrayList<QuoteDbEntity>
    fun insertLocation(location: LocationDbEntity)
    fun insertReaction(reaction: QuoteDbEntity)
    fun insertPoll(poll: QuoteFileDbEntity)
    fun flushQueue()
    fun insertSticker(sticker: QuoteLocationDbEntity)
    suspend fun fetchRemoteChat(chatId: String)
    fun insertLink(link: TextMessageDbEntity)
    fun saveLinks(links: ArrayList<TextMessageDbEntity>)
    fun updateChat(chat: ChatEntity)
    fun linkParticipant(chat: ChatEntity, member: SystemMessageDbEntity)
    fun listChatsInRange(from: Long, latitude: Double, radius: Int): ArrayList<app.chat.model.GroupMessageWithContentDbEntity>
    suspend fun updateAccount(account: AccountEntity)
    fun saveAccount(account: AccountEntity)
    suspend fun pruneCache(chatId: String)
    suspend fun refreshPreview(chatId: String)
    fun getSchemaVersion(): Int
    suspend fun deleteMessagesFor(chatId: String)
    suspend fun mergeChat(chat: ChatEntity)
    fun getChatTitle(chatId: String): String?
    fun listPendingIds(accountId: Long): ArrayList<String>
    fun getUnreadCount(chatId: String, since: Long): Int?
    suspend fun reconcileChat(chat: ChatEntity, threshold: Long)
    fun compactDatabase()
    fun getMediaInfo(chatId: String): GroupMessageDbEntity
    fun applyRemoteUpdate(event: Event, chatId: String)
    suspend fun purgeOlderThan(since: Long)
    suspend fun resolveConflict(chatId: String, name: String)
    fun getChatStatus(chatId: String): QuoteMessageDbEntity
    suspend fun fetchPolls(accountId: Long)
    suspend fun renameChat(chatId: String, name: String)
    fun deleteChat(id: Long)
    fun getChatSettings(chatId: String): MessageWithContent
    suspend fun fetchChatsSince(since: Long): List<String>
    suspend fun fetchThumbnail(chatId: String): AccountEntity?
    suspend fun loadAttachments(chatId: String)
    suspend fun upsertThread(chatId: String, title: String)
    suspend fun reloadChat(chatId: String)
    suspend fun saveChat(chat: ChatEntity)
    suspend fun deleteMessage(messageId: String)
    suspend fun resetMessage(messageId: String)
    fun normalizeName(id: String): String?
    suspend fun syncMessages(messageId: String, content: String)

    // runChatSync under the name the generated code calls it by
    // (ChatSyncStore.DefaultImpls.runChatSync).
    suspend fun runChatSync(chatId: String) = runChatSync(this as MessageDaoImpl, chatId)
}

/**
 * Order matters here. prepareChat runs before the recipient and attachment work, and
 * deleteMessagesFor runs last, after the loop has used what loadMessageIds returned. markChatRead,
 * reloadChat and refreshPreview receive each entry's quoteMessageId rather than chatId, so one
 * call can touch several ids. An empty list skips the loop and goes straight to the delete.
 */
suspend fun runChatSync(store: MessageDaoImpl, chatId: String) {
    store.prepareChat(chatId)
    store.syncRecipients(chatId)
    store.loadAttachments(chatId)
    for (reaction in store.loadMessageIds(chatId)) {
        store.markChatRead(reaction.quoteMessageId)
        store.reloadChat(reaction.quoteMessageId)
        store.refreshPreview(reaction.quoteMessageId)
    }
    store.deleteMessagesFor(chatId)
}

/**
 * Returns null without counting when findChat finds nothing for chatId. Otherwise it counts using
 * the chat's timestamp together with since, and the count's own nullable result passes through
 * unchanged.
 */
suspend fun fetchUnreadCount(store: MessageDaoImpl, chatId: String, since: Long): Int? {
    val chat = store.findChat(chatId) ?: return null
    return store.countGroupMessagesAfter(chat.timestamp, since)
}

/**
 * Splits the pairs into two parallel lists, so the nth chat and the nth link come from the same
 * pair. Chats are saved before links, and an empty input still makes both calls with empty lists.
 */
fun saveChatList(store: ChatSyncStore, list: ArrayList<Pair<ChatEntity, TextMessageDbEntity>>) {
  store.saveChats(ArrayList(list.map { it.first }))
  store.saveLinks(ArrayList(list.map { it.second }))
}

/**
 * The chat is written first through updateChat, and every later entity takes chat.id as its
 * message id.
 */
fun insertMessageContent(store: ChatSyncStore, chat: ChatEntity, messageContent: MessageContent) {
  store.updateChat(chat)
  // Empty text writes no text row, but any non-empty text does, whitespace included.
  if (messageContent.text.isNotEmpty()) {
    store.insertLink(TextMessageDbEntity(
        messageId = chat.id,
        text = messageContent.text
    ))
  }
  // Only file, location and event attachments are handled; a null attachment or any other type
  // writes nothing at this step.
  when (val attachment = messageContent.attachment) {
    is FileAttachment -> {
      store.saveAccount(ContactConverter.toAccountEntity(attachment))
    }
    is LocationAttachment -> {
      // The copy replaces the attachment's messageId with chat.id before the row is built, so the
      // stored location points at this chat whatever value arrived.
      val loc = attachment.copy(messageId = chat.id)
      store.insertLocation(LocationDbEntity(
          messageId = loc.messageId,
          locationId = loc.id,
          name = loc.name,
          address = loc.address,
          latitude = loc.latitude,
          longitude = loc.longitude,
          imagePath = loc.imagePath
      ))
    }
    is EventAttachment -> {
      // The attachment is converted by EventMappers and passed to applyRemoteUpdate together with
      // chat.id.
      store.applyRemoteUpdate(EventMappers.toEventModel(attachment), chat.id)
    }
    else -> {}
  }
  // A quote adds one QuoteDbEntity and at most one more row for its attachment. A quote with no
  // author stores 0L as the author id, and one with no text stores an empty string.
  messageContent.quote?.let { quote ->
    store.insertReaction(
        QuoteDbEntity(
            chat.id,
            quote.parentMessageId,
            quote.author?.id ?: 0L,
            quote.text ?: ""
        )
    )
    // A QuoteAttachmentPointer goes to insertPoll and a QuoteLocation goes to insertSticker; any
    // other quoted attachment adds nothing beyond the quote row.
    when (val file = quote.attachment) {
      is QuoteAttachmentPointer -> {
        // The pointer's id is written into the timestamp field, and every other field is copied
        // across by its matching name.
        store.insertPoll(
            QuoteFileDbEntity(
                messageId = chat.id,
                timestamp = file.id,
                uniformTypeId = file.uti,
                mimeType = file.mimeType,
                key = file.key,
                size = file.size,
                name = file.name,
                blurHash = file.blurHash,
                filePath = file.filePath,
                audioRecorded = file.audioRecorded,
                duration = file.duration
            )
        )
      }
      is QuoteLocation -> {
        store.insertSticker(
            QuoteLocationDbEntity(
                messageId = chat.id,
                locationId = file.id,
                name = file.name,
                address = file.address,
                latitude = file.latitude,
                longitude = file.longitude,
                imagePath = file.imagePath
            )
        )
      }
      else -> {}
    }
  }
}

/**
 * Each call is awaited before the next, so lockChat finishes before resolveConflict, and
 * resolveConflict finishes before renameChat.
 */
suspend fun renameChatSuspend(store: MessageDaoImpl, chatId: String, name: String) {
  store.lockChat(chatId)
  store.resolveConflict(chatId, name)
  store.renameChat(chatId, name)
}

/**
 * A null chat.chatId gives scheduleRefresh a timeout of 0L, while a non-null value is passed as it
 * is. The purge and the retry run only after scheduling, both using the same since.
 */
suspend fun refreshChatAfterDelay(store: MessageDaoImpl, chat: ChatEntity, since: Long) {
  val timeout = chat.chatId ?: 0L
  store.scheduleRefresh(since, timeout)
  store.purgeOlderThan(since)
  store.retryFailedSend(chat)
}
