/*
 * Marker type with no members, shared by MessageItem, MessageDate and NullMessage.
 */
package app.conversation.message;

public interface Message {
}
