/*
 * Pairs a group sender with an EmptyMessage and passes that message's properties to the base
 * class, so ordering through compareTo follows the wrapped message's send time. Equality needs
 * both parts equal.
 */
package app.conversation.message;

import kotlin.jvm.internal.Intrinsics;

/** Empty message together with its sender in a group chat. */
public final class GroupEmptyMessage extends MessageItem {
  public final GroupSender groupSender;
  public final EmptyMessage emptyMessage;
  public GroupEmptyMessage(GroupSender groupSender, EmptyMessage empty) {
    super(empty.properties);
    this.groupSender = groupSender;
    emptyMessage = empty;
  }

  public final GroupSender getGroupSender() {
    return groupSender;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof GroupEmptyMessage) {
      GroupEmptyMessage that = (GroupEmptyMessage) obj;
      if (!vf.j_2.a(groupSender, that.groupSender))
        return false;
      else return vf.j_2.a(emptyMessage, that.emptyMessage);
    }
    return false;
  }

  public int hashCode() {
    // groupSender may be null and then counts as 0; for example, a null sender and an emptyMessage
    // hash of h give 31*0 + h = h.
    int result = groupSender != null ? groupSender.hashCode() : 0;
    result = 31 * result + emptyMessage.hashCode();
    return result;
  }

  public String toString() {
    return "GroupEmptyMessage(groupSender=" + groupSender + ", emptyMessage=" + emptyMessage + ")";
  }
}
