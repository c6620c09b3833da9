package o.chappme.chapp.android.services.fcm

import app.messages.Coordinates
import app.messages.Event
import app.messages.GroupNotification

// The push worker reads a notification Event's group and initializer under these names: the group is
// the GroupNotification payload (field 10) and the initializer the profile message (field 6). As a
// generated getter does, an unset message reads as its default instance.

internal val Event.group: GroupNotification
    get() = payload as? GroupNotification ?: GroupNotification.DEFAULT_INSTANCE

internal val Event.initializer: Coordinates
    get() = details ?: Coordinates.DEFAULT_INSTANCE
