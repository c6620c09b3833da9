/*
 * Binds entities into a statement shared through SharedStatement and runs it as an insert or as an
 * update/delete. Subclasses supply the query text and bind. Each public method acquires a
 * statement, binds and executes it, then releases it in finally, so the cached statement is freed
 * even when binding or execution throws.
 */
package app.db;

import app.db.t;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;

public abstract class SharedInsertStatement extends SharedStatement {
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public SharedInsertStatement(t database) {
        super(database);
    }

    public final void executeUpdateDelete(Object entity) {
        SupportSQLiteStatement supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            supportStatementAcquire.executeUpdateDelete();
        } finally {
            release(supportStatementAcquire);
        }
    }

    public final void executeInsert(Object entity) {
        SupportSQLiteStatement supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            supportStatementAcquire.executeInsert();
        } finally {
            release(supportStatementAcquire);
        }
    }

    public final void insertAll(List entityList) {
        SupportSQLiteStatement supportStatementAcquire = acquire();
        try {
            // One acquired statement is rebound and executed per entity. An empty list runs
            // nothing, and an exception stops the loop after the earlier entities have already
            // been executed.
            Iterator it = entityList.iterator();
            while (it.hasNext()) {
                bind(supportStatementAcquire, it.next());
                supportStatementAcquire.executeInsert();
            }
        } finally {
            release(supportStatementAcquire);
        }
    }

    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            // executeInsert returns the inserted row ID, or -1 when the insert fails.
            return supportStatementAcquire.executeInsert();
        } finally {
            release(supportStatementAcquire);
        }
    }
}
