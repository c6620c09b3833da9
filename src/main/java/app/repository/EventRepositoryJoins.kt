package app.repository

import app.chat.dao.GroupSyncStore
import groupdb.MemberGroupWithProfileDbEntity

/** observeEvent's flow: the stored event with its participants, as EventWithParticipantsFlow builds it. */
typealias EventLiveData = EventWithParticipantsFlow

/**
 * The group's members who are not among [ids], with their profiles: GroupDao.filterGroupIds runs
 * getMembersExcept, whose rows are MemberGroupWithProfileDbEntity.
 */
@Suppress("UNCHECKED_CAST")
fun GroupSyncStore.filterGroups(groupId: Long, ids: List<Long>): List<MemberGroupWithProfileDbEntity> =
    (filterGroupIds(groupId, ArrayList(ids)) as List<*>) as List<MemberGroupWithProfileDbEntity>
