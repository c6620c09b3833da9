/*
 * Moves the schema from version 11 to 12 by adding a unique index over messages (message_group_id,
 * chat_id).
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MessageGroupIndexMigration extends Migration {

    public MessageGroupIndexMigration() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Creation fails if two existing rows share a non-null pair, e.g. (5, 9) twice; rows where
        // either column is NULL never conflict, since SQLite treats NULLs as distinct.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_group_id_chat_id` ON `messages` (`message_group_id`, `chat_id`)");
    }
}
