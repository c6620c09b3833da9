package app.chat.dao;

import app.contact.Group;
import app.data.entity.GroupDbEntity;
import app.data.entity.MemberGroupDbEntity;
import groupdb.GroupPreviewDbEntity;
import groupdb.GroupWithMembersDbEntity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The groups DAO's generated methods as GroupDao declares them, with the continuation classes its
 * callers were compiled with. GroupSyncStore (Kotlin) declares the same queries under other names;
 * GroupDao implements those by handing on to these.
 */
public interface GroupQueries {
    Object getGroupsByAccountId(int accountType, long accountId, String searchString, Continuation continuation);

    ArrayList getMembersExcept(long groupId, ArrayList removeAccountId);

    ArrayList listGroupIds(long groupId);

    Object getGroupsByAccountId(int accountType, long accountId, Continuation continuation);

    GroupWithMembersDbEntity getGroupWithMembers(long idGroup);

    GroupDbEntity getGroupById(long groupId);

    Object runGroupTransaction(long msgId, ContinuationImpl continuation);

    kotlinx.coroutines.flow.Flow observeGroupSummary(long groupId);

    Object setGroupFlag(long id, boolean isMuted, Continuation continuation);

    Object insertGroup(Group group, Continuation<? super Long> continuation);

    Object updateMute(long idGroup, boolean isEnabled, Long muteTill, ContinuationImpl continuation);

    kotlinx.coroutines.flow.Flow observeGroupWithMembers(long groupId);

    Object setPinned(long idGroup, boolean isPinned, Continuation continuation);

    Integer getMemberRole(long idGroup, long myAccountId);

    Object deleteByGroupId(long groupId, Continuation continuation);

    Object insertProfiles(ArrayList list, SaveGroupContinuation continuation);

    Object updateById(long idGroup, ContinuationImpl continuation);

    Object removeById(long id, ContinuationImpl continuation);

    Object saveProfiles(ArrayList list, SaveGroupContinuation continuation);

    Object deleteById(long id, ContinuationImpl continuation);

    Object deleteOtherById(long id, ContinuationImpl continuation);

    Object removeMember(MemberGroupDbEntity member, Continuation continuation);

    Object deleteGroup(GroupDbEntity group, Continuation continuation);

    Object updateGroup(GroupDbEntity group, Continuation continuation);

    ArrayList getRecipients(long accountId, long idGroup);

    Object updateMember(MemberGroupDbEntity member, Continuation continuation);

    ArrayList getExpiredMutedGroupIds(long time);

    Object upsertGroup(GroupDbEntity group, ContinuationImpl continuation);

    GroupPreviewDbEntity getGroupPreview(long groupId);
}
