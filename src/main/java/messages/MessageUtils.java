package messages;

import app.message.MessageBanner;

/**
 * MessageHelper under the name the chat list's event handler calls it by; each member hands on.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static void show(MessageBanner banner, String message) {
        MessageHelper.show(banner, message);
    }
}
