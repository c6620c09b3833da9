/*
 * Moves the schema from version 12 to 13. It recreates messages without senderDeviceId and with
 * new indexes: a unique one on client_id and composite ones pairing group or chat with
 * serverTimestamp. It then sets status = 1 for members of groups -1 and -2 and adds a deleted flag
 * to groups.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MessagesDeletedMigration extends Migration {
    public MessagesDeletedMigration() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // fix messages deleted and add indices
        database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `chat_id` INTEGER, `message_group_id` INTEGER, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // deleted is backquoted and copied from the old table, where the 10→11 step added it with
        // default 0.
        database.execSQL("INSERT INTO `messages_tmp` (client_id,senderId,chat_id,message_group_id,serverTimestamp,isEdited,isRead,isMine,sendStatus,forwarded,deleted,chatType) SELECT client_id, senderId, chat_id, message_group_id, serverTimestamp, isEdited, isRead,isMine, sendStatus, forwarded, `deleted`, chatType FROM messages");
        database.execSQL("DROP TABLE messages");
        // client_id is already the primary key, so this index enforces the same uniqueness under
        // its own name.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_client_id` ON `messages_tmp` (`client_id`)");
        // The composite index lets a lookup by message_group_id that orders by serverTimestamp use
        // a single index; the one after it does the same for chat_id.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id_serverTimestamp` ON `messages_tmp` (`message_group_id`, `serverTimestamp`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id_serverTimestamp` ON `messages_tmp` (`chat_id`, `serverTimestamp`)");
        database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");

        // Set member status to 1 for members of groups -1 and -2
        database.execSQL("UPDATE group_member SET status=1 WHERE group_member.groupId==-1 OR group_member.groupId=-2");
        // add group deleted column
        database.execSQL("ALTER TABLE groups ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
    }
}
