/*
 * Moves the schema from version 4 to 5. It recreates messages with senderDeviceId (default 0) and
 * copies the old columns into it, so every existing message gets senderDeviceId = 0. It then adds
 * deviceId to public_profiles and two audio columns to both attachments and quote_file. The
 * messages rebuild must finish before the final rename, but the ALTER steps touch other tables and
 * do not depend on it.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MessageSenderDeviceMigration extends Migration {

    public MessageSenderDeviceMigration() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        //create new table
        database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `senderDeviceId` INTEGER NOT NULL DEFAULT 0, `chat_id` INTEGER, `message_group_id` INTEGER, `timestamp` REAL NOT NULL, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `encryptedContent` TEXT NOT NULL, `sendStatus` INTEGER NOT NULL, `loadAttachmentProgress` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        //insert old table values
        database.execSQL("INSERT INTO `messages_tmp` (client_id,id,senderId,chat_id,message_group_id,timestamp,serverTimestamp,isEdited,isRead,isMine,encryptedContent,sendStatus,loadAttachmentProgress,chatType) SELECT client_id, id, senderId, chat_id, message_group_id, timestamp, serverTimestamp, isEdited, isRead,isMine, encryptedContent, sendStatus, loadAttachmentProgress, chatType FROM messages");
        //delete the old table
        database.execSQL("DROP TABLE messages");
        // Dropping the old messages table removed its indexes, so these names can be created again
        // on the `_tmp` table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id` ON `messages_tmp` (`chat_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id` ON `messages_tmp` (`message_group_id`)");
        //renames the table to messages
        database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");
        // SQLite only accepts ADD COLUMN ... NOT NULL with a non-null default, so DEFAULT 0 is
        // required here; existing profiles read as 0.
        database.execSQL("ALTER TABLE public_profiles ADD COLUMN deviceId INTEGER NOT NULL DEFAULT 0");
        // audioRecorded and duration start at 0 for every existing attachment row.
        database.execSQL("ALTER TABLE attachments ADD COLUMN audioRecorded INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE attachments ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
        // quote_file receives the same two columns as attachments, so both tables keep matching
        // attachment layouts.
        database.execSQL("ALTER TABLE quote_file ADD COLUMN audioRecorded INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE quote_file ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
    }
}
