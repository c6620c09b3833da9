/*
 * Stateless Message singleton; without an equals override, instances compare by identity.
 */
package app.conversation.message;

public final class NullMessage implements Message {

  public static final NullMessage INSTANCE = new NullMessage();
}
