/*
 * Action that carries a paging stream of chat list items to display. It defines no equals, so
 * instances compare by identity.
 */
package app.conversation.group;

import app.chat.mapping.ChatListItem;
import app.ui3.ViewAction;
import androidx.paging.PagingData;

public final class ShowMessagesAction implements ViewAction
{
    public final PagingData<ChatListItem> messages;

    public ShowMessagesAction(final PagingData<ChatListItem> messages) {
        this.messages = messages;
    }
}
