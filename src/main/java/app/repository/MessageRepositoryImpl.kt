/*
 * Implements MessageRepository by forwarding each call to the chat or group network service or to
 * ChatSyncStore and the other stores, converting between domain ChatMessage, ChatEntity and
 * network entities on the way. Network calls pass the account type as its lowercased enum name.
 * insertMessageWithContent both writes and publishes: it stores the message, emits it on
 * groupEvents, and for messages the user did not send builds a notification pair for chatEvents.
 * The members after the seeding methods delegate under other names to the earlier ones.
 */
package app.repository

import app.chat.MessageItemMapper
import app.chat.dao.ChatRepository
import app.chat.dao.ChatSyncStore
import app.chat.dao.GroupSyncStore
import app.chat.dao.PublicProfileDao
import app.data.mapper.toAttachmentEntity
import app.data.mapper.toChatEntity
import app.data.mapper.toDomainProfile
import app.data.mapper.toFileAttachment
import app.data.repository.MessageRepository
import app.domain.ChatMessage
import app.contact.PublicProfile
import app.domain.toDomainMessage
import app.message2.ChatType
import app.message2.MessageNotificationWrapper
import app.network.api.GroupService
import app.network.api.MessageService
import app.resources.ResourceSource
import chat.attachment.FileAttachment
import chat.db.entity.AccountEntity
import chat.db.entity.ChatEntity
import chat.db.entity.SystemMessageDbEntity
import chat.db.entity.TextMessageDbEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest
import o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest
import o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity
import java.util.UUID
import chat.db.entity.named.*
import app.message2.named.*

class MessageRepositoryImpl(
    private val chatApi: MessageService,
    private val groupApi: GroupService,
    private val publicProfilesDao: PublicProfileDao,
    private val messageDao: ChatSyncStore,
    private val groupDao: GroupSyncStore,
    private val chatDao: ChatRepository,
    inMemoryCache: MessageItemMapper,
    private val resourceProvider: ResourceSource
) : MessageRepository {

    // Created with no replay and no buffer, so emit suspends until every current collector takes
    // the value, and a value emitted while nobody collects is lost; observeUnread exposes it
    // read-only.
    private val chatEvents = MutableSharedFlow<Pair<MessageNotificationWrapper, PublicProfile>>()
    // Receives every message passed to insertMessageWithContent, the user's own included;
    // observeTotal exposes it read-only.
    private val groupEvents = MutableSharedFlow<ChatMessage>()

    override suspend fun saveChatMessage(message: ChatMessage) {
        messageDao.saveChat(message.toChatEntity())
    }

    // The store's result is returned untyped; loadMessagesAsync casts it to a list of strings.
    override suspend fun getChatMessages(peerId: Long): Any {
        return messageDao.fetchChatsSince(peerId);
    }

    override suspend fun deleteMessage(messageId: String) {
        messageDao.deleteMessage(messageId)
    }

    override suspend fun resetMessage(messageId: String) {
        messageDao.resetMessage(messageId)
    }

    override fun getMessageCount(messageId: String, currentUserNumber: Long): Int? {
        return messageDao.getUnreadCount(messageId, currentUserNumber)
    }

    // True exactly when the store's normalizeName lookup gives a non-null value for this id.
    override fun hasMessages(id: String): Boolean {
        return messageDao.normalizeName(id) != null
    }

    override fun getMessageIds(groupId: Long): List<String> {
        return messageDao.listPendingIds(groupId)
    }

    override suspend fun deleteChatMessages(groupId: Long) {
        messageDao.fetchPolls(groupId)
    }

    override suspend fun countMessages(accountNumber: String, senderNumber: Long): Int? {
        return messageDao.countMessages(accountNumber, senderNumber)
    }

    override fun getMessageById(messageId: String): ChatEntity? {
        return messageDao.findChat(messageId)
    }

    // The enum constant's name is lowercased before it reaches the service, so a constant named
    // BUSINESS would be sent as "business".
    override suspend fun deleteChatMessage(accountType: AccountType, request: DeleteChatMessageRequest) {
        chatApi.deleteChatMessage(accountType.name.lowercase(), request)
    }

    // updateMessage and saveMessage both write through retryFailedSend; this one first maps the
    // domain message to a ChatEntity.
    override suspend fun updateMessage(message: ChatMessage) {
        messageDao.retryFailedSend(message.toChatEntity())
    }

    override suspend fun saveMessage(message: ChatEntity) {
        messageDao.retryFailedSend(message)
    }

    // The service's network entity is mapped back to a domain ChatMessage before it is returned.
    override suspend fun sendMessage(accountType: AccountType, request: SendMessageRequest): ChatMessage {
        val networkMessage: MessageNetworkEntity = chatApi.sendMessage(accountType.name.lowercase(), request)
        return networkMessage.toDomainMessage()
    }

    override suspend fun insertAttachment(attachment: FileAttachment) {
        messageDao.updateAccount(attachment.toAttachmentEntity())
    }

    // compactDatabase runs before flushQueue.
    override fun clearCache() {
        messageDao.compactDatabase()
        messageDao.flushQueue()
    }

    override suspend fun markMessageRead(message: ChatMessage, messageId: Long) {
        messageDao.reconcileChat(message.toChatEntity(), messageId)
    }

    // Fills the database with generated group messages.
    override fun observeMessages() {
        // The loop counts up from the store's getSchemaVersion value, so with start = 5 it makes
        // rows for i = 5 through 100_004, texts "Number# 5" to "Number# 100004".
        val start = messageDao.getSchemaVersion()
        // Sized to the exact row count, so the list never grows while it fills.
        val seedList = ArrayList<Pair<ChatEntity, TextMessageDbEntity>>(100_000)
        for (i in start until (start + 100_000)) {
            // A fresh uppercased random UUID is shared by the chat row and its text row, which
            // links the two.
            val seedMessageId = UUID.randomUUID().toString().uppercase()
            // Seconds as a Double: adding i milliseconds before dividing by 1000 spaces the rows
            // apart, e.g. 1_000_000 ms with i = 3 gives 1000.003.
            val seedTimestamp = (System.currentTimeMillis() + i) / 1000.0
            // Seeded rows are not mine, read, synced, status 2, GROUP type with groupId 0.
            val chat = ChatEntity(
                    messageId = seedMessageId,
                    ownerId = 0L,
                    serverMessageId = null,
                    groupId = 0L,
                    createdAt = seedTimestamp,
                    isMine = false,
                    isRead = true,
                    isSynced = true,
                    status = 2,
                    isDeleted = false,
                    isPinned = false,
                    chatType = ChatType.GROUP
            )
            val text = TextMessageDbEntity(
                    messageId = seedMessageId,
                    content = "Number# $i",
            )
            seedList.add(chat to text)
        }
        // All pairs go to the store in a single replaceChats call once the list is full.
        messageDao.replaceChats(seedList)
    }

    override suspend fun fetchAttachments(accountNumber: String) {
        messageDao.pruneCache(accountNumber)
    }

    override fun updateMessageState(message: ChatMessage, systemMessage: SystemMessageDbEntity) {
        messageDao.linkParticipant(message.toChatEntity(), systemMessage)
    }

    override suspend fun updateMessageText(accountNumber: String, content: String) {
        messageDao.upsertThread(accountNumber, content)
    }

    override fun observeByConversation(groupId: Long) {
        messageDao.removeStale(groupId)
    }

    override fun observeUnread(): SharedFlow<Pair<MessageNotificationWrapper, PublicProfile>> {
        return chatEvents.asSharedFlow()
    }

    override suspend fun deleteGroupMessage(accountType: AccountType, request: DeleteGroupMessageRequest) {
        chatApi.deleteGroupMessage(accountType.name.lowercase(), request)
    }

    override suspend fun getAttachmentById(attachmentId: String): FileAttachment? {
        // A missing entity yields null without mapping.
        val attachment: AccountEntity? = messageDao.fetchThumbnail(attachmentId)
        return attachment?.toFileAttachment()
    }

    override suspend fun syncMessages(accountNumber: String, content: String) {
        messageDao.syncMessages(accountNumber, content)
    }

    override suspend fun sendGroupMessage(
        accountType: AccountType,
        listMessageRequest: MessageListRequest
    ): ChatMessage {
        // Calls the group service's listMessages and maps the one returned entity to a
        // ChatMessage.
        val groupMessage: MessageNetworkEntity = groupApi.listMessages(accountType.name.lowercase(), listMessageRequest)
        return groupMessage.toDomainMessage()
    }

    // Returns nothing; it only calls the store's deleteChat with the group id.
    override fun observeCount(groupId: Long) {
        messageDao.deleteChat(groupId)
    }

    override fun observeTotal(): SharedFlow<ChatMessage> {
        return groupEvents.asSharedFlow()
    }

    override suspend fun insertMessageWithContent(
        message: ChatMessage,
        muteNotifications: Boolean
    ) {

        // The message is stored before either flow emits, so collectors only ever see messages
        // that insertMessage has written.
        messageDao.insertMessage(message.toChatEntity(), message.content)
        groupEvents.emit(message)

        // The user's own messages end here: they reach groupEvents but never chatEvents.
        if (message.isMine) return

        // The sender profile is looked up by senderId in the contact store and mapped to the
        // domain type.
        val sender = publicProfilesDao.getContact(message.senderId).toDomainProfile()
        // A message with null groupId gets a null group; otherwise the group's policy is loaded by
        // id.
        val group  = message.groupId?.let { groupDao.getGroupPolicy(it) }
        // muteNotifications travels as shouldDisableNotification, paired with the sender profile.
        chatEvents.emit(
            MessageNotificationWrapper(
                shouldDisableNotification = muteNotifications,
                message = message,
                group = group
            ) to sender
        )
    }

    // Fills the database with generated private messages.
    override suspend fun seedPrivateMessages() {
        // Whatever removeParticipant(0L) returns is cast to Long? and stored as every row's
        // serverMessageId; a non-null result that is not a Long throws ClassCastException here.
        val myAccountNumber = chatDao.removeParticipant(0L) as Long?
        val seedList = ArrayList<Pair<ChatEntity, TextMessageDbEntity>>(800_000)
        (0 until 800_000).forEach { i ->
            val seedMessageId = UUID.randomUUID().toString().uppercase()
            // Same spacing as the group seed: 800_000 rows with i = 0 to 799_999, each i
            // milliseconds later.
            val seedTimestamp = (System.currentTimeMillis() + i) / 1000.0
            // Unlike the group seed, these rows have no group, are unsynced and are typed PRIVATE.
            val chat = ChatEntity(
                messageId = seedMessageId,
                ownerId = 0L,
                serverMessageId = myAccountNumber,
                groupId = null,
                createdAt = seedTimestamp,
                isMine = false,
                isRead = true,
                isSynced = false,
                status = 2,
                isDeleted = false,
                isPinned = false,
                chatType = ChatType.PRIVATE
            )
            val text = TextMessageDbEntity(
                messageId = seedMessageId,
                content = "Number# $i",
            )
            seedList.add(chat to text)
        }
        // Written in one replaceChats call after the whole list is built.
        messageDao.replaceChats(seedList)
    }

    // The members below are the ones the callers name in MessageRepository; each hands on to the
    // member above that does that work.

    override suspend fun markConversationRead(conversationId: String) = deleteMessage(conversationId)

    // seedPrivateMessages returns Unit, which is what callers get back as Any?.
    override suspend fun loadPending(): Any? = seedPrivateMessages()

    override fun refreshMessages() = clearCache()

    // The timestamp argument is passed on as the group id.
    override fun listMessageIds(timestamp: Long): List<String> = getMessageIds(timestamp)

    override fun findChat(conversationId: String): ChatEntity? = getMessageById(conversationId)

    // The timestamp argument is passed on as the sender number.
    override suspend fun countUnread(conversationId: String, timestamp: Long): Int? = countMessages(conversationId, timestamp)

    // Overloads deleteMessage by parameter type: the Long version goes to deleteChatMessages, the
    // String version to the store's deleteMessage.
    override suspend fun deleteMessage(timestamp: Long) = deleteChatMessages(timestamp)

    override suspend fun fetchMessageDetails(conversationId: String): FileAttachment? = getAttachmentById(conversationId)

    // The timestamp becomes the messageId argument of markMessageRead.
    override suspend fun forwardMessage(message: ChatMessage, timestamp: Long) = markMessageRead(message, timestamp)

    override suspend fun listMessages(accountType: AccountType, request: MessageListRequest): ChatMessage =
        sendGroupMessage(accountType, request)

    /** The ids the chat's read state is sent for. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadMessagesAsync(timestamp: Long): List<String> = getChatMessages(timestamp) as List<String>

    // Same message-and-system-entity pair, handed to updateMessageState.
    override fun observeMessage(message: ChatMessage, entity: SystemMessageDbEntity) = updateMessageState(message, entity)

    // Stores the message through saveChatMessage.
    override suspend fun editMessage(message: ChatMessage) = saveChatMessage(message)

    // Goes to fetchAttachments, which calls the store's pruneCache.
    override suspend fun pinMessage(conversationId: String) = fetchAttachments(conversationId)

    /** Stores the image file at [query] as the location image of message [message]. */
    override suspend fun searchMessage(query: String, message: String) = syncMessages(message, query)

    // The flag becomes muteNotifications, so true makes the notification wrapper ask for no
    // notification.
    override suspend fun setDelivered(message: ChatMessage, flag: Boolean) = insertMessageWithContent(message, flag)

    /** Marks the user's own message with this client id as received. */
    override suspend fun setDelivered(clientId: String) = messageDao.updateDraft(clientId)

    // Overloads syncMessages by parameter type; this one stores the attachment through
    // insertAttachment.
    override suspend fun syncMessages(attachment: FileAttachment) = insertAttachment(attachment)

    // The message text is passed as the content argument of updateMessageText.
    override suspend fun reportMessage(conversationId: String, message: String) = updateMessageText(conversationId, message)

    /** A message the user has seen: marked read (the store's fetchRemoteChat runs that update), not deleted. */
    override suspend fun clearHistory(conversationId: String) = messageDao.fetchRemoteChat(conversationId)

    // The name the recovered suspend-state class TestInsertMessageListContinuation resumes under.
    suspend fun testInsertMessageListInChat() = seedPrivateMessages()
}
