/*
 * A MessageItem whose whole state is one MessageProperties, stored both here and in the base class
 * from the same constructor argument; equality, hash and text all come from that one value.
 */
package app.conversation.message;

import kotlin.jvm.internal.Intrinsics;

/** Message item that carries nothing but its properties. */
public final class EmptyMessage extends MessageItem {
  public final MessageProperties properties;
  public EmptyMessage(MessageProperties properties) {
    super(properties);
    this.properties = properties;
  }

  /**
   * Returns the field set here, the same reference the base class holds, so compareTo sorts by its
   * sendTime.
   */
  @Override
  public MessageProperties getProperties() {
    return properties;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof EmptyMessage) {
      EmptyMessage empty = (EmptyMessage)obj;
      return vf.j_2.a(properties, empty.properties);
    }
    return false;
  }

  public int hashCode() {
    return properties.hashCode();
  }

  @Override
  public String toString() {
    return "EmptyMessage(properties=" + properties + ")";
  }
}
