/*
 * Lends one cached statement, built lazily from createQuery, to one caller at a time. Callers who
 * arrive while it is held get a fresh statement that is never cached. acquire and release must be
 * paired, since only release resets inUse; without it, every later caller gets a fresh statement.
 */
package app.db;

import app.db.t;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public volatile SupportSQLiteStatement cachedStatement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final t database;

    public abstract String createQuery();

    public SharedStatement(t database) {
        this.database = database;
    }

    // reuses the cached statement unless another caller currently holds it
    public final SupportSQLiteStatement acquire() {
        String sn;
        SupportSQLiteStatement supportStatement;
        this.database.a();
        // compareAndSet lets only one caller at a time claim the cache; callers that lose take the
        // else branch.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.cachedStatement == null) {
                sn = createQuery();
                this.cachedStatement = this.database.e(sn);
            }
            supportStatement = this.cachedStatement;
        } else {
            sn = createQuery();
            supportStatement = this.database.e(sn);
        }
        return supportStatement;
    }

    public final void release(SupportSQLiteStatement statement) {
        // Only the cached statement clears the flag; a fresh statement from a contended acquire is
        // simply dropped.
        if (statement == this.cachedStatement) {
            this.inUse.set(false);
        }
    }
}
