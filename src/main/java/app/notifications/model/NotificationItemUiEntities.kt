package app.notifications.model

import app.contact.PublicProfile
import app.contract.NotificationSource
import app.model.TypeOfNotification

/**
 * Builds a [NotificationItemUiEntity] with the argument names MediaUtils.mapNotification uses
 * (Kotlin takes no named arguments for a Java constructor); the type is stored as its code.
 */
fun NotificationItemUiEntity(
    chatId: Long?,
    id: Long,
    initializer: PublicProfile,
    isRead: Boolean,
    isSilent: Boolean,
    source: NotificationSource?,
    timestamp: Long,
    type: TypeOfNotification
): NotificationItemUiEntity =
    NotificationItemUiEntity(chatId, id, initializer, isRead, isSilent, source, timestamp, type.code)
