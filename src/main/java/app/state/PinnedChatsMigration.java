/*
 * Moves the schema from version 8 to 9 by adding pin to chats, pinned to groups and deleted to
 * public_profiles. Each column is INTEGER NOT NULL DEFAULT 0, which SQLite requires for ADD
 * COLUMN, so every existing row reads 0.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class PinnedChatsMigration extends Migration {

    public PinnedChatsMigration() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE chats ADD COLUMN pin INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE groups ADD COLUMN pinned INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE public_profiles ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
    }
}
