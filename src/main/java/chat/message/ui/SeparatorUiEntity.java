/*
 * Marks a separator in the chat list, with the constant item id "1" and its hashCode as the
 * content hash.
 */
package chat.message.ui;

import app.chat.mapping.ChatListItem;

public final class SeparatorUiEntity implements ChatListItem {

    @Override
    public final String getItemId() {
        // Every separator reports this same id, so two separators in one list share one id.
        return "1";
    }

    @Override
    public final int contentHash() {
        return hashCode();
    }
}
