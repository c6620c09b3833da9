package app.repository

import app.chat.dao.GroupSyncStore
import groupdb.MemberGroupWithProfileDbEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** observeEvent's flow: the stored event with its participants, as EventWithParticipantsFlow builds it. */
typealias EventLiveData = EventWithParticipantsFlow

/**
 * The group's members who are not among [ids], with their profiles: GroupDao.filterGroupIds runs
 * getMembersExcept, whose rows are MemberGroupWithProfileDbEntity. The query blocks: it runs on the IO
 * dispatcher, as the event screen collects the stored event on the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GroupSyncStore.filterGroups(groupId: Long, ids: List<Long>): List<MemberGroupWithProfileDbEntity> =
    withContext(Dispatchers.IO) { (filterGroupIds(groupId, ArrayList(ids)) as List<*>) as List<MemberGroupWithProfileDbEntity> }
