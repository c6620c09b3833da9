package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class GroupTypeMigration extends Migration {

    public GroupTypeMigration() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Existing groups receive 0, the default that NOT NULL requires.
        database.execSQL("ALTER TABLE groups ADD COLUMN groupType INTEGER NOT NULL DEFAULT 0");
    }
}
