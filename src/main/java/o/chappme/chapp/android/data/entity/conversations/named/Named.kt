package o.chappme.chapp.android.data.entity.conversations.named

import o.chappme.chapp.android.data.entity.conversations.SendMessageNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun SendMessageNetworkEntity(
    destination: Long,
    deviceId: Long,
    clientId: String,
    encryptedContent: String,
    timestamp: Double,
    edited: Boolean
) = SendMessageNetworkEntity(destination, deviceId, clientId, encryptedContent, timestamp, edited)

fun SendMessageRequest(sendMessageNetworkEntity: SendMessageNetworkEntity) =
    SendMessageRequest(sendMessageNetworkEntity)
