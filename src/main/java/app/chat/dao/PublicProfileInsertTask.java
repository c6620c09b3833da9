/*
 * Inserts or replaces one profile through PublicProfileDaoImpl's insertAdapter inside a
 * transaction and returns the row id from insertAndReturnId as a Long.
 */
package app.chat.dao;

import dbentity.ProfileDbEntity;

import java.util.concurrent.Callable;

public final class PublicProfileInsertTask implements Callable<Long> {
    public final ProfileDbEntity $profile;
    public final PublicProfileDaoImpl this$0;

    public PublicProfileInsertTask(PublicProfileDaoImpl publicProfileDaoImpl, ProfileDbEntity profile) {
        this.this$0 = publicProfileDaoImpl;
        this.$profile = profile;
    }

    @Override
    public Long call() {
        this.this$0.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back,
            // so nothing is committed and no id is returned.
            long _result = this.this$0.insertAdapter.insertAndReturnId(this.$profile);
            this.this$0.database.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
