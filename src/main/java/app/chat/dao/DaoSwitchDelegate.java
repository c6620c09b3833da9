/*
 * Wraps three suspending DAO actions in one Function1, chosen by kind, and casts target and
 * argument to the types each branch needs. Branch 0 updates or inserts a group, branch 1 hands a
 * string to runChatSync, and every other kind updates or inserts a message.
 */
package app.chat.dao;

import app.data.entity.GroupDbEntity;
import groupdb.GroupWithMembersDbEntity;
import chat.db.entity.ChatEntity;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DaoSwitchDelegate implements Function1 {
  public final Object argument;

  public final Object target;

  public final int kind;

  public DaoSwitchDelegate(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object continuation) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Any kind other than 0 or 1 takes the message branch, so an unexpected kind fails on the
    // casts there, not on an unmatched case.
    switch (kind) {
      case 0: {
        GroupDao groupDao = (GroupDao)target;
        GroupDbEntity groupDbEntity = (GroupDbEntity)argument;
        Continuation completion = (Continuation)continuation;
        GroupDbEntity stored = groupDao.getGroupById(groupDbEntity.id);
        Object result;
        if (stored != null) {
          // An existing group is replaced, keeping the flag already stored for it
          result = groupDao.updateGroupEntity(new GroupDbEntity(groupDbEntity.id, groupDbEntity.name, groupDbEntity.description,
                  groupDbEntity.isMuted, groupDbEntity.mutedTill, groupDbEntity.avatar, groupDbEntity.isRead,
                  groupDbEntity.accountType, stored.pinned, groupDbEntity.deleted, groupDbEntity.groupType), completion);
          // When the call suspended, the marker is returned unchanged so the caller can resume
          // later; Unit is returned only when the call finished at once.
          if (result == suspended) {
            return result;
          }
        } else {
          result = groupDao.insertGroupEntity(groupDbEntity, completion);
          if (result == suspended) {
            return result;
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        MessageDaoImpl messageDaoImpl = (MessageDaoImpl)target;
        String string = (String)argument;
        return ChatSyncStoreKt.runChatSync(messageDaoImpl, string, (Continuation)continuation);
      }
      default: {
        MessageDaoImpl messageDaoImpl2 = (MessageDaoImpl)target;
        ChatEntity chatEntity = (ChatEntity)argument;
        Continuation completion = (Continuation)continuation;
        // A message that is not stored yet is inserted, a stored one is updated
        if (messageDaoImpl2.getMessageById(chatEntity.id) == null) {
          // insertMessage takes no continuation and its result is not checked, so this path always
          // ends in Unit.
          messageDaoImpl2.insertMessage(chatEntity);
        } else {
          Object result = messageDaoImpl2.updateMessageById(chatEntity.id, completion);
          if (result == suspended) {
            return result;
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
