package f1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.room.EntityInsertionAdapter under its shrunken name (also written
 * app.db.i_2). Subclasses give createQuery() and bind(statement, entity) as Room asks; the
 * shrunken members the DAO code calls hand on to the real ones.
 */
public abstract class i_2<T> extends EntityInsertionAdapter<T> {
    public i_2(RoomDatabase database) {
        super(database);
    }

    /** insert(entity) */
    public final void f(T entity) {
        insert(entity);
    }

    /** insert(entities) */
    public final void g(Iterable<? extends T> entities) {
        insert(entities);
    }

    /** insertAndReturnId(entity) */
    public final long h(T entity) {
        return insertAndReturnId(entity);
    }

    /** insert(entities), under the name one caller gives it. */
    public final void insertAll(Iterable<? extends T> entities) {
        insert(entities);
    }

    /**
     * EntityDeletionOrUpdateAdapter.handle(entity), for an adapter whose statement is an UPDATE
     * or DELETE: binds the entity, runs the statement and returns the number of rows changed.
     */
    public final int e(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
