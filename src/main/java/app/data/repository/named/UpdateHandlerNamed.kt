package app.data.repository.named

import app.contact.Group
import app.contact.MemberOfGroup
import app.contact.Message
import app.data.entity.ChatState
import app.data.repository.ChatRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.data.repository.MessageRepository
import app.event.Event
import app.event.ParticipantEvent
import chat.db.entity.SystemMessageDbEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType

// The repository calls of the socket update handler (HandleUpdateMessageUseCase), under its names,
// each handed on to the member that does that work (the push worker calls the same members).

// ConversationRepository

/** A deleted chat: the stored chat goes. */
suspend fun ConversationRepository.insertConversation(chatId: Long): Unit = deleteConversation(chatId)

/**
 * A new or changed chat: a stored one is updated in place (a replaced row would take its messages
 * with it), a new one inserted.
 */
suspend fun ConversationRepository.updateConversation(chat: ChatState): Unit =
    if (updateConversation(chat.profileId) != null) insertConversation(chat) else saveConversation(chat)

/** A message's chat: made known locally, with the sender as its profile, if it is not yet. */
suspend fun ConversationRepository.archiveConversation(chatId: Long, senderId: Long): Unit =
    moveConversation(chatId, senderId)

// GroupRepository

/** A message's group: joined and fetched if it is not yet known. */
suspend fun GroupRepository.setGroupMuted(groupId: Long, type: AccountType): Unit = joinGroup(groupId, type)

/** A deleted group: the stored group goes. */
suspend fun GroupRepository.observeGroup(groupId: Long): Unit = deleteGroup(groupId)

/**
 * A member who joined or was added: the member row written over any stored one (a pending member
 * has one). The repository's deleteGroup(MemberOfGroup) writes through the DAO's replacing insert
 * (updateGroupDetails); its upsertGroup is the insert that refuses an existing row.
 */
suspend fun GroupRepository.insertOrReplaceGroupMembers(member: MemberOfGroup): Unit = deleteGroup(member)

// MessageRepository

suspend fun MessageRepository.insertSystemMessage(message: Message, systemMessage: SystemMessageDbEntity) {
    observeMessage(message, systemMessage)
}

suspend fun MessageRepository.deleteMessage(message: Message): Unit = deleteMessage(message.id)

fun MessageRepository.messageExists(id: String): Boolean = hasMessages(id)

/** Stores an incoming message and announces it; muted leaves its notification off. */
suspend fun MessageRepository.saveMessage(message: Message, muted: Boolean): Unit = setDelivered(message, muted)

suspend fun MessageRepository.updateMessageContent(id: String, text: String): Unit = updateMessageText(id, text)

// ChatRepository (the events repository)

/** The event as the server has it now; a missing one throws, and the caller skips it. */
suspend fun ChatRepository.fetchEvent(eventId: Long, type: AccountType): Event =
    getEventRemote(eventId, type) ?: throw NoSuchElementException("event $eventId")

suspend fun ChatRepository.updateEvent(event: Event): Unit = updateEventLocal(event)

suspend fun ChatRepository.fetchParticipants(eventId: Long, type: AccountType): List<ParticipantEvent> =
    getParticipants(eventId, type)

suspend fun ChatRepository.updateParticipant(participant: ParticipantEvent): Unit = saveParticipant(participant)
