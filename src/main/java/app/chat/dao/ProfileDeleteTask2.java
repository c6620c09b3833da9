/*
 * Passes one ChatState to ChatDao's updateChat.delete inside a transaction, which is committed
 * only if delete returns without throwing.
 */
package app.chat.dao;

import app.data.entity.ChatState;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileDeleteTask2 implements Callable<Unit> {
    public final ChatState $entity;
    public final ChatDao this$0;

    public ProfileDeleteTask2(ChatDao chatDao, ChatState chatState) {
        this.this$0 = chatDao;
        this.$entity = chatState;
    }

    @Override
    public Unit call() {
        this.this$0.database.beginTransaction();
        try {
            this.this$0.updateChat.delete(this.$entity);
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
