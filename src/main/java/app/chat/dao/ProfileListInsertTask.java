/*
 * Writes a list of ProfileDbEntity rows through GroupDao's profileUpsertAdapter.insertAll in a
 * single transaction, so if insertAll throws, none of the items is committed.
 */
package app.chat.dao;

import dbentity.ProfileDbEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileListInsertTask implements Callable<Unit> {
    public final List<ProfileDbEntity> $items;
    public final GroupDao this$0;

    public ProfileListInsertTask(GroupDao groupDao, ArrayList<ProfileDbEntity> items) {
        this.this$0 = groupDao;
        this.$items = items;
    }

    @Override
    public Unit call() {
        this.this$0.database.beginTransaction();
        try {
            this.this$0.profileUpsertAdapter.insertAll(this.$items);
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
