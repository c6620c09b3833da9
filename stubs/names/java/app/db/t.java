package app.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.room.RoomDatabase under its shrunken name (also written f1.t, which
 * extends this class). The app's database (ChappDatabase) extends it, so Room sees its own type;
 * the shrunken members the DAO code calls hand on to the real ones.
 */
public abstract class t extends RoomDatabase {
    /** invalidationTracker (RoomDatabase.getInvalidationTracker()); set by RoomDatabase's constructor. */
    public final InvalidationTracker e = getInvalidationTracker();

    /** RoomDatabase.Callback under its shrunken name (t.b_2). */
    public abstract static class b_2 extends RoomDatabase.Callback {
    }

    /** assertNotMainThread() */
    public void a() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction() */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction() */
    public void c() {
        beginTransaction();
    }

    /** compileStatement(sql) */
    public SupportSQLiteStatement e(String sql) {
        return compileStatement(sql);
    }

    /** endTransaction() */
    public void l() {
        endTransaction();
    }

    /** setTransactionSuccessful() */
    public void p() {
        setTransactionSuccessful();
    }
}
