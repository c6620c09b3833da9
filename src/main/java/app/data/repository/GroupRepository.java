/*
 * Declares group operations: local reads and writes of Group and MemberOfGroup, remote create,
 * fetch, membership, invite, mute and avatar calls per AccountType, and flows of a group's state.
 * Suspend members return Object and resume through a Continuation. findGroup, loadGroup,
 * getGroupIds, listGroupIds and countMembers answer synchronously, and observeGroup and
 * observeGroupState return GroupPreviewDetailsFlow and GroupDetailsFlow. Several names are
 * overloaded, so the argument types at the call site decide which member runs.
 */
package app.data.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.contact.Group;
import app.contact.MemberOfGroup;
import app.contact.Recipient;
import app.sharing3.SharingEntity;
import retrofit2.Response;

import app.repository.GroupDetailsFlow;
import app.repository.GroupPreviewDetailsFlow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface GroupRepository {

   /**
    * Overloaded by deleteGroup(MemberOfGroup, ...) below; this form takes only an id.
    */
   Object deleteGroup(long accountId, Continuation<? super Unit> delete);

   Object saveGroup(Group group, Continuation<? super Unit> save);

   /**
    * listGroupIds and countMembers take the same id and timestamp. The first gives Recipient
    * values and the second an int.
    */
   List<Recipient> listGroupIds(long accountId, long timestamp);

   /**
    * The Long is nullable. saveGroupSettings later takes the same id, boolean and nullable Long.
    */
   Object updateGroupFlag(long accountId, boolean flag, Long state, Continuation<? super Unit> update);

   int countMembers(long accountId, long timestamp);

   /**
    * Resumes with a Long, as insertGroup does. The other createGroup overload takes plain fields
    * and resumes with the Group.
    */
   Object createGroup(Group group, Continuation<? super Long> $completion);

   Object createGroupInvite(AccountType accountType, long accountId, String message, String event, String event2, boolean flag, Continuation<? super Unit> invite);

   Object createGroupWithMembers(AccountType accountType, String message, String event, List<Long> list, String event2, Continuation<? super Group> $completion);

   /**
    * In this block the Continuation comes before the AccountType. These overloads therefore differ
    * from the later ones in argument order as well as in types.
    */
   Object fetchAdmins(long accountId, Continuation $completion, AccountType accountType);

   Object fetchGroupInfo(long accountId, Continuation $completion, AccountType accountType);

   Group findGroup(long accountId);

   List<Long> getGroupIds();

   Object getGroupMembers(long accountId, Continuation $completion, AccountType accountType);

   Object getGroupSettings(long accountId, Continuation $completion, AccountType accountType);

   /**
    * Takes two long ids after the AccountType; setGroupAccount uses the same layout, with the
    * second id named recipientId.
    */
   Object inviteMembers(AccountType accountType, long accountId, long accountId2, Continuation<? super Unit> invite);

   Object joinGroup(long accountId, Continuation $completion, AccountType accountType);

   Object leaveGroup(long accountId, Continuation $completion, AccountType accountType);

   Group loadGroup(long accountId);

   GroupPreviewDetailsFlow observeGroup(long accountId);

   GroupDetailsFlow observeGroupState(long accountId);

   Object refreshGroup(long accountId, Continuation $completion, AccountType accountType);

   Object renameGroup(MemberOfGroup profile, Continuation<? super Unit> rename);

   /**
    * setGroupMute and muteGroup take the same AccountType, id and MuteGroupParams.
    */
   Object setGroupMute(AccountType accountType, long accountId, MuteGroupParams params, Continuation<? super Unit> set);

   Object setGroupMuted(long accountId, boolean flag, Continuation<? super Unit> setMuted);

   Object searchGroups(AccountType accountType, long accountId, String message, Continuation $completion);

   Object updateGroupAvatar(MemberOfGroup profile, Continuation<? super Unit> update);

   Object updateMembers(AccountType accountType, long accountId, List list, Continuation<? super Unit> update);

   // The members below are the ones GroupRepositoryImpl implements, in its own names and order.

   Object clearGroups(long groupId, Continuation<? super Unit> $completion);

   Object refreshGroup(long groupId, AccountType accountType, Continuation<? super Unit> $completion);

   /**
    * syncGroup, getGroupMembers and getMembership resume with a Retrofit Response<Unit>. It
    * carries the HTTP status and headers but no body value.
    */
   Object syncGroup(long groupId, AccountType accountType, Continuation<? super Response<Unit>> $completion);

   Object muteGroup(AccountType accountType, long groupId, MuteGroupParams params, Continuation<? super Unit> $completion);

   /**
    * Both resume with SharingGroupEntity lists; searchMembers adds a query String.
    */
   Object loadMembers(long groupId, AccountType accountType, Continuation<? super List<SharingEntity.SharingGroupEntity>> $completion);

   Object searchMembers(AccountType accountType, long groupId, String searchQuery, Continuation<? super List<SharingEntity.SharingGroupEntity>> $completion);

   Object updateGroupLocal(Group grp, Continuation<? super Unit> $completion);

   Object deleteGroup(MemberOfGroup grp, Continuation<? super Unit> $completion);

   Object upsertGroup(MemberOfGroup grp, Continuation<? super Unit> $completion);

   Object createGroup(AccountType accountType, String groupName, String groupDesc, List<Long> account_ids, String avatarImagePath, Continuation<? super Group> $completion);

   /**
    * Takes the avatar path and a shouldRemoveAvatar flag side by side.
    */
   Object updateGroup(AccountType accountType, long groupId, String groupName, String groupDesc, String avatarImagePath, boolean shouldRemoveAvatar, Continuation<? super Unit> $completion);

   Object getGroupMembers(AccountType accountType, long groupId, Continuation<? super Response<Unit>> $completion);

   Object fetchGroup(AccountType accountType, long groupId, Continuation<? super Group> $completion);

   Object fetchGroupInfo(AccountType accountType, long groupId, Continuation<? super Group> $completion);

   Object saveGroupSettings(long groupId, boolean mute, Long muteUntil, Continuation<? super Unit> $completion);

   Object setNotifications(long groupId, boolean mute, Continuation<? super Unit> $completion);

   Object insertGroup(Group grp, Continuation<? super Long> $completion);

   Object setAccountIds(AccountType accountType, long groupId, List<Long> account_ids, Continuation<? super Unit> $completion);

   Object setGroupAccount(AccountType accountType, long groupId, long recipientId, Continuation<? super Unit> $completion);

   Object getMembership(AccountType accountType, long groupId, Continuation<? super Response<Unit>> $completion);

}
