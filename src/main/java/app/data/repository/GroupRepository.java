package app.data.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.contact.Group;
import app.contact.MemberOfGroup;

import app.repository.GroupDetailsFlow;
import app.repository.GroupPreviewDetailsFlow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Many members put accountType last, after the completion argument. These are fetchAdmins,
 * fetchGroupInfo, getGroupMembers, getGroupSettings, joinGroup, leaveGroup and refreshGroup.
 */
public interface GroupRepository {

   Object deleteGroup(long accountId, ContinuationImpl delete);

   Object saveGroup(Group group, Continuation<? super Unit> save);

   /**
    * Takes the same (accountId, timestamp) pair as countMembers.
    */
   ArrayList listGroupIds(long accountId, long timestamp);

   /**
    * state is a boxed Long, so its type admits null.
    */
   Object updateGroupFlag(long accountId, boolean flag, Long state, ContinuationImpl update);

   int countMembers(long accountId, long timestamp);

   Object createGroup(Group group, Continuation<? super Long> $completion);

   /**
    * Three Strings, message, event and event2, come before flag. Their order must be kept; a swap
    * still compiles.
    */
   Object createGroupInvite(AccountType accountType, long accountId, String message, String event, String event2, boolean flag, Continuation<? super Unit> invite);

   /**
    * The member id list sits between event and event2.
    */
   Object createGroupWithMembers(AccountType accountType, String message, String event, List<Long> list, String event2, Continuation<? super Group> $completion);

   Object fetchAdmins(long accountId, Continuation $completion, AccountType accountType);

   Object fetchGroupInfo(long accountId, Continuation $completion, AccountType accountType);

   /**
    * findGroup and loadGroup both return a Group for an id without a continuation.
    */
   Group findGroup(long accountId);

   List<Long> getGroupIds();

   Object getGroupMembers(long accountId, Continuation $completion, AccountType accountType);

   Serializable getGroupSettings(long accountId, Continuation $completion, AccountType accountType);

   /**
    * accountId and accountId2 are both long, so swapping them still compiles.
    */
   Object inviteMembers(AccountType accountType, long accountId, long accountId2, Continuation<? super Unit> invite);

   Object joinGroup(long accountId, Continuation $completion, AccountType accountType);

   Object leaveGroup(long accountId, Continuation $completion, AccountType accountType);

   Group loadGroup(long accountId);

   GroupPreviewDetailsFlow observeGroup(long accountId);

   GroupDetailsFlow observeGroupState(long accountId);

   Object refreshGroup(long accountId, Continuation $completion, AccountType accountType);

   Object renameGroup(MemberOfGroup profile, Continuation<? super Unit> rename);

   Object setGroupMute(AccountType accountType, long accountId, MuteGroupParams params, ContinuationImpl set);

   /**
    * Reuses SetPinnedContinuation, the continuation type that ConversationRepository.setPinned
    * takes.
    */
   Object setGroupMuted(long accountId, boolean flag, Continuation<? super Unit> setMuted);

   Serializable searchGroups(AccountType accountType, long accountId, String message, Continuation $completion);

   Object updateGroupAvatar(MemberOfGroup profile, Continuation<? super Unit> update);

   Object updateMembers(AccountType accountType, long accountId, List list, Continuation<? super Unit> update);

}
