package app.chat.mapper

import app.chat.group.GroupUiEntity
import app.contact.EntityMappers
import app.contact.Group
import o.chappme.chapp.android.data.entity.accounts.Avatar

// The group screens' mappings of a group to its UI entity (EntityMappers.toGroupUi) and the copy
// that the edit screen makes of it with another avatar.

fun Group.toUiEntity(): GroupUiEntity = EntityMappers.toGroupUi(this)

fun GroupUiEntity.copy(avatar: Avatar? = this.avatar): GroupUiEntity = GroupUiEntity(
    id, name, description, avatar, listOfMemberGroups, accountType, isMuted, mutedTill, groupType
)
