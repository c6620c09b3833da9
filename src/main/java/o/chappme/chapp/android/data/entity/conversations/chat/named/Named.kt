package o.chappme.chapp.android.data.entity.conversations.chat.named

import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun ChatNetworkEntity(
    id: Long,
    profileId: Long,
    status: ChatNetworkEntity.ChatStatus,
    isMuted: Boolean?,
    mutedTill: Long?,
    updatedAt: Long,
    insertedAt: Long,
    profiles: List<PublicProfileNetworkEntity>
) = ChatNetworkEntity(id, profileId, status, isMuted, mutedTill, updatedAt, insertedAt, profiles)
