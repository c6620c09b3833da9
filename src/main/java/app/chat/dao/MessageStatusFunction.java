/*
 * Captures a GroupDao and a chat id, so that invoking it with a Continuation runs
 * GroupSyncStore.DefaultImpls.syncGroupTimeline for that chat and returns its result.
 */
package app.chat.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MessageStatusFunction implements Function1 {
    public final long chatId;
    public final GroupDao store;

    public MessageStatusFunction(GroupDao groupDao, long chatId) {
        this.store = groupDao;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object obj) {
        return GroupSyncStore.DefaultImpls.syncGroupTimeline(this.store, this.chatId, (Continuation) obj);
    }
}
