package o.chappme.chapp.android.data.entity.conversations.group.named

import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun GroupNetworkEntity(
    id: Long,
    avatar: Avatar,
    name: String?,
    description: String?,
    mutedTill: Long?,
    isMuted: Boolean?,
    accountType: AccountType?,
    members: List<MemberGroupNetworkEntity>
) = GroupNetworkEntity(id, avatar, name, description, isMuted, mutedTill, accountType, members)
