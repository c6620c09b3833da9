/*
 * Satisfies the open-helper and delegating-helper interfaces. getDelegate returns null, and every
 * other method here, including close on the nested abstract ClosingHandle, throws null, which
 * raises a NullPointerException. Callers therefore cannot obtain a database, a name or a delegate
 * through this class.
 */
package app.db;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SupportDatabaseWrapper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public abstract static class ClosingHandle implements SupportSQLiteDatabase {

        @Override // java.io.Closeable, java.lang.AutoCloseable
        public final void close() {
            throw null;
        }
    }
}
