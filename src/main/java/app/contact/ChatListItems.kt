package app.contact

import app.chat.preview.PreviewEntity
import app.contract.StatusSource
import app.resources.ResourceSource

/**
 * The chat-list row of a private chat summary or a group preview, or null for any other source;
 * the mapping is [EntityMappers.toChatListItem], in the receiver form the view models call.
 */
fun StatusSource.toChatListItem(resourceProvider: ResourceSource): PreviewEntity? =
    EntityMappers.toChatListItem(this, resourceProvider)
