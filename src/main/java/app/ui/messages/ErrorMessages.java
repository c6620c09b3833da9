package app.ui.messages;

import app.message.MessageBanner;
import messages.MessageHelper;

/** Shows an error text in a screen's message banner (MessageHelper under the name the pickers use). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void show(MessageBanner banner, String message) {
        MessageHelper.show(banner, message);
    }
}
