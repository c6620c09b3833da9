package o.chappme.chapp.android.data.entity.conversations.group.message.named

import o.chappme.chapp.android.data.entity.conversations.group.message.MessageRequest

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun MessageRequest(
    destinationDeviceId: Long,
    groupId: Long,
    messageId: String,
    messagePayload: String,
    isEdited: Boolean,
    timestamp: Double
) = MessageRequest(destinationDeviceId, groupId, messageId, messagePayload, timestamp, isEdited)
