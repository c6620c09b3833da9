/*
 * Rebuilds six message-related tables (message content, attachments, locations, quotes, quote
 * files and quote locations) so that each key column also becomes a foreign key to
 * messages.client_id that cascades on update and delete. SQLite cannot add a constraint to an
 * existing table, so every block follows the same order: create a `_tmp` copy with the constraint,
 * copy all rows across, drop the original, index the copy, then rename it into place. Each INSERT
 * names the old columns explicitly, so any column missing from the source table makes execSQL
 * throw and stops the migration.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class AttachmentLocationQuoteMigration extends Migration {

    public AttachmentLocationQuoteMigration() {
        // Moves a database from schema version 2 to 3; Room runs it when opening a version-2 file
        // against a newer schema.
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // message content
        database.execSQL("CREATE TABLE IF NOT EXISTS `message_content_tmp` (`message_id` TEXT NOT NULL PRIMARY KEY, `body` TEXT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Copies rows one to one; the new primary key on message_id rejects duplicate ids, so the
        // old table must hold at most one row per message.
        database.execSQL("INSERT INTO `message_content_tmp` (message_id, body) SELECT message_id, body FROM message_content");
        // Dropping the old table also drops its index, which frees the name
        // index_message_content_message_id; creating that name first, without IF NOT EXISTS, would
        // fail.
        database.execSQL("DROP TABLE message_content");
        database.execSQL("CREATE INDEX index_message_content_message_id ON `message_content_tmp` (message_id);");
        // The index created on the `_tmp` table stays with it after the rename, so message_content
        // ends up indexed under the expected name.
        database.execSQL("ALTER TABLE message_content_tmp RENAME TO message_content");

        // attachments
        database.execSQL("CREATE TABLE IF NOT EXISTS `attachments_tmp` (`album_message_id` TEXT NOT NULL PRIMARY KEY, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, FOREIGN KEY(`album_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // All nine attachment columns carry over unchanged; album_message_id becomes both the
        // primary key and the cascading link to messages.
        database.execSQL("INSERT INTO `attachments_tmp` (album_message_id, id,uti,mimeType,key,size,name,blurHash,filePath) SELECT album_message_id, id,uti,mimeType,key,size,name,blurHash,filePath FROM attachments");
        database.execSQL("DROP TABLE attachments");
        database.execSQL("CREATE INDEX index_attachments_album_message_id ON `attachments_tmp` (album_message_id);");
        database.execSQL("ALTER TABLE attachments_tmp RENAME TO attachments");

        // locations
        database.execSQL("CREATE TABLE IF NOT EXISTS `locations_tmp` (`messageId` TEXT NOT NULL PRIMARY KEY, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // latitude and longitude keep their REAL type, so coordinates copy across without
        // conversion.
        database.execSQL("INSERT INTO `locations_tmp` (messageId, id,name,address,latitude,longitude,imagePath) SELECT messageId, id,name,address,latitude,longitude,imagePath FROM locations");
        database.execSQL("DROP TABLE locations");
        database.execSQL("CREATE INDEX index_locations_messageId ON `locations_tmp` (messageId);");
        database.execSQL("ALTER TABLE locations_tmp RENAME TO locations");

        // quotes
        database.execSQL("CREATE TABLE IF NOT EXISTS `quotes_tmp` (`quote_message_id` TEXT NOT NULL PRIMARY KEY, `parentMessageId` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `text` TEXT NOT NULL, FOREIGN KEY(`quote_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // quotes, quote_file and quote_locations were created in the 1→2 migration without foreign
        // keys; these three blocks add the links while reusing the index names chosen there.
        database.execSQL("INSERT INTO `quotes_tmp` (quote_message_id, parentMessageId,profileId,text) SELECT quote_message_id, parentMessageId,profileId,text FROM quotes");
        database.execSQL("DROP TABLE quotes");
        database.execSQL("CREATE INDEX index_quotes_quote_message_id ON `quotes_tmp` (quote_message_id);");
        database.execSQL("ALTER TABLE quotes_tmp RENAME TO quotes");

        // quote file
        database.execSQL("CREATE TABLE IF NOT EXISTS `quote_file_tmp` (`quote_file_message_id` TEXT NOT NULL PRIMARY KEY, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, FOREIGN KEY(`quote_file_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("INSERT INTO `quote_file_tmp` (quote_file_message_id, id,uti,mimeType,key,size,name,blurHash,filePath) SELECT quote_file_message_id, id,uti,mimeType,key,size,name,blurHash,filePath FROM quote_file");
        database.execSQL("DROP TABLE quote_file");
        database.execSQL("CREATE INDEX index_quote_file_quote_file_message_id ON `quote_file_tmp` (quote_file_message_id);");
        database.execSQL("ALTER TABLE quote_file_tmp RENAME TO quote_file");

        // quote locations
        database.execSQL("CREATE TABLE IF NOT EXISTS `quote_locations_tmp` (`quote_location_message_id` TEXT NOT NULL PRIMARY KEY, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, FOREIGN KEY(`quote_location_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("INSERT INTO `quote_locations_tmp` (quote_location_message_id, id,name,address,latitude,longitude,imagePath) SELECT quote_location_message_id, id,name,address,latitude,longitude,imagePath FROM quote_locations");
        database.execSQL("DROP TABLE quote_locations");
        database.execSQL("CREATE INDEX index_quote_locations_quote_location_message_id ON `quote_locations_tmp` (quote_location_message_id);");
        database.execSQL("ALTER TABLE quote_locations_tmp RENAME TO quote_locations");
    }
}
