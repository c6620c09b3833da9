package schema;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
 * (package-private there, an SQLiteOpenHelper): wraps the real helper; callers use no member.
 */
public final class RowSchema {
    public final SQLiteOpenHelper real;

    public RowSchema(SQLiteOpenHelper real) {
        this.real = real;
    }
}
