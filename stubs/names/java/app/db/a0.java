package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.room.SharedSQLiteStatement under its shrunken name (also written f1.a0,
 * which extends this class). Subclasses give the SQL in b(); Room's createQuery() hands on to it.
 */
public abstract class a0 extends SharedSQLiteStatement {
    public a0(RoomDatabase database) {
        super(database);
    }

    /** createQuery(): the statement's SQL. */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire() */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /** release(statement) */
    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
