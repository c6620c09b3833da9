package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

/**
 * Holds the schema steps in order. The two numbers given to each step chain, with each step's
 * second matching the next one's first, from 1, 2 through 12, 13.
 */
public final class Migrations {

    public final ResultHolder state;

    public Migrations(ResultHolder state) {
        this.state = state;
    }

    /**
     * A field initializer runs before the constructor body assigns state, so state is still null
     * while this array is built. The step at entry 10 reads state only when it runs, so it sees
     * the assigned value. A step appended after entry 12 would start at 13.
     */
    public final Migration[] migrations = {

            // 1. Adding message quotes and attachments of the quote
            new QuoteTablesMigration(),

            // 2. Setting the corresponding foreignkey to message content, attachments, locations and quotes
            new AttachmentLocationQuoteMigration(),

            // 3.  Adding system messages and groups
            new SystemMessagesGroupsMigration(),

            // 4. Adding senderDeviceId to messages table, deviceId to profiles and audio columns to attachments
            new MessageSenderDeviceMigration(),

            // 5. Removing loadAttachmentProgress from messages table
            new MessageChatTypeMigration(),

            // 6. Adding event entity
            new EventsMigration(),

            // 7. Adding author name
            new MessageAuthorNameMigration(),

            // 8. Adding pinned chats
            new PinnedChatsMigration(),

            // 9. Adding group type
            new GroupTypeMigration(),

            // 10. Recreating messages table, moving message content to text_content and adding deleted column
            new Migration(10, 11) {
                // messages is rebuilt by copying into messages_tmp, and any column missing from
                // both lists is lost. The DROP also removes index_messages_chat_id and
                // index_messages_message_group_id. Only the serverTimestamp index is created in
                // their place.
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    //create new messages table without timestamp, encryptedContent and authorName columns
                    database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `senderDeviceId` INTEGER NOT NULL, `chat_id` INTEGER, `message_group_id` INTEGER, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    //copy old data into the new table
                    database.execSQL("INSERT INTO `messages_tmp` (client_id,senderId,senderDeviceId,chat_id,message_group_id,serverTimestamp,isEdited,isRead,isMine,sendStatus,forwarded,chatType) SELECT client_id, senderId, senderDeviceId, chat_id, message_group_id, serverTimestamp, isEdited, isRead,isMine, sendStatus, forwarded, chatType FROM messages");
                    //delete the old messages table
                    database.execSQL("DROP TABLE messages");
                    //create messages table index
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_serverTimestamp` ON `messages_tmp` (`serverTimestamp`)");
                    //rename tmp to messages
                    database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");

                    // Drop indices of the message related tables
                    database.execSQL("DROP INDEX IF EXISTS `index_message_content_message_id`");
                    // IF EXISTS lets each of these run whether or not the index is present.
                    database.execSQL("DROP INDEX IF EXISTS `index_attachments_album_message_id`");
                    database.execSQL("DROP INDEX IF EXISTS `index_quotes_quote_message_id`");
                    database.execSQL("DROP INDEX IF EXISTS `index_quote_file_quote_file_message_id`");
                    database.execSQL("DROP INDEX IF EXISTS `index_quote_locations_quote_location_message_id`");
                    database.execSQL("DROP INDEX IF EXISTS `index_locations_messageId`");
                    database.execSQL("DROP INDEX IF EXISTS `index_system_messages_system_message_id`");
                    database.execSQL("DROP INDEX IF EXISTS `index_events_id`");

                    // Its foreign key names messages, the table produced by the rename above, so
                    // it cascades from the rebuilt table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `text_content` (" +
                            "`message_id` TEXT NOT NULL," +
                            " `text` TEXT NOT NULL," +
                            " PRIMARY KEY(`message_id`)," +
                            " FOREIGN KEY(`message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                    // Copies every body before message_content is dropped on the next line.
                    // Reversing the two statements loses the text.
                    database.execSQL("INSERT INTO `text_content` (message_id, text) SELECT message_id, body FROM message_content");
                    database.execSQL("DROP TABLE message_content");

                    // Add deleted column to messages table
                    database.execSQL("ALTER TABLE messages ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");

                    //migration is completed
                    ResultHolder holder = state;
                    // Set only after every statement above has run, so a statement that throws
                    // leaves it unset. Steps 11 and 12 still run after this.
                    holder.loading = true;
                    // Read once into a local. With no listener, nobody is notified, but the flag
                    // stays set.
                    Function0<Unit> callback = holder.data;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            },

            // 11. Adding unique index on message_group_id and chat_id
            new MessageGroupIndexMigration(),

            // 12. Adding message deleted column and indices, group deleted column and member status update
            new MessagesDeletedMigration()

    };
}
