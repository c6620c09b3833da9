package app.chat.dao

import app.data.entity.ChatState as ChatDbEntity
import app.contact.ChatStatus as ChatState
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    suspend fun markAsRead(chatId: Long)
    suspend fun deleteChat(chatId: Long)
    suspend fun clearHistory(chatId: Long)

    // Stores an accepted chat for the account only when no chat with this id exists yet
    suspend fun insertAcceptedIfMissing(chatId: Long, accountId: Long) {
        // An existing chat is left as it is, so its stored state is never reset to ACCEPTED by
        // this call.
        if (findChat(chatId) != null) return
        // The copy arguments are positional, so they must follow the order of ChatDbEntity's
        // leading constructor parameters.
        insertChat(ChatDbEntity.DEFAULT.copy(accountId, chatId, ChatState.ACCEPTED))
    }

    suspend fun findChat(chatId: Long): ChatDbEntity?
    suspend fun setMuted(chatId: Long, muted: Boolean)
    suspend fun updateChat(chat: ChatDbEntity)
    fun observeChats(accountTypeId: Int): Flow<List<ChatDbEntity>>
    fun loadChatsByIds(accountTypeId: Int, chatId: Long, chatIds: ArrayList<Long>): List<ChatDbEntity>
    fun observeChat(accountTypeId: Int, chatId: Long): Flow<ChatDbEntity?>
    suspend fun insertChat(chat: ChatDbEntity)
    fun getMemberIds(chatId: Long): ArrayList<Long>

    // Merges the matches from the given chats and the single chat, then sorts them
    suspend fun search(
        accountTypeId: Int,
        chatId: Long,
        chatIds: ArrayList<Long>,
        query: String
    ): List<ChatDbEntity> {
        val matches = searchChats(accountTypeId, chatIds, query)
        // Plus does not remove duplicates, so a chat found by both searches appears twice;
        // ChatComparator alone sets the final order.
        return (matches + searchChat(accountTypeId, chatId, query)).sortedWith(ChatComparator())
    }

    // Total number of items: groups plus direct chats
    suspend fun countItems(accountTypeId: Int): Int {
        val groups = countGroups(accountTypeId)
        return countDirectChats(accountTypeId) + groups
    }

    suspend fun deleteChats(accountTypeId: Int, chatIds: ArrayList<Long>)
    suspend fun renameChats(accountTypeId: Int, chatIds: ArrayList<Long>, name: String)
    suspend fun archiveChats(accountTypeId: Int, chatIds: ArrayList<Long>)
    fun observeChatsByIds(accountTypeId: Int, chatIds: ArrayList<Long>): Flow<List<ChatDbEntity>>
    suspend fun setPinned(chatId: Long, pinned: Boolean)
    suspend fun searchChat(accountTypeId: Int, chatId: Long, query: String): List<ChatDbEntity>
    suspend fun countDirectChats(accountTypeId: Int): Int
    fun observeUnreadCount(accountTypeId: Int): Flow<Int>

    suspend fun countGroups(accountTypeId: Int): Int
    suspend fun searchChats(accountTypeId: Int, chatIds: List<Long>, query: String): List<ChatDbEntity>

    // The same three transaction helpers under the names the generated code calls them by
    // (ChatRepository.DefaultImpls.insertChatIfNotExist, searchAllChats, getUnreadAllChatCount).
    suspend fun insertChatIfNotExist(chatId: Long, accountId: Long) = insertAcceptedIfMissing(chatId, accountId)

    suspend fun searchAllChats(accountTypeId: Int, chatId: Long, chatIds: ArrayList<Long>, query: String): List<ChatDbEntity> =
        search(accountTypeId, chatId, chatIds, query)

    suspend fun getUnreadAllChatCount(accountTypeId: Int): Int = countItems(accountTypeId)

    /** getUnreadAllChatCount, under the name the chats tab's counter (ChatCountUseCase) calls it by. */
    suspend fun getUnreadCount(accountTypeId: Int): Int = getUnreadAllChatCount(accountTypeId)
}
