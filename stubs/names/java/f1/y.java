package f1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands for androidx.room.RoomSQLiteQuery under its shrunken name. RoomSQLiteQuery is final and
 * pooled, so this wraps the real pooled query and is itself the SupportSQLiteQuery that
 * DBUtil.query and RoomDatabase.query take.
 */
public final class y implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    public y(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount); the shrunken form takes the count first. */
    public static y a(int argumentCount, String sql) {
        return new y(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void I(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString */
    public void s(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull */
    public void e0(int index) {
        query.bindNull(index);
    }

    /** bindDouble */
    public void z(int index, double value) {
        query.bindDouble(index, value);
    }

    /** release(): back to Room's pool. */
    public void k() {
        query.release();
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
