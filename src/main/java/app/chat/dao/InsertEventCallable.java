/*
 * Inserts one event inside a transaction and returns the new row id boxed as a Long.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.events.db.EventDbEntity;

public final class InsertEventCallable implements Callable {
    public final EventDao2 owner;
    public final EventDbEntity event;

    public InsertEventCallable(EventDao2 eventDao2, EventDbEntity eventDbEntity) {
        this.owner = eventDao2;
        this.event = eventDbEntity;
    }

    @Override
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            long insertAndReturnId = this.owner.eventInsertAdapter.insertAndReturnId(this.event);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction rolls it back.
            this.owner.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
