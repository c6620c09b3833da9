package o.chappme.chapp.android.data.entity.conversations.mute.named

import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun MuteChatParams(chatId: Long, isMuted: Boolean, muteDuration: Long?) =
    MuteChatParams(chatId, isMuted, muteDuration)

fun MuteChatParams(muted: Boolean, id: Long, mutedTill: Long?) = MuteChatParams(id, muted, mutedTill)

fun MuteGroupParams(isMuted: Boolean, muteDuration: Long?) = MuteGroupParams(isMuted, muteDuration)
