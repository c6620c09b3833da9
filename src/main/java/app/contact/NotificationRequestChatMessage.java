/*
 * Pairs a message from app.message, not the Message class in this package, with a switchAvailable
 * flag as a plain value object. message may be null: hashCode counts a null message as 0, and
 * equals compares through the null-safe Intrinsics.areEqual.
 */
package app.contact;

import app.message.Message;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRequestChatMessage {
    public final Message message;
    public final boolean switchAvailable;

    public NotificationRequestChatMessage(Message message, boolean switchAvailable) {
        this.message = message;
        this.switchAvailable = switchAvailable;
    }

    public String toString() {
        return "NotificationRequestChatMessage(message=" + this.message + ", switchAvailable=" + this.switchAvailable + ")";
    }

    public int hashCode() {
        // Example: a null message with switchAvailable true hashes to 0*31 + 1 = 1.
        return (this.message == null ? 0 : this.message.hashCode()) * 31 + (this.switchAvailable ? 1 : 0);
    }

    public boolean equals(Object other) {
        // Detect the same object reference
        if (this == other) return true;
		// Detect the class type
        if (!(other instanceof app.contact.NotificationRequestChatMessage)) return false;
		
        app.contact.NotificationRequestChatMessage that = (app.contact.NotificationRequestChatMessage) other;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (this.switchAvailable != that.switchAvailable) return false;

        return true;
    }
}
