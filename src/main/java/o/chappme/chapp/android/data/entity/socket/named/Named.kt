package o.chappme.chapp.android.data.entity.socket.named

import o.chappme.chapp.android.data.entity.socket.UpdateReadMessageStatusNetworkEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun UpdateReadMessageStatusNetworkEntity(listMessageId: List<String>, chatId: Long? = null, groupId: Long? = null) =
    UpdateReadMessageStatusNetworkEntity(listMessageId, chatId, groupId)
