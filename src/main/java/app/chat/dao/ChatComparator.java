package app.chat.dao;

import app.contract.StatusSource;

import java.util.Comparator;

/**
 * The order of chat search results (chat summaries and group previews alike): pinned first, then
 * the most recent last message, as the chat list orders them.
 */
public final class ChatComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        StatusSource first = (StatusSource) a;
        StatusSource second = (StatusSource) b;
        if (first.isEnabled() != second.isEnabled()) {
            return first.isEnabled() ? -1 : 1;
        }
        Long firstTime = first.getId();
        Long secondTime = second.getId();
        return secondTime == null ? (firstTime == null ? 0 : -1) : firstTime == null ? 1 : secondTime.compareTo(firstTime);
    }
}
