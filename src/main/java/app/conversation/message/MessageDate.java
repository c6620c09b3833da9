/*
 * A Message holding one time string, with equality and hash taken from that string alone; it is
 * not a MessageItem, so it has no properties and no send-time ordering.
 */
package app.conversation.message;

import kotlin.jvm.internal.Intrinsics;

/** Date entry among the messages. */
public final class MessageDate implements Message {
  public final String time;
  public MessageDate(String time) {
    this.time = time;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MessageDate) {
      MessageDate other = (MessageDate) obj;
      return vf.j_2.a(time, other.time);
    }
    return false;
  }

  public int hashCode() {
    return time.hashCode();
  }

  @Override public String toString() {
    return "MessageDate(time=" + time + ")";
  }
}
