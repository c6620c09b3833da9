/*
 * Moves the schema from version 7 to 8 by recreating messages with two new columns, authorName and
 * forwarded. Neither column is in the INSERT list, so every existing message gets authorName = ''
 * and forwarded = 0. The steps go create, copy, drop, index, rename.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MessageAuthorNameMigration extends Migration {

    public MessageAuthorNameMigration() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        //create new table
        database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `senderDeviceId` INTEGER NOT NULL DEFAULT 0, `chat_id` INTEGER, `message_group_id` INTEGER, `timestamp` REAL NOT NULL, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `encryptedContent` TEXT NOT NULL, `sendStatus` INTEGER NOT NULL, `authorName` TEXT NOT NULL DEFAULT '', `forwarded` INTEGER NOT NULL DEFAULT 0, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        //insert old table values
        database.execSQL("INSERT INTO `messages_tmp` (client_id,senderId,chat_id,message_group_id,timestamp,serverTimestamp,isEdited,isRead,isMine,encryptedContent,sendStatus,chatType) SELECT client_id, senderId, chat_id, message_group_id, timestamp, serverTimestamp, isEdited, isRead,isMine, encryptedContent, sendStatus, chatType FROM messages");
        //delete the old table
        database.execSQL("DROP TABLE messages");
        // Indexes are created on messages_tmp after the old table is dropped, because dropping it
        // frees these index names.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id` ON `messages_tmp` (`chat_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id` ON `messages_tmp` (`message_group_id`)");
        //renames the table to messages
        database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");
    }
}
