/*
 * Adapts a remote message service and two local stores to ConversationRepository. Most members
 * hand their arguments straight to one DAO call. The list and search queries also pass a status
 * filter built by mapping invitationStatuses through statusMapper, and the search queries wrap the
 * user's text with StringUtils.surround. sendChatRequest is the only member that reaches chatApi.
 * The second block of overrides has no logic of its own: each forwards to a member above, and some
 * cast that member's result.
 */
package app.repository

import app.chat.dao.ChatRepository
import app.chat.dao.GroupSyncStore
import app.chat.mapper.ChatMapper
import app.contact.Chat
import app.contact.ChatStatus
import app.coroutines.AccountTypeConverter
import app.data.entity.ChatState
import groupdb.GroupPreviewDbEntity
import app.data.repository.ConversationRepository
import kotlinx.coroutines.flow.Flow
import app.message2.ChatType
import app.network.api.MessageService
import app.sharing3.SharingEntity
import app.data.StatusMapper
import app.util.StringUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.contract.StatusSource

class ChatsRepositoryImpl(
    private val chatApi: MessageService,
    private val chatDao: ChatRepository,
    private val groupDao: GroupSyncStore
) : ConversationRepository {
    companion object {
        /**
         * The three statuses that filter observeByType, listConversations, searchChats,
         * getChatSummaries and searchChatSummaries. Each of those calls maps them again through
         * statusMapper, keeping the order PENDING, ACCEPTED, CLOSED.
         */
        val invitationStatuses: List<ChatStatus> = listOf(ChatStatus.PENDING, ChatStatus.ACCEPTED, ChatStatus.CLOSED)
    }

    private val mapper: AccountTypeConverter = AccountTypeConverter(20)
    /**
     * Turns ChatStatus values into the form the DAO queries take. It is shared by every
     * status-filtered query below.
     */
    private val statusMapper: StatusMapper = StatusMapper(14)

    override suspend fun sendChatRequest(accountType: AccountType, eventId: Long, authToken: String): Chat {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so a constant named
        // ABC is always sent as abc.
        val formattedType = accountType.name.lowercase(Locale.ROOT)
        val response = chatApi.updateChat(formattedType, eventId, authToken)
        return ChatMapper.toChat(response)
    }

    override suspend fun deleteChat(chatId: Long) {
        chatDao.markAsRead(chatId)
    }

    override suspend fun getChatDetails(chatId: Long): Any = chatDao.sendInvitation(chatId)

    override suspend fun getChatMessages(chatId: Long): Any = chatDao.removeParticipant(chatId)

    override suspend fun updateChatLastRead(chatId: Long, userId: Long) {
        chatDao.updateMemberRole(chatId, userId)
    }

    override suspend fun setChatMuted(chatId: Long, isMuted: Boolean) {
        chatDao.setMuted(chatId, isMuted)
    }

    override suspend fun updateChatState(chatId: Long, isArchived: Boolean, state: ChatType) {
        // Only PRIVATE and GROUP write anything. PRIVATE goes to chatDao and GROUP goes to
        // groupDao, both with the same flag, and any other ChatType returns without a change.
        when (state) {
            ChatType.PRIVATE -> chatDao.updateNotificationSetting(chatId, isArchived)
            ChatType.GROUP -> groupDao.setPinned(chatId, isArchived)
            else -> {}
        }
    }

    override suspend fun insertChat(chat: ChatState) {
        chatDao.saveMessage(chat)
    }

    override fun observeByType(type: Int): Flow<List<Any>> {
        return chatDao.observeMembers(type, invitationStatuses.map { statusMapper.toStatusValue(it) })
    }

    override suspend fun saveChats(chats: ArrayList<ChatState>) {
        // Rows are upserted one at a time in list order, and an empty list makes no DAO call. If a
        // later call throws, nothing here undoes the rows already written.
        chats.forEach { upsertChat(it) }
    }

    override suspend fun upsertChat(chat: ChatState) {
        chatDao.insertMessage(chat)
    }

    override fun observeRecent(type: Int, limit: Long): Flow<List<GroupPreviewDbEntity>> {
        return chatDao.observeUnreadCount(type, limit)
    }

    override fun listIds(): List<Long> {
        // The current time in whole seconds, with the milliseconds cut off: 1700000000999 ms
        // becomes 1700000000.
        val threshold = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return chatDao.getAccountIds(threshold)
    }

    override fun observeUnreadCount(accountType: AccountType): Flow<Int> {
        // The DAO gets the enum's ordinal rather than its name, so reordering the AccountType
        // constants would change every value sent.
        return chatDao.observeConversation(accountType.ordinal)
    }

    override fun listConversations(offset: Long, accountType: AccountType): List<Any> {
        return chatDao.loadMembersByIds(
            accountType.ordinal,
            offset,
            invitationStatuses.map { statusMapper.toStatusValue(it) }
        )
    }

    override fun observeTotalCount(accountType: AccountType): Flow<Int> {
        return chatDao.observeGroup(accountType.ordinal)
    }

    override suspend fun searchChats(accountType: AccountType, timestamp: Long, query: String): Any {
        val dateString = StringUtils.surround("%", query, "%")
        return chatDao.createGroup(
            accountType.ordinal,
            timestamp,
            invitationStatuses.map { statusMapper.toStatusValue(it) },
            dateString
        )
    }

    /**
     * Each DAO row is copied into a SharingChatsEntity with five fields in a fixed order. An empty
     * query result gives an empty list.
     */
    override suspend fun getChatSummaries(accountType: AccountType): List<SharingEntity.SharingChatsEntity> {
        return chatDao.removeMembers(
            accountType.ordinal,
            invitationStatuses.map { statusMapper.toStatusValue(it) }
        ).map {
            SharingEntity.SharingChatsEntity(
                it.profileId, it.firstName, it.lastName, it.imageUrl, it.messageSentTime
            )
        }
    }

    /**
     * The same mapping as getChatSummaries, but the DAO call also receives the wrapped query text.
     */
    override suspend fun searchChatSummaries(accountType: AccountType, query: String): List<SharingEntity.SharingChatsEntity> {
        return chatDao.renameGroup(
            accountType.ordinal,
            invitationStatuses.map { statusMapper.toStatusValue(it) },
            StringUtils.surround("%", query, "%")
        ).map {
            SharingEntity.SharingChatsEntity(
                it.profileId, it.firstName, it.lastName, it.imageUrl, it.messageSentTime
            )
        }
    }

    // The members below are the ones the callers name in ConversationRepository; each hands on to
    // the member above that does that work.

    override suspend fun setNotify(accountId: Long, flag: Boolean, state: ChatType) =
        updateChatState(accountId, flag, state)

    /**
     * The flag ends up in chatDao.setMuted through setChatMuted.
     */
    override suspend fun setPinned(accountId: Long, flag: Boolean) = setChatMuted(accountId, flag)

    /**
     * A null result passes through unchanged, and any non-null value that is not a ChatState
     * throws ClassCastException.
     */
    override suspend fun updateConversation(accountId: Long): ChatState? = getChatDetails(accountId) as ChatState?

    override suspend fun insertConversation(state: ChatState) = insertChat(state)

    /**
     * This reaches chatDao.markAsRead through deleteChat.
     */
    override suspend fun deleteConversation(accountId: Long) = deleteChat(accountId)

    /**
     * A null result passes through, and any non-null value that is not a Long throws
     * ClassCastException.
     */
    override suspend fun archiveConversation(accountId: Long): Long? = getChatMessages(accountId) as Long?

    override suspend fun moveConversation(accountId: Long, timestamp: Long) = updateChatLastRead(accountId, timestamp)

    override suspend fun saveConversation(state: ChatState) = upsertChat(state)

    /**
     * The cast checks only that ids is an ArrayList. An element that is not a ChatState fails only
     * when upsertChat receives it, after the earlier elements are already saved.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteAll(ids: ArrayList<*>) = saveChats(ids as ArrayList<ChatState>)

    /**
     * The timestamp is passed on as eventId and state as authToken, so this makes a network call
     * through sendChatRequest.
     */
    override suspend fun loadPage(accountType: AccountType, timestamp: Long, state: String): Chat =
        sendChatRequest(accountType, timestamp, state)

    /**
     * Only the List type is checked at the cast. A wrong element type surfaces later, when a
     * caller reads that element.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun searchMessages(accountType: AccountType, timestamp: Long, state: String): List<StatusSource> =
        searchChats(accountType, timestamp, state) as List<StatusSource>

    /**
     * The declared type is Any?, but the value is always the non-null list from
     * searchChatSummaries.
     */
    override suspend fun fetchByQuery(accountType: AccountType, state: String): Any? =
        searchChatSummaries(accountType, state)

    /**
     * The declared type is Any?, but the value is always the non-null list from getChatSummaries.
     */
    override suspend fun fetchHistory(accountType: AccountType): Any? = getChatSummaries(accountType)

    // The name the recovered suspend-state class GetSharingChatListContinuation resumes under.
    suspend fun getSharingChatList(accountType: AccountType) = getChatSummaries(accountType)

    // The name the recovered suspend-state class SearchSharingChatListContinuation resumes under.
    suspend fun searchSharingChatList(accountType: AccountType, query: String) = searchChatSummaries(accountType, query)

    // The name the recovered suspend-state class InsertChatListContinuation resumes under.
    suspend fun insertChatList(chats: ArrayList<ChatState>) = saveChats(chats)
}
