/*
 * Implements GroupRepository over two sources: the GroupService network API and the GroupSyncStore
 * local store. Every remote call sends the account type as its enum name lowercased with
 * Locale.ROOT, while the local queries get the column value from AccountTypeConverter.
 * refreshGroup ties the two together: it reads the local group and stores a remote copy only when
 * the local data is missing. Many overrides only forward to another member, and the
 * Continuation-taking forms start one of the suspend members through bridge. Besides the
 * constructor dependencies, the only state is the converter and mapper instances, which are
 * created once per repository.
 */
package app.repository

import app.chat.dao.GroupSyncStore
import app.contact.Group
import app.contact.MemberOfGroup
import app.contact.Recipient
import app.contact.asGroupEntity
import app.contact.toChatEntity
import app.contact.toEntity
import app.contact.toMemberRecord
import app.coroutines.AccountTypeConverter
import app.data.repository.GroupRepository
import app.data.StatusMapper
import app.network.api.GroupService
import app.sharing3.SharingEntity
import app.utils.RequestBodyFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.contact.named.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Both dependencies are supplied by the caller; this class adds no caching or locking of its own.
 */
class GroupRepositoryImpl(private val groupApi: GroupService, private val groupDao: GroupSyncStore) :
    GroupRepository {
    /**
     * Used only by loadMembers and searchMembers to turn an AccountType into the stored column
     * value.
     */
    private val accountTypeConverter = AccountTypeConverter()
    /**
     * Used only by countMembers.
     */
    private val statusMapper = StatusMapper()
    override fun getGroupIds(): List<Long> {
        // The current time is truncated to whole seconds, so 5_999 ms becomes 5 before it is
        // handed to the store.
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return groupDao.listGroupMembers(time)
    }

    override suspend fun clearGroups(groupId: Long) {
        // Calls the store by group id and discards whatever the store returns.
        groupDao.fetchGroupMembers(groupId)
    }


    override fun findGroup(groupId: Long): Group? {
        // Returns null when the store has no settings row for the id; otherwise the row is mapped
        // through toChatEntity.
        return groupDao.getGroupSettings(groupId)?.toChatEntity()
    }

    override fun observeGroup(groupId: Long): GroupPreviewDetailsFlow {
        return GroupPreviewDetailsFlow(groupDao.observeGroup(groupId))
    }

    override fun observeGroupState(groupId: Long): GroupDetailsFlow {
        return GroupDetailsFlow(groupDao.observeContacts(groupId))
    }

    override suspend fun refreshGroup(groupId: Long, accountType: AccountType) {
        // Reads through loadGroup, so a stored null avatar or mute flag is already defaulted here.
        val existingGroup = loadGroup(groupId)
        val ids = groupDao.listGroupIds(groupId)
        // There is no network call when a local group exists and at least one id is listed; either
        // one missing is enough to trigger the fetch.
        if (existingGroup == null || ids.isEmpty()) {
            try {
                val group = groupApi.getGroup(accountType.name.toLowerCase(Locale.ROOT), groupId).asGroupEntity()
                // The row id returned by insertGroup is ignored.
                insertGroup(group)
            } catch (e: Exception) {
                // A failed fetch leaves the local copy as it is
            }
        }
    }

    override fun listGroupIds(start: Long, limit: Long): List<Recipient> {
        // Each stored row becomes a Recipient built from its publicKey and recipientId; no rows
        // gives an empty list.
        return groupDao.listGroupsBetween(start, limit)
            .map { Recipient(it.publicKey, it.recipientId) }
    }

    /**
     * The result type is inferred from groupApi.deleteGroup and passed straight back.
     */
    override suspend fun syncGroup(groupId: Long, accountType: AccountType) =
        groupApi.deleteGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId
        )


    override suspend fun muteGroup(accountType: AccountType, groupId: Long, params: MuteGroupParams) {
        groupApi.muteGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId,
            params
        )
    }

    override suspend fun loadMembers(
        groupId: Long,
        accountType: AccountType
    ): List<SharingEntity.SharingGroupEntity> {
        // The account type is converted to its column value before the query; each returned row
        // keeps only the five fields copied below.
        return groupDao.saveEvent(
            accountTypeConverter.convertToDatabaseColumn(accountType),
            groupId
        ).map {
            SharingEntity.SharingGroupEntity(
                it.groupId,
                it.name,
                it.imageUrl,
                it.messageSentTime,
                it.groupType
            )
        }
    }

    override suspend fun searchMembers(
        accountType: AccountType,
        groupId: Long,
        searchQuery: String
    ): List<SharingEntity.SharingGroupEntity> {
        // The query is wrapped in percent signs, so "ab" is sent as "%ab%" and an empty query as
        // "%%".
        return groupDao.saveMediaPart(
            accountTypeConverter.convertToDatabaseColumn(accountType),
            groupId,
            "%$searchQuery%"
        ).map {
            SharingEntity.SharingGroupEntity(
                it.groupId,
                it.name,
                it.imageUrl,
                it.messageSentTime,
                it.groupType
            )
        }
    }

    override fun loadGroup(groupId: Long): Group? {
        // Returns null when findGroup finds nothing; otherwise fills in defaults for the nullable
        // stored fields.
        return groupDao.findGroup(groupId)?.run {
            // A null avatar becomes Avatar(null, null), a null mute becomes false, and the member
            // list always starts empty here.
            Group(
                id,
                name,
                description,
                avatar = avatar ?: Avatar(null, null),
                isRead,
                listOf(),
                accountType,
                mute ?: false,
                muteTill,
                pinned,
                groupType
            )
        }
    }

    override suspend fun updateGroupLocal(grp: Group) {
        // The Group is converted with toEntity before saving.
        groupDao.saveGroup(grp.toEntity())
    }

    override suspend fun deleteGroup(grp: MemberOfGroup) {
        // The member is converted with toMemberRecord and passed to updateGroupDetails.
        groupDao.updateGroupDetails(grp.toMemberRecord())
    }

    override suspend fun upsertGroup(grp: MemberOfGroup) {
        // Uses the same conversion as deleteGroup but passes the record to saveGroupDetails.
        groupDao.saveGroupDetails(grp.toMemberRecord())
    }


    /**
     * The body runs inside RequestBodyFactory, which is where toUri and createFilePart resolve;
     * the group mapped from the response is the return value.
     */
    override suspend fun createGroup(
        accountType: AccountType,
        groupName: String,
        groupDesc: String,
        account_ids: List<Long>,
        avatarImagePath: String?
    ) = RequestBodyFactory.run {
        val groupGroup = groupName.toUri()
        val descriptionGroup = groupDesc.toUri()
        val avatar = createFilePart(
            avatarImagePath,
            "avatar"
        )
        // Each id becomes its own form-typed part holding its decimal text, so [7, 42] gives two
        // parts, "7" and "42".
        val accountIdGpart = account_ids.map {
            it.toString().toRequestBody(MultipartBody.FORM)
        }
        groupApi.createGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupGroup,
            accountIdGpart.toMutableList(),
            descriptionGroup,
            avatar
        ).asGroupEntity()
    }

    override suspend fun updateGroup(
        accountType: AccountType,
        groupId: Long,
        groupName: String?,
        groupDesc: String?,
        avatarImagePath: String?,
        shouldRemoveAvatar: Boolean
    ) = RequestBodyFactory.run {
        // Name and description may be null here, so toUri must accept a nullable String.
        val groupGroup = groupName.toUri()
        val descriptionGroup = groupDesc.toUri()
        val avatar = createFilePart(
            avatarImagePath,
            "avatar"
        )
        // When removal is requested an empty-text part is sent, otherwise null; the avatar part is
        // still built from avatarImagePath either way.
        val removeAvatarGroup = if (shouldRemoveAvatar) "".toUri() else null
        // The API result is returned without any mapping.
        groupApi.updateGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId,
            groupGroup,
            descriptionGroup,
            removeAvatarGroup,
            avatar
        )
    }

    override suspend fun getGroupMembers(accountType: AccountType, groupId: Long) =
        groupApi.rejectGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId
        )

    /**
     * The response of getGroup is mapped through asGroupEntity.
     */
    override suspend fun fetchGroup(accountType: AccountType, groupId: Long) =
        groupApi.getGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId
        ).asGroupEntity()

    /**
     * The response of joinGroup is mapped through asGroupEntity.
     */
    override suspend fun fetchGroupInfo(accountType: AccountType, groupId: Long) =
        groupApi.joinGroup(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId
        ).asGroupEntity()

    override suspend fun saveGroupSettings(
        groupId: Long,
        mute: Boolean,
        muteUntil: Long?
    ) {
        // muteUntil may be null and is passed on as-is.
        groupDao.updateMute(groupId, mute, muteUntil)
    }

    override suspend fun setNotifications(groupId: Long, mute: Boolean) {
        groupDao.setMuted(groupId, mute)
    }

    override fun countMembers(groupId: Long, recipientId: Long): Int {
        // A null count from the store is treated as 0 before statusMapper.mapKind turns it into
        // the returned Int.
        return statusMapper.mapKind(groupDao.countPairs(groupId, recipientId) ?: 0)
    }

    override suspend fun insertGroup(grp: Group): Long {
        return groupDao.insertRecord(grp)
    }

    override suspend fun setAccountIds(
        accountType: AccountType,
        groupId: Long,
        account_ids: List<Long>
    ) {
        // For ids [1, 2] the body is {"account_id":[1,2]}; an empty list sends {"account_id":[]}.
        groupApi.addGroupMembers(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId, JsonObject(mapOf("account_id" to JsonArray(account_ids.map { JsonPrimitive(it) })))
        )
    }

    override suspend fun setGroupAccount(
        accountType: AccountType,
        groupId: Long,
        recipientId: Long
    ) {
        // Unlike setAccountIds, this sends a single id rather than an array, for example
        // {"account_id":5}.
        groupApi.removeGroupMembers(
            accountType.name.toLowerCase(Locale.ROOT),
            groupId, JsonObject(mapOf("account_id" to JsonPrimitive(recipientId)))
        )
    }

    override suspend fun getMembership(accountType: AccountType, groupId: Long) =
        groupApi.leaveGroup(accountType.name.toLowerCase(Locale.ROOT), groupId)

    // The members below are the ones the callers name in GroupRepository; each hands on to the
    // member above that does that work.

    override suspend fun deleteGroup(accountId: Long) = clearGroups(accountId)

    override suspend fun saveGroup(group: Group) = updateGroupLocal(group)

    /**
     * accountId is used as the group id, flag as mute and state as muteUntil.
     */
    override suspend fun updateGroupFlag(accountId: Long, flag: Boolean, state: Long?) =
        saveGroupSettings(accountId, flag, state)

    override suspend fun createGroup(group: Group): Long = insertGroup(group)

    /**
     * Arguments map by position: message to groupName, event to groupDesc, event2 to
     * avatarImagePath and flag to shouldRemoveAvatar.
     */
    override suspend fun createGroupInvite(
        accountType: AccountType,
        accountId: Long,
        message: String?,
        event: String?,
        event2: String?,
        flag: Boolean
    ) = updateGroup(accountType, accountId, message, event, event2, flag)

    /**
     * message becomes the group name, event the description, list the member ids and event2 the
     * avatar path.
     */
    override suspend fun createGroupWithMembers(
        accountType: AccountType,
        message: String,
        event: String,
        list: List<Long>,
        event2: String?
    ): Group = createGroup(accountType, message, event, list, event2)

    /**
     * The Continuation forms below return COROUTINE_SUSPENDED when the started call suspends;
     * otherwise they return its result directly, and completion is resumed later in the suspended
     * case.
     */
    override fun fetchAdmins(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { fetchGroupInfo(accountType, accountId) }

    override fun fetchGroupInfo(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { loadMembers(accountId, accountType) }

    override fun getGroupMembers(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { getMembership(accountType, accountId) }

    override fun getGroupSettings(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { syncGroup(accountId, accountType) }

    /**
     * A JoinGroupContinuation whose label is below zero returns its stored result without starting
     * a call; any other path requires a non-null accountType and throws on null.
     */
    override fun joinGroup(accountId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is JoinGroupContinuation && completion.label < 0) completion.result
        else bridge(completion) { refreshGroup(accountId, accountType!!) }

    /**
     * Starts the suspend fetchGroup, which maps the remote getGroup response.
     */
    override fun leaveGroup(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { fetchGroup(accountType, accountId) }

    /**
     * Starts the suspend getGroupMembers overload, which calls groupApi.rejectGroup.
     */
    override fun refreshGroup(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { getGroupMembers(accountType, accountId) }

    override suspend fun inviteMembers(accountType: AccountType, accountId: Long, accountId2: Long) =
        setGroupAccount(accountType, accountId, accountId2)

    override suspend fun renameGroup(profile: MemberOfGroup) = upsertGroup(profile)

    /**
     * Forwards to deleteGroup(MemberOfGroup), which passes the record to updateGroupDetails.
     */
    override suspend fun updateGroupAvatar(profile: MemberOfGroup) = deleteGroup(profile)

    override suspend fun setGroupMute(accountType: AccountType, accountId: Long, params: MuteGroupParams) =
        muteGroup(accountType, accountId, params)

    override suspend fun setGroupMuted(accountId: Long, flag: Boolean) = setNotifications(accountId, flag)

    /**
     * Each element must be a Number: 3 as an Int becomes 3L, and a non-number element throws
     * ClassCastException before any request is made.
     */
    override suspend fun updateMembers(accountType: AccountType, accountId: Long, list: List<Any?>) =
        setAccountIds(accountType, accountId, list.map { (it as Number).toLong() })

    override suspend fun searchGroups(accountType: AccountType, accountId: Long, message: String): Any? =
        searchMembers(accountType, accountId, message)

    /**
     * The block starts on the caller's thread with no dispatcher interception, and completion is
     * cast unchecked to the block's result type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bridge(completion: Continuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

    // The name the recovered suspend-state class GetGroupRemoteContinuation resumes under.
    fun getGroupRemote(groupId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is GetGroupRemoteContinuation && completion.label < 0) completion.result
        else leaveGroup(groupId, completion, accountType!!)

    // The name the recovered suspend-state class FetchGroupContinuation resumes under.
    fun fetchGroup(groupId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is FetchGroupContinuation && completion.label < 0) completion.result
        else joinGroup(groupId, completion, accountType!!)

    // The name the recovered suspend-state class GetSharedGroupListContinuation resumes under.
    fun getSharedGroupList(groupId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is GetSharedGroupListContinuation && completion.label < 0) completion.result
        else fetchGroupInfo(groupId, completion, accountType!!)

    // The name the recovered suspend-state class SearchSharedGroupListContinuation resumes under.
    suspend fun searchSharedGroupList(accountType: AccountType, groupId: Long, searchQuery: String) =
        searchMembers(accountType, groupId, searchQuery)
}
