package app.repository

import app.chat.dao.ChatQueries
import app.chat.dao.ChatRepository
import app.chat.dao.ChatStorage
import app.data.entity.NotificationDbEntity
import app.data.entity.ChatState
import app.data.entity.SharingChatPreviewDbEntity
import groupdb.GroupPreviewDbEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// ChatsRepositoryImpl calls the chats DAO by the names of its generated queries, which ChatDao
// (the one ChatRepository there is) declares in ChatQueries; each function here hands on to the
// ChatQueries query of that name, with the caller's continuation.

private val ChatRepository.queries: ChatQueries get() = this as ChatQueries

/** The DAO's untyped answer, null included, as the type the caller declares. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.asArg(): T = this as T

/** The chat of this profile, or null (SELECT * FROM chats WHERE profile_id==?). */
suspend fun ChatRepository.sendInvitation(profileId: Long): Any = queries.sendByEventId(profileId).asArg()

/** The _id of the chat with this profile, or null. */
suspend fun ChatRepository.removeParticipant(profileId: Long): Any =
    suspendCoroutineUninterceptedOrReturn { queries.removeParticipant(profileId, it.asArg()) }

/** Stores an accepted chat for the account unless one with this id exists. */
suspend fun ChatRepository.updateMemberRole(chatId: Long, accountId: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { queries.updateMemberRole(chatId, accountId, it.asArg()) }

suspend fun ChatRepository.updateNotificationSetting(chatId: Long, pinned: Boolean) {
    queries.updateNotificationSetting(chatId, pinned)
}

/** UPDATE of the chats row. */
suspend fun ChatRepository.saveMessage(chat: ChatState): Unit =
    suspendCoroutineUninterceptedOrReturn { queries.saveMessage(chat, it.asArg()) }

/**
 * The chats row stored: the profile's stored chat is updated in place (an INSERT OR REPLACE would
 * delete its row, and its messages with it: messages.chat_id ... ON DELETE CASCADE), a new one
 * inserted (INSERT OR REPLACE).
 */
suspend fun ChatRepository.insertMessage(chat: ChatState): Unit =
    if ((sendInvitation(chat.profileId) as ChatState?) != null) saveMessage(chat)
    else suspendCoroutineUninterceptedOrReturn { queries.insertMessage(chat, it.asArg()) }

@Suppress("UNCHECKED_CAST")
fun ChatRepository.observeMembers(accountType: Int, statuses: List<Int>): Flow<List<Any>> =
    queries.observeMembers(accountType, ArrayList(statuses)) as Flow<List<Any>>

@Suppress("UNCHECKED_CAST")
fun ChatRepository.observeUnreadCount(accountType: Int, accountId: Long): Flow<List<GroupPreviewDbEntity>> =
    queries.observeUnreadCount(accountType, accountId) as Flow<List<GroupPreviewDbEntity>>

@Suppress("UNCHECKED_CAST")
fun ChatRepository.getAccountIds(currentTime: Long): List<Long> = queries.getAccountIds(currentTime) as List<Long>

@Suppress("UNCHECKED_CAST")
fun ChatRepository.observeConversation(accountType: Int): Flow<Int> = queries.observeConversation(accountType) as Flow<Int>

@Suppress("UNCHECKED_CAST")
fun ChatRepository.loadMembersByIds(accountType: Int, accountId: Long, statuses: List<Int>): List<Any> =
    queries.loadMembersByIds(accountType, accountId, ArrayList(statuses)) as List<Any>

@Suppress("UNCHECKED_CAST")
fun ChatRepository.observeGroup(accountType: Int): Flow<Int> = queries.observeGroup(accountType) as Flow<Int>

/** The chats of the statuses and the account's groups whose name matches the pattern. */
suspend fun ChatRepository.createGroup(accountType: Int, accountId: Long, statuses: List<Int>, pattern: String): Any =
    queries.createGroup(accountType, accountId, ArrayList(statuses), pattern).asArg()

@Suppress("UNCHECKED_CAST")
suspend fun ChatRepository.removeMembers(accountType: Int, statuses: List<Int>): List<SharingChatPreviewDbEntity> =
    queries.removeMembers(accountType, ArrayList(statuses)) as List<SharingChatPreviewDbEntity>

@Suppress("UNCHECKED_CAST")
suspend fun ChatRepository.renameGroup(accountType: Int, statuses: List<Int>, pattern: String): List<SharingChatPreviewDbEntity> =
    queries.renameGroup(accountType, ArrayList(statuses), pattern) as List<SharingChatPreviewDbEntity>

/** The notification rows, as the ArrayList the notifications DAO takes. */
suspend fun ChatStorage.insertMessages(list: List<NotificationDbEntity>) {
    insertMessages(ArrayList(list))
}

/** The account type's chats of these statuses. */
@Suppress("UNCHECKED_CAST")
suspend fun ChatRepository.updateMembers(accountType: Int, statuses: List<Int>): List<ChatState> =
    queries.getChatsByStatus(accountType, ArrayList(statuses)) as List<ChatState>
