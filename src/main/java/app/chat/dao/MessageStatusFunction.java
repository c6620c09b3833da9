package app.chat.dao;

import coroutines.context.d_2;
import function.l_2;

public final class MessageStatusFunction implements l_2 {
    public final long chatId;
    public final GroupDao store;

    public MessageStatusFunction(GroupDao groupDao, long chatId) {
        this.store = groupDao;
        this.chatId = chatId;
    }

    /**
     * The argument is cast to d_2, so any other type throws ClassCastException.
     */
    @Override
    public final Object c(Object obj) {
        return GroupSyncStore.DefaultImpls.syncGroupTimeline(this.store, this.chatId, (d_2) obj);
    }
}
