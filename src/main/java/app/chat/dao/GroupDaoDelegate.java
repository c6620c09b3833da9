/*
 * Holds one of two GroupDao default implementations until a continuation is supplied. Kind 0
 * passes the argument to saveGroup as a Group, and any other kind passes it to clearGroupData as a
 * GroupDbEntity. The call's result is returned as it is, including a suspension marker.
 */
package app.chat.dao;

import app.contact.Group;
import app.data.entity.GroupDbEntity;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class GroupDaoDelegate implements Function1 {
  public final Object argument;

  public final GroupDao dao;

  public final int kind;

  public GroupDaoDelegate(GroupDao dao, Object argument, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object continuation) {
    switch (kind) {
      case 0:
      GroupDao groupDao = dao;
      Group group = (Group)argument;
      return GroupDao.DefaultImpls.saveGroup(groupDao, group, (Continuation)continuation);
      default:
      GroupDao groupDao2 = dao;
      GroupDbEntity groupDbEntity = (GroupDbEntity)argument;
      return GroupDao.DefaultImpls.clearGroupData(groupDao2, groupDbEntity, (Continuation)continuation);
    }
  }
}
