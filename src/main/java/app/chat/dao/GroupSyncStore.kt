/*
 * Declares a group storage contract and three top-level functions that run its suspend calls in
 * fixed orders against a GroupDao. syncGroupTimeline and syncGroupDetails share a loadGroupState,
 * syncGroup, deleteGroup sequence. Only the first calls removeMember, and only the second begins
 * with checkGroupExists. syncGroupMembers maps a Group into local records, checks the group record
 * and upserts member profiles. It then calls removeMember and inserts member records, returning
 * the mapped id. The interface default syncGroupTimeline casts its receiver to GroupDao, so only a
 * GroupDao can use it.
 */
package app.chat.dao

import app.contact.EntityMappers
import app.data.entity.GroupDbEntity
import app.data.entity.MemberGroupDbEntity
import app.contact.Group
import kotlinx.coroutines.flow.Flow as EventFlow
import groupdb.GroupPreviewDbEntity
import groupdb.GroupWithMembersDbEntity
import mapper.ContactConverter

interface GroupSyncStore {
    fun findGroup(id: Long): GroupDbEntity?
    fun listGroupIds(groupId: Long): ArrayList<MemberGroupDbEntity>
    fun listGroupMembers(time: Long): ArrayList<Long>
    suspend fun upsertMembers(members: ArrayList<MemberGroupDbEntity>)
    fun observeContacts(groupId: Long): EventFlow<GroupWithMembersDbEntity?>
    suspend fun updateMute(groupId: Long, silenced: Boolean, mutedUntil: Long?)
    fun listGroupsBetween(accountId: Long, groupId: Long): ArrayList<app.data.entity.RecipientDbEntity>
    fun countPairs(first: Long, second: Long): Int?
    suspend fun saveGroup(group: GroupDbEntity)
    suspend fun renameGroup(group: GroupDbEntity)
    fun observeGroup(groupId: Long): EventFlow<app.data.entity.EventParticipantRow?>
    fun getGroupSettings(groupId: Long): GroupWithMembersDbEntity?
    fun getGroupPolicy(groupId: Long): GroupPreviewDbEntity?
    fun filterGroupIds(groupId: Long, ids: ArrayList<Long>): ArrayList<Long>
    suspend fun setMuted(groupId: Long, state: Boolean)
    suspend fun setPinned(groupId: Long, flag: Boolean)
    suspend fun deleteGroup(groupId: Long)
    suspend fun removeMember(groupId: Long)
    suspend fun insertMembers(members: ArrayList<MemberGroupDbEntity>)
    suspend fun updateGroupDetails(details: MemberGroupDbEntity)
    suspend fun saveGroupDetails(member: MemberGroupDbEntity)
    suspend fun checkGroupExists(group: GroupDbEntity)
    suspend fun fetchAvatar(groupId: Long)
    suspend fun fetchGroupMembers(groupId: Long)
    suspend fun loadGroupState(groupId: Long)
    suspend fun syncGroup(groupId: Long)
    suspend fun saveMediaPart(accountType: Int, accountId: Long, searchString: String?): List<app.data.entity.SharingGroupPreviewDbEntity>
    suspend fun saveEvent(accountType: Int, accountId: Long): List<app.data.entity.SharingGroupPreviewDbEntity>
    suspend fun insertRecord(group: Group): Long

    // syncGroupTimeline under the name the generated code calls it by
    // (GroupSyncStore.DefaultImpls.syncGroupTimeline).
    suspend fun syncGroupTimeline(groupId: Long) = syncGroupTimeline(this as GroupDao, groupId)
}

/**
 * Runs loadGroupState, syncGroup, removeMember and deleteGroup on the same id, awaiting each
 * before the next starts.
 */
suspend fun syncGroupTimeline(dao: GroupDao, groupId: Long) {
    dao.loadGroupState(groupId)
    dao.syncGroup(groupId)
    dao.removeMember(groupId)
    dao.deleteGroup(groupId)
}

/**
 * Unlike syncGroupTimeline, this passes the whole entity to checkGroupExists first and never calls
 * removeMember; the later calls use group.id.
 */
suspend fun syncGroupDetails(dao: GroupDao, group: GroupDbEntity) {
    dao.checkGroupExists(group)
    dao.loadGroupState(group.id)
    dao.syncGroup(group.id)
    dao.deleteGroup(group.id)
}

/**
 * The result is record.id from the mapped entity, not a value returned by any DAO call, since
 * checkGroupExists returns nothing here.
 */
suspend fun syncGroupMembers(dao: GroupDao, group: Group): Long {
    val record = EntityMappers.toLocalRecord(group)
    dao.checkGroupExists(record)
    // Members without a profile are skipped in this list but still get a member record below, so
    // the upserted and inserted lists can differ in length.
    val profileMembers = group.listOfMemberGroups
        .mapNotNull { it.profile }
        .map { ContactConverter.fromProfile(it) }
    dao.upsertMembers(ArrayList(profileMembers))
    // removeMember runs between the profile upsert and the member insert, using the mapped group's
    // id.
    dao.removeMember(record.id)
    val memberRecords = ArrayList(
        group.listOfMemberGroups.map { memberGroup -> EntityMappers.toLocalRecord(memberGroup) }
    )
    dao.insertMembers(memberRecords)
    return record.id
}
