package app.message;

import messages.MessageHelper;

/**
 * messages.MessageHelper under the package and name the group request and crop screens import;
 * each member hands on.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static void showError(MessageBanner banner, String message) {
        MessageHelper.showError(banner, message);
    }
}
