/*
 * Holds a message's properties and orders items by getProperties().sendTime, which subclasses may
 * override.
 */
package app.conversation.message;

import kotlin.jvm.internal.Intrinsics;

/** Base for message items, ordered by their send time. */
public abstract class MessageItem implements Message, Comparable<MessageItem> {

  @SuppressWarnings("unused") public MessageProperties getProperties() {
    return properties;
  }

  public final MessageProperties properties;

  public MessageItem(MessageProperties properties) {
    this.properties = properties;
  }

  // Newer messages come first
  @Override public final int compareTo(MessageItem other) {
    vf.j_2.f(other, "other");
    // Example: this at 10.0 and other at 20.0 gives 1, placing this after other; when either time
    // is NaN both tests fail and 0 is returned.
    if (other.getProperties().sendTime > this.getProperties().sendTime) return 1;
    return other.getProperties().sendTime < this.getProperties().sendTime ? -1 : 0;
  }
}
