package app.chat.dao;

import app.data.entity.ChatState;

import java.util.Comparator;

/**
 * The order of chat search results: pinned chats first, then the most recently updated.
 */
public final class ChatComparator implements Comparator<ChatState> {
    @Override
    public int compare(ChatState a, ChatState b) {
        if (a.pin != b.pin) {
            return a.pin ? -1 : 1;
        }
        return Long.compare(b.updatedAt, a.updatedAt);
    }
}
