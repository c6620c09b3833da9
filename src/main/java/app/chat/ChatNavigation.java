package app.chat;

import app.message.MessageBanner;

/**
 * The contacts screen's one-line call that puts the text of its OpenChatEvent (the reason a
 * contact could not be added) on the screen's banner (BaseFragment.getMessageController()).
 */
public final class ChatNavigation {
    private ChatNavigation() {
    }

    public static void openChat(MessageBanner banner, String message) {
        banner.showError(message);
    }
}
