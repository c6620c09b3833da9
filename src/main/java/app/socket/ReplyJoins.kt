package app.socket

import app.data.entity.ChatState
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

/** A chat reply's mute end, under the name HandleReplyMessageUseCase reads it by. */
val PublicProfileNetworkEntity.Chat.mutedUntil: Long? get() = mutedTill

/** The stored chat with its mute state replaced, as HandleReplyMessageUseCase writes it back. */
fun ChatState.copy(muted: Boolean?, mutedUntil: Long?): ChatState =
    ChatState(profileId, id, chatStatus, muted, mutedUntil, updatedAt, insertedAt, chatIsRead, pin)
