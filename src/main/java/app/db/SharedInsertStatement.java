package app.db;

import app.db.t;

import j1.e_2;

import java.util.Iterator;
import java.util.List;

public abstract class SharedInsertStatement extends SharedStatement {
    public abstract void bind(e_2 statement, Object entity);

    public SharedInsertStatement(t database) {
        super(database);
    }

    /**
     * Each operation acquires, binds, runs and releases in finally, so the statement is freed even
     * when bind or execution throws.
     */
    public final void executeUpdateDelete(Object entity) {
        e_2 supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            supportStatementAcquire.v();
        } finally {
            release(supportStatementAcquire);
        }
    }

    public final void executeInsert(Object entity) {
        e_2 supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            supportStatementAcquire.v0();
        } finally {
            release(supportStatementAcquire);
        }
    }

    /**
     * One statement is rebound for every entity; an empty list acquires and releases without
     * executing anything.
     */
    public final void insertAll(List entityList) {
        e_2 supportStatementAcquire = acquire();
        try {
            Iterator it = entityList.iterator();
            while (it.hasNext()) {
                bind(supportStatementAcquire, it.next());
                supportStatementAcquire.v0();
            }
        } finally {
            release(supportStatementAcquire);
        }
    }

    public final long insertAndReturnId(Object entity) {
        e_2 supportStatementAcquire = acquire();
        try {
            bind(supportStatementAcquire, entity);
            // The release in finally runs after the returned value has been produced.
            return supportStatementAcquire.v0();
        } finally {
            release(supportStatementAcquire);
        }
    }
}
