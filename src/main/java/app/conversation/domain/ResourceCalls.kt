package app.conversation.domain

import app.resources.ResourceSource

/** A string resource with no format arguments, in the form the use cases here call. */
internal fun ResourceSource.getString(resourceIdentifier: Int): String =
    ResourceSource.Helper.getString(this, resourceIdentifier)

/**
 * The ids of a group's messages to mark read, under the name UpdateGroupMessageReadStateUseCase
 * asks for them: the repository declares the query as listMessageIds.
 */
internal fun app.data.repository.MessageRepository.getMessageIds(groupId: Long): List<String> =
    listMessageIds(groupId)

/** The chat id of the private chat with the profile, or null: getChatMessages runs that query. */
internal suspend fun app.data.repository.ConversationRepository.getPrivateChat(profileId: Long): Long? =
    getChatMessages(profileId) as Long?

/** Stores the chats row: a stored one is updated in place, a new one inserted (upsertChat). */
internal suspend fun app.data.repository.ConversationRepository.saveChat(chat: app.data.entity.ChatState) =
    upsertChat(chat)

/** Writes the edited text into the stored message and its quotes (reportMessage does that). */
internal suspend fun app.data.repository.MessageRepository.sendMessageEdit(messageId: String, text: String) =
    reportMessage(messageId, text)

/** Stores the message with its content and announces it (setDelivered does that). */
internal suspend fun app.data.repository.MessageRepository.sendMessage(message: app.contact.Message, muteNotifications: Boolean) =
    setDelivered(message, muteNotifications)

/** The picked place as a location attachment (EventMappers.toUserModel). */
internal fun app.location.Location2.toUserModel(): chat.attachment.LocationAttachment =
    util.EventMappers.toUserModel(this)

/** The HTTP status of the failed call. */
internal val retrofit2.HttpException.code: Int get() = code()

/** A message of the paged chat, as its paging source loads it. */
typealias ChatPagingItem = app.conversation.message.MessageItem
