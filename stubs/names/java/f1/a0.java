package f1;

import androidx.room.RoomDatabase;

/**
 * Stands for androidx.room.SharedSQLiteStatement under its second shrunken name; all members are
 * those of app.db.a0 (the same library class), which it extends.
 */
public abstract class a0 extends app.db.a0 {
    public a0(RoomDatabase database) {
        super(database);
    }
}
