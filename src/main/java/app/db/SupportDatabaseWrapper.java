package app.db;

import app.db.h_2;

/**
 * Every member except a() throws NullPointerException when called, and a() returns null, so
 * callers cannot use this object.
 */
public final class SupportDatabaseWrapper implements j1.b_2, h_2 {

    @Override
    public final j1.a_2 Q() {
        throw null;
    }

    @Override
    public final j1.b_2 a() {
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

    public static final class ClosingHandle implements j1.a_2 {

        @Override // java.io.Closeable, java.lang.AutoCloseable
        public final void close() {
            throw null;
        }
    }
}
