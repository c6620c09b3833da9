package o.chappme.chapp.android.services.fcm

import app.messages.Coordinates
import app.messages.Event
import app.messages.GroupNotification
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity

// The push worker reads a notification Event's group and initializer under these names: the group is
// the GroupNotification payload (field 10) and the initializer the profile message (field 6). As a
// generated getter does, an unset message reads as its default instance.

internal val Event.group: GroupNotification
    get() = payload as? GroupNotification ?: GroupNotification.DEFAULT_INSTANCE

internal val Event.initializer: Coordinates
    get() = details ?: Coordinates.DEFAULT_INSTANCE

// The level (field 7) is the notification's type, numbered in NotificationNetworkEntity.Type's order
// (new_chat 0 to removed_from_group 9); getLevel() gives that position plus one, and 11 for any
// other number. A number outside the order reads as null here.
internal val Event.notificationType: NotificationNetworkEntity.Type?
    get() = NotificationNetworkEntity.Type.entries.getOrNull(level)
