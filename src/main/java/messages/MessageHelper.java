package messages;

import app.message.MessageBanner;

/**
 * The screens' one-line calls that put a message on their banner (BaseFragment.getMessageController()).
 * A screen without a banner view shows nothing.
 */
public final class MessageHelper {

    public static void showError(MessageBanner banner, String message) {
        banner.showError(message);
    }

    public static void showMessage(MessageBanner banner, String message) {
        banner.showError(message);
    }

    public static void show(MessageBanner banner, String message) {
        banner.showError(message);
    }

    public static void showErrorMessage(MessageBanner banner, String message) {
        banner.showError(message);
    }
}
