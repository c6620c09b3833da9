package app.conversation.group;

import app.chat.mapping.ChatListItem;
import app.ui3.ViewAction;

/**
 * Has no equals or hashCode, so two actions compare by identity even when their messages are
 * equal.
 */
public final class ShowMessagesAction implements ViewAction
{
    public final d1.a2_2<ChatListItem> messages;

    public ShowMessagesAction(final d1.a2_2<ChatListItem> messages) {
        this.messages = messages;
    }
}
