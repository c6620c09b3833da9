/*
 * Deletes the rows matching one profile id through the owning DAO's shared delete statement and
 * returns Unit so a coroutine caller gets a value.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteParticipantsByProfileCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String profileId;

    public DeleteParticipantsByProfileCallable(MessageDaoImpl messageDaoImpl, String str) {
        this.owner = messageDaoImpl;
        this.profileId = str;
    }

    @Override
    public final Object call() {
        // The statement is owned and shared by the DAO, so it is acquired here and released in the
        // finally block even when the delete throws.
        SupportSQLiteStatement acquire = this.owner.deleteParticipantsStatement.acquire();
        String str = this.profileId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.owner.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.owner.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.db.endTransaction();
            this.owner.deleteParticipantsStatement.release(acquire);
        }
    }
}
