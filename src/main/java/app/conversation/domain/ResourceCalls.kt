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
