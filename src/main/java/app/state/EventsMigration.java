/*
 * Moves the schema from version 6 to 7 in two parts. It first recreates messages through
 * messages_tmp, which has no `id` column, so the old ids are discarded while the listed columns
 * are copied. It then adds an events table, a join table linking message ids to event ids, and an
 * event_participant table tied to events by a cascading foreign key. The messages rebuild happens
 * before anything else, and each new table uses IF NOT EXISTS, so a table already present is kept
 * as it is.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class EventsMigration extends Migration {

    public EventsMigration() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // ALTER messages table
        database.execSQL("CREATE TABLE IF NOT EXISTS `messages_tmp` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `senderDeviceId` INTEGER NOT NULL DEFAULT 0, `chat_id` INTEGER, `message_group_id` INTEGER, `timestamp` REAL NOT NULL, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `encryptedContent` TEXT NOT NULL, `sendStatus` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Any messages column absent from this list takes its declared default on the new table,
        // and a NOT NULL column with no default would make the copy fail.
        database.execSQL("INSERT INTO `messages_tmp` (client_id,senderId,chat_id,message_group_id,timestamp,serverTimestamp,isEdited,isRead,isMine,encryptedContent,sendStatus,chatType) SELECT client_id, senderId, chat_id, message_group_id, timestamp, serverTimestamp, isEdited, isRead,isMine, encryptedContent, sendStatus, chatType FROM messages");
        database.execSQL("DROP TABLE messages");
        // Indexes are built on the `_tmp` table before the rename and stay with it once it becomes
        // messages.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id` ON `messages_tmp` (`chat_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id` ON `messages_tmp` (`message_group_id`)");
        database.execSQL("ALTER TABLE messages_tmp RENAME TO messages");
        // create event table
        database.execSQL("CREATE TABLE IF NOT EXISTS `events` (" +
                "`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                "`url` TEXT, `urlTitle` TEXT, `streamingUrl` TEXT, `streamingUrlTitle` TEXT, " +
                "`description` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, " +
                "`eventStatus` TEXT NOT NULL, `joinEventStatus` TEXT NOT NULL, `original` TEXT, " +
                "`thumb` TEXT, `address` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, " +
                "PRIMARY KEY(`id`))");
        // id is already the primary key, so this unique index guards the same values a second time
        // under a name of its own.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)");
        // create message_events relation
        database.execSQL("CREATE TABLE IF NOT EXISTS `message_events_cross_ref` (`event_message_id` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`event_message_id`, `eventId`))");
        // create event participants table
        database.execSQL("CREATE TABLE IF NOT EXISTS `event_participant` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `going` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes the child column of the foreign key, so cascading from an events row finds its
        // participants without scanning the whole table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_event_participant_eventId` ON `event_participant` (`eventId`)");
    }
}
