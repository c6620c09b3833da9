/*
 * Moves the schema from version 1 to 2 by creating three quote tables, quotes, quote_file and
 * quote_locations, each with a text primary key and an index on it. The tables have no foreign
 * keys; the 2→3 migration rebuilds them to add the links to messages.
 */
package app.state;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class QuoteTablesMigration extends Migration {

    public QuoteTablesMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS leaves an existing quotes table untouched, but the CREATE INDEX that
        // follows has no such guard and fails if the index name already exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS quotes ("
        +"quote_message_id TEXT NOT NULL PRIMARY KEY,"
        +"parentMessageId TEXT NOT NULL,"
        +"profileId INTEGER NOT NULL,"
        +"text TEXT NOT NULL"
        +")");
        database.execSQL("CREATE INDEX index_quotes_quote_message_id ON quotes (quote_message_id);");
        //attachments
        database.execSQL("CREATE TABLE IF NOT EXISTS quote_file (" +
                "quote_file_message_id TEXT NOT NULL PRIMARY KEY," +
                "id INTEGER NOT NULL," +
                "uti TEXT NOT NULL," +
                "mimeType TEXT NOT NULL," +
                "key TEXT NOT NULL," +
                "size INTEGER NOT NULL," +
                "name TEXT NOT NULL," +
                "blurHash TEXT NOT NULL," +
                "filePath TEXT NOT NULL" +
                ")");
        // The 2→3 migration recreates this index by name after dropping quote_file, so the name
        // here must stay the same.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_quote_file_quote_file_message_id ON quote_file (quote_file_message_id);");
        //location
        database.execSQL("CREATE TABLE IF NOT EXISTS quote_locations (" +
                "quote_location_message_id TEXT NOT NULL PRIMARY KEY," +
                "id TEXT NOT NULL," +
                "name TEXT NOT NULL," +
                "address TEXT NOT NULL," +
                "latitude REAL NOT NULL," +
                "longitude REAL NOT NULL," +
                "imagePath TEXT NOT NULL" +
                ")");
        // The index duplicates the primary key column, but its name is the one the 2→3 and 10→11
        // migrations later recreate and drop.
        database.execSQL("CREATE INDEX index_quote_locations_quote_location_message_id ON quote_locations (quote_location_message_id);");
    }

}
