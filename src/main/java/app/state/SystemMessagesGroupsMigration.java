/*
 * Moves the schema from version 3 to 4. It creates system_messages, group_member and groups, then
 * rebuilds chats and messages through `_tmp` copies. The chats rebuild must come before the
 * messages rebuild, because the new messages table has a foreign key to chats(_id), and SQLite
 * requires that parent column to be a primary key or to carry a unique index. groups is created
 * earlier in the method for the same reason, so that the message_group_id foreign key has a parent
 * table.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class SystemMessagesGroupsMigration extends Migration {

    public SystemMessagesGroupsMigration() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // CREATE TABLES
        database.execSQL("CREATE TABLE IF NOT EXISTS `system_messages` (`system_message_id` TEXT NOT NULL, `text` TEXT NOT NULL, `initializerId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`system_message_id`), FOREIGN KEY(`system_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index repeats the primary key column; the 10→11 migration drops it by this name.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_system_messages_system_message_id` ON `system_messages` (`system_message_id`)");
        // group_member references groups before groups exists; SQLite accepts this because foreign
        // keys are only checked when rows change.
        database.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`member_id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `joinedAt` INTEGER, `status` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`member_id`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_group_member_groupId` ON `group_member` (`groupId`)");
        // No IF NOT EXISTS guard is needed on the indexes that follow; groups has no foreign keys
        // of its own, and group_member and messages reference its group_id primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `groups` (" +
                "`group_id` INTEGER NOT NULL," +
                "`name` TEXT NOT NULL, " +
                "`description` TEXT, " +
                "`group_muted` INTEGER, " +
                "`group_muted_till` INTEGER, " +
                "`group_is_read` INTEGER NOT NULL, " +
                "`group_account_type` INTEGER NOT NULL, " +
                "`original` TEXT, " +
                "`thumb` TEXT, " +
                "PRIMARY KEY(`group_id`)" +
                ")");


        // ALTER CHATS (recreate the table through chats_tmp)
        database.execSQL("CREATE TABLE IF NOT EXISTS `chats_tmp` (`profile_id` INTEGER NOT NULL PRIMARY KEY, `_id` INTEGER NOT NULL, `chatStatus` INTEGER NOT NULL, `is_muted` INTEGER, `muted_till` INTEGER, `updated_at` INTEGER NOT NULL, `insertedAt` INTEGER NOT NULL, `chat_is_read` INTEGER NOT NULL)");
        // Every chats_tmp column is in the list, so the old chats table must already hold all
        // eight, or the statement fails.
        database.execSQL("INSERT INTO `chats_tmp` (profile_id, _id, is_muted, muted_till, updated_at, insertedAt, chat_is_read, chatStatus) SELECT profile_id, _id,is_muted, muted_till, updated_at, insertedAt, chat_is_read, chatStatus FROM chats");
        database.execSQL("DROP TABLE chats");
        // The unique index on _id is what lets messages.chat_id reference chats(_id); without it,
        // changes to messages would fail with a foreign key mismatch.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chats__id` ON `chats_tmp` (`_id`)");
        database.execSQL("ALTER TABLE chats_tmp RENAME TO chats");

        // ALTER MESSAGES
        database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `chat_id` INTEGER, `message_group_id` INTEGER, `_system_message_id` TEXT, `timestamp` REAL NOT NULL, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPendingUnread` INTEGER DEFAULT 0 NOT NULL, `isMine` INTEGER NOT NULL,`encryptedContent` TEXT NOT NULL, `sendStatus` INTEGER NOT NULL, `loadAttachmentProgress` INTEGER NOT NULL, `renderType` INTEGER NOT NULL, `chatType` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The columns left out (message_group_id, _system_message_id, isPendingUnread, chatType)
        // start as NULL, NULL, 0 and 0 for every copied message.
        database.execSQL("INSERT INTO `messages_tmp` (client_id, id, senderId, chat_id,timestamp, serverTimestamp, isEdited, isRead,isMine,encryptedContent, sendStatus,loadAttachmentProgress,renderType) SELECT client_id, id, senderId, chat_id, timestamp, serverTimestamp, isEdited,isRead, isMine,encryptedContent, sendStatus, loadAttachmentProgress, renderType FROM messages");
        database.execSQL("DROP TABLE messages");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id` ON `messages_tmp` (`chat_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id` ON `messages_tmp` (`message_group_id`)");
        // Runs after the chats rename, so the foreign key declared on messages_tmp resolves
        // against the new chats table with its unique _id index.
        database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");
    }
}
