package app.contact

import app.data.entity.GroupDbEntity
import app.data.entity.MemberGroupDbEntity
import groupdb.GroupWithMembersDbEntity
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity

// The group mappings that GroupRepositoryImpl calls as extensions; each hands on to EntityMappers.

fun GroupNetworkEntity.asGroupEntity(): Group = EntityMappers.groupFromNetwork(this)

fun GroupWithMembersDbEntity.toChatEntity(): Group = EntityMappers.toChatEntity(this)

fun Group.toEntity(): GroupDbEntity = EntityMappers.toLocalRecord(this)

fun MemberOfGroup.toMemberRecord(): MemberGroupDbEntity = EntityMappers.toLocalRecord(this)
