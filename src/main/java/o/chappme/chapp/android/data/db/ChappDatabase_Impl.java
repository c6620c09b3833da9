/*
 * Sets up the SQLite database behind the chat app's data layer: it creates, opens, checks and
 * wipes eighteen tables, and hands out one shared instance of each data-access object. When Room
 * opens the file it calls createOpenHelper's delegate: createAllTables builds a new schema, onOpen
 * turns on foreign keys and starts change tracking, and onValidateSchema compares each table on
 * disk with what the code expects. The accessor methods create their data-access objects lazily,
 * under a lock on this instance, and keep them in volatile fields. Every one of these objects is
 * built around this database instance. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package o.chappme.chapp.android.data.db;

import app.chat.dao.ChatDao;
import app.chat.dao.ChatRepository;
import app.chat.dao.ChatStorage;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.EventDao;
import app.chat.dao.ContactDao;
import app.chat.dao.ContactDaoImpl;
import app.chat.dao.ContactRepository;
import app.chat.dao.PublicProfileDaoImpl;
import app.chat.dao.EventDao2;
import app.chat.dao.GroupDao;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.MessageDaoImpl;
import app.chat.dao.MuteSettingsDao;
import app.chat.dao.MuteSettingsDaoImpl;
import app.chat.dao.NotificationDaoImpl;
import app.chat.dao.PublicProfileDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.RoomOpenHelper;

/**
 *  Database for work with chats and messages
 */

public final class ChappDatabase_Impl extends ChappDatabase {
    /**
     * Holds the NotificationDaoImpl that chatStorage() creates on first use and returns on every
     * later call. It is volatile so that a thread reading it outside the lock sees either null or
     * a fully built object.
     */
    public volatile NotificationDaoImpl messageDao;

    /**
     * Holds the PublicProfileDaoImpl that publicProfileDao() creates and caches. It stays null
     * until that accessor first runs.
     */
    public volatile PublicProfileDaoImpl eventDao;

    /**
     * Holds the ChatDao that chatRepository() creates and caches. getChatDao() also reads it
     * directly, after calling chatRepository() to make sure it is set.
     */
    public volatile ChatDao groupDao;

    /**
     * Holds the ContactDaoImpl that contactRepository() creates and caches. contactDao() returns
     * the same object under its ContactDao type.
     */
    public volatile ContactDaoImpl notificationDao;

    /**
     * Holds the EventDao2 that componentHolder() creates and caches. eventDao() and getEventDao()
     * both return this same object.
     */
    public volatile EventDao2 quoteDao;

    /**
     * Holds the GroupDao that groupSyncStore() creates and caches. groupDao() and
     * getGroupSyncStore() also route through that accessor.
     */
    public volatile GroupDao muteSettingsDao;

    /**
     * Holds the MessageDaoImpl that chatSyncStore() creates and caches. It is filled only through
     * that accessor.
     */
    public volatile MessageDaoImpl memberDao;

    /**
     * Holds the MuteSettingsDaoImpl that muteSettingsDao() creates and caches.
     * getMuteSettingsDao() returns the same instance.
     */
    public volatile MuteSettingsDaoImpl contactDao;

    /**
     * Deletes every row from all eighteen tables in one transaction, so either all tables end up
     * empty or, if a statement throws, none of the deletes are kept. It then checkpoints the
     * write-ahead log and runs VACUUM, which shrinks the file on disk. The table structure is left
     * in place, so callers can go on using the data-access objects at once.
     */
    @Override
    public final void clearAllTables() {
        // Room's check throws if this runs on the main thread and main-thread queries were not
        // allowed, because deleting and vacuuming a large database can take a long time.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Starts the transaction through the database object rather than on _db, so Room's own
            // bookkeeping, including change tracking, runs around it.
            beginTransaction();
            // Defers foreign-key checks until commit, so the order of the DELETE statements can't
            // break a constraint partway through. For example, deleting chats before messages
            // leaves child rows only for a moment. By commit every table is empty, so no check can
            // fail.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Each DELETE has no WHERE clause, so it removes every row. Rows that the cascade from
            // a parent table has already removed simply mean the later DELETE on the child table
            // finds nothing.
            _db.execSQL("DELETE FROM `notifications`");
            _db.execSQL("DELETE FROM `public_profiles`");
            _db.execSQL("DELETE FROM `chats`");
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `messages`");
            _db.execSQL("DELETE FROM `text_content`");
            _db.execSQL("DELETE FROM `attachments`");
            _db.execSQL("DELETE FROM `quotes`");
            _db.execSQL("DELETE FROM `quote_file`");
            _db.execSQL("DELETE FROM `quote_locations`");
            _db.execSQL("DELETE FROM `locations`");
            _db.execSQL("DELETE FROM `mute_settings`");
            _db.execSQL("DELETE FROM `group_member`");
            _db.execSQL("DELETE FROM `groups`");
            _db.execSQL("DELETE FROM `system_messages`");
            _db.execSQL("DELETE FROM `events`");
            // message_events_cross_ref has no foreign keys, so no cascade ever reaches it; only
            // this explicit DELETE empties it.
            _db.execSQL("DELETE FROM `message_events_cross_ref`");
            _db.execSQL("DELETE FROM `event_participant`");
            // Marks the transaction as successful. Without this call, endTransaction in the
            // finally block would roll back every delete.
            setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful was reached and rolls back otherwise. This also
            // runs when a DELETE throws, so the lock is always released.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file, so
            // the deleted pages are no longer held in the log. The returned cursor is closed at
            // once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside a transaction. If the caller had an outer
            // transaction open, endTransaction above only closed the nested level, so the
            // connection is still in a transaction and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite open helper that Room uses for every connection. It wraps a RoomOpenHelper
     * whose delegate creates, drops, opens and validates the schema, and passes it as the callback
     * in the configuration given to the supplied factory.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 13 is the schema version Room records in the database file. When an existing file
        // carries a lower version, Room looks for migrations to bring it up to 13 before
        // validation runs. The first hash string at the end of this constructor must match the one
        // that createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
            // Runs only on a database that has no schema yet. The statements use IF NOT EXISTS so
            // that running them again does not fail. Column types, nullability, keys and indexes
            // here must match onValidateSchema exactly, or the next open reports a mismatch.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // notifications has no foreign keys; chat_id, source_type and source_id are
                // nullable plain integers, so rows can point at chats or sources that are not
                // stored locally.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`chat_id` INTEGER, `notification_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `source_type` INTEGER, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `initializer_id` INTEGER NOT NULL, `source_id` INTEGER, PRIMARY KEY(`notification_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `public_profiles` (`remoteId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `localId` TEXT NOT NULL, `company` TEXT, `email` TEXT, `publicKey` TEXT, `timezone` TEXT, `title` TEXT, `accountType` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `original` TEXT, `thumb` TEXT, PRIMARY KEY(`remoteId`))");
                // chats is keyed by profile_id, so there is at most one chat row per profile. The
                // separate _id column is the value that messages.chat_id refers to.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`profile_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `chatStatus` INTEGER NOT NULL, `is_muted` INTEGER, `muted_till` INTEGER, `updated_at` INTEGER NOT NULL, `insertedAt` INTEGER NOT NULL, `chat_is_read` INTEGER NOT NULL, `pin` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
                // SQLite requires the parent columns of a foreign key to be a primary key or carry
                // a unique index. This unique index on _id is what lets the messages.chat_id
                // foreign key resolve; without it, writes to messages would fail with a
                // foreign-key mismatch.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chats__id` ON `chats` (`_id`)");
                // The composite key lets the same local_id appear once for each account_type. For
                // example, (local_id 'a', account_type 0) and ('a', 1) can both exist, but a
                // second ('a', 0) replaces or conflicts with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`local_id` TEXT NOT NULL, `lookup_key` TEXT NOT NULL, `name` TEXT NOT NULL, `phones` TEXT NOT NULL, `public_profile_id` INTEGER, `account_type` INTEGER NOT NULL, PRIMARY KEY(`local_id`, `account_type`))");
                // A message may belong to a chat, to a group, or to neither, since both
                // foreign-key columns are nullable. CASCADE on both keys means that deleting a
                // chat or group deletes its messages, and changing the parent's key rewrites
                // chat_id or message_group_id. This table refers to groups before groups is
                // created; SQLite only resolves foreign keys when rows change, so the order of
                // CREATE statements does not matter.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `chat_id` INTEGER, `message_group_id` INTEGER, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_client_id` ON `messages` (`client_id`)");
                // Both timestamp indexes lead with the owner column, so SQLite can find one
                // group's or one chat's messages already in serverTimestamp order without sorting
                // them.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id_serverTimestamp` ON `messages` (`message_group_id`, `serverTimestamp`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id_serverTimestamp` ON `messages` (`chat_id`, `serverTimestamp`)");
                // text_content and the message detail tables that follow use the message's
                // client_id as their own primary key. Each message therefore has at most one row
                // per detail table, and all of them disappear when the message row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `text_content` (`message_id` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`album_message_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, `audioRecorded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`album_message_id`), FOREIGN KEY(`album_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quotes` (`quote_message_id` TEXT NOT NULL, `parentMessageId` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`quote_message_id`), FOREIGN KEY(`quote_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quote_file` (`quote_file_message_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, `audioRecorded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`quote_file_message_id`), FOREIGN KEY(`quote_file_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quote_locations` (`quote_location_message_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, PRIMARY KEY(`quote_location_message_id`), FOREIGN KEY(`quote_location_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`messageId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `mute_settings` (`account_type` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `repeat` TEXT, PRIMARY KEY(`account_type`))");
                // group_member rows go with their group: deleting a group removes its members
                // through the CASCADE on groupId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`member_id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `joinedAt` INTEGER, `status` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`member_id`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes the child side of the group_member foreign key, so the cascade and
                // lookups by groupId don't have to scan the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_member_groupId` ON `group_member` (`groupId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `group_muted` INTEGER, `group_muted_till` INTEGER, `group_is_read` INTEGER NOT NULL, `group_account_type` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `original` TEXT, `thumb` TEXT, PRIMARY KEY(`group_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `system_messages` (`system_message_id` TEXT NOT NULL, `text` TEXT NOT NULL, `initializerId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`system_message_id`), FOREIGN KEY(`system_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `urlTitle` TEXT, `streamingUrl` TEXT, `streamingUrlTitle` TEXT, `description` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `eventStatus` TEXT NOT NULL, `joinEventStatus` TEXT NOT NULL, `original` TEXT, `thumb` TEXT, `address` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
                // The composite key allows one message to link to many events and one event to
                // many messages, but each pair only once. With no foreign keys, deleting a message
                // or an event leaves its link rows in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_events_cross_ref` (`event_message_id` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`event_message_id`, `eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_participant` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `going` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes the child side of the event_participant foreign key for the same reason
                // as the group_member index above.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_participant_eventId` ON `event_participant` (`eventId`)");
                // Room keeps its schema identity in this one-row table. The INSERT OR REPLACE with
                // a fixed id overwrites the row instead of adding another, and Room compares the
                // stored hash with the one given to RoomOpenHelper when it opens the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f616c2de316c9b2cb68b88bd1932ccf')");
            }

            // Drops every table, so that createAllTables can rebuild the schema from scratch; Room
            // does this when it falls back to a destructive migration. DROP TABLE IF EXISTS keeps
            // this from failing on tables that are already gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `public_profiles`");
                db.execSQL("DROP TABLE IF EXISTS `chats`");
                db.execSQL("DROP TABLE IF EXISTS `contacts`");
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                db.execSQL("DROP TABLE IF EXISTS `text_content`");
                db.execSQL("DROP TABLE IF EXISTS `attachments`");
                db.execSQL("DROP TABLE IF EXISTS `quotes`");
                db.execSQL("DROP TABLE IF EXISTS `quote_file`");
                db.execSQL("DROP TABLE IF EXISTS `quote_locations`");
                db.execSQL("DROP TABLE IF EXISTS `locations`");
                db.execSQL("DROP TABLE IF EXISTS `mute_settings`");
                db.execSQL("DROP TABLE IF EXISTS `group_member`");
                db.execSQL("DROP TABLE IF EXISTS `groups`");
                db.execSQL("DROP TABLE IF EXISTS `system_messages`");
                db.execSQL("DROP TABLE IF EXISTS `events`");
                db.execSQL("DROP TABLE IF EXISTS `message_events_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `event_participant`");
                if (ChappDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ChappDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Runs on each open, after any creation or migration, and publishes the connection to
            // the superclass through mDatabase.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                ChappDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection, so observers of the tables listed in
                // createInvalidationTracker are told when those tables change.
                ChappDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Forwards the open event to any callbacks registered with the database builder,
                // in the order they were registered. This happens after foreign keys and tracking
                // are set up, so callbacks see a fully prepared connection.
                if (ChappDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before Room applies migrations to an older file.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to keep full-text-search tables in sync, so that
                // migrations changing tables are not blocked by those triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to be restored after a migration, so this hook is empty.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks the tables one at a time in a fixed order and returns at the first table
            // whose live structure differs from the expected one. The failure message names the
            // table and its entity class and prints the expected and found descriptions. Room then
            // refuses to use the database. Each TableInfo.Column gives the name, the type
            // affinity, whether the column is NOT NULL, and its position in the primary key, where
            // 0 means it is not a key column.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // notifications: the key position 1 on notification_id matches PRIMARY
                // KEY(notification_id). The three nullable columns must stay nullable here and in
                // the CREATE statement alike.
                final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(9);
                _columnsNotifications.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1, null, 1));
                _columnsNotifications.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
                _columnsNotifications.put("silent", new TableInfo.Column("silent", "INTEGER", true, 0, null, 1));
                _columnsNotifications.put("source_type", new TableInfo.Column("source_type", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsNotifications.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsNotifications.put("initializer_id", new TableInfo.Column("initializer_id", "INTEGER", true, 0, null, 1));
                _columnsNotifications.put("source_id", new TableInfo.Column("source_id", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                // Reads the table's actual columns, foreign keys and indexes from the open
                // database. A missing table yields an empty description that can't equal the
                // expected one, so validation fails.
                final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
                // If TableInfo.equals fails, the table was changed without a matching migration,
                // or this code was changed without changing the schema.
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(o.chappme.chapp.android.data.db.entity.NotificationDbEntity).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // public_profiles is keyed by remoteId alone, so storing the same remoteId again
                // targets the same row whatever its deviceId or localId.
                final HashMap<String, TableInfo.Column> _columnsPublicProfiles = new HashMap<String, TableInfo.Column>(15);
                _columnsPublicProfiles.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 1, null, 1));
                _columnsPublicProfiles.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, 1));
                _columnsPublicProfiles.put("localId", new TableInfo.Column("localId", "TEXT", true, 0, null, 1));
                _columnsPublicProfiles.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, 1));
                _columnsPublicProfiles.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, 1));
                _columnsPublicProfiles.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsPublicProfiles.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsPublicProfiles.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, 1));
                _columnsPublicProfiles.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPublicProfiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPublicProfiles = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPublicProfiles = new TableInfo("public_profiles", _columnsPublicProfiles, _foreignKeysPublicProfiles, _indicesPublicProfiles);
                final TableInfo _existingPublicProfiles = TableInfo.read(db, "public_profiles");
                if (!_infoPublicProfiles.equals(_existingPublicProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "public_profiles(o.chappme.chapp.android.data.db.entity.contacts.ProfileDbEntity).\n"
                            + " Expected:\n" + _infoPublicProfiles + "\n"
                            + " Found:\n" + _existingPublicProfiles);
                }
                // chats: the expected set contains the unique index on _id. That index is what
                // lets messages.chat_id refer to _id, so dropping it fails validation here as
                // well.
                final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(9);
                _columnsChats.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, 1));
                _columnsChats.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, 1));
                _columnsChats.put("chatStatus", new TableInfo.Column("chatStatus", "INTEGER", true, 0, null, 1));
                _columnsChats.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", false, 0, null, 1));
                _columnsChats.put("muted_till", new TableInfo.Column("muted_till", "INTEGER", false, 0, null, 1));
                _columnsChats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsChats.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
                _columnsChats.put("chat_is_read", new TableInfo.Column("chat_is_read", "INTEGER", true, 0, null, 1));
                _columnsChats.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(1);
                _indicesChats.add(new TableInfo.Index("index_chats__id", true, Arrays.asList("_id"), Arrays.asList("ASC")));
                final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
                final TableInfo _existingChats = TableInfo.read(db, "chats");
                if (!_infoChats.equals(_existingChats)) {
                    return new RoomOpenHelper.ValidationResult(false, "chats(o.chappme.chapp.android.data.db.entity.ChatDbEntity).\n"
                            + " Expected:\n" + _infoChats + "\n"
                            + " Found:\n" + _existingChats);
                }
                // contacts: local_id has key position 1 and account_type has position 2, which
                // matches the column order of PRIMARY KEY(local_id, account_type). Swapping the
                // positions would fail validation, even though the columns themselves are the
                // same.
                final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(6);
                _columnsContacts.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, 1));
                _columnsContacts.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", true, 0, null, 1));
                _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsContacts.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, 1));
                _columnsContacts.put("public_profile_id", new TableInfo.Column("public_profile_id", "INTEGER", false, 0, null, 1));
                _columnsContacts.put("account_type", new TableInfo.Column("account_type", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final TableInfo _existingContacts = TableInfo.read(db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(o.chappme.chapp.android.data.db.entity.contacts.ContactsDbEntity).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                // messages is the only table here with two foreign keys and three indexes. Each
                // ForeignKey lists the parent table, the on-delete and on-update actions, the
                // child columns and the parent columns, and all of these must match the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(12);
                _columnsMessages.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("message_group_id", new TableInfo.Column("message_group_id", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "REAL", true, 0, null, 1));
                _columnsMessages.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("isMine", new TableInfo.Column("isMine", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysMessages.add(new TableInfo.ForeignKey("chats", "CASCADE", "CASCADE", Arrays.asList("chat_id"), Arrays.asList("_id")));
                _foreignKeysMessages.add(new TableInfo.ForeignKey("groups", "CASCADE", "CASCADE", Arrays.asList("message_group_id"), Arrays.asList("group_id")));
                final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(3);
                _indicesMessages.add(new TableInfo.Index("index_messages_client_id", true, Arrays.asList("client_id"), Arrays.asList("ASC")));
                // Index descriptions compare the name, whether it is unique, the column order and
                // the sort order. For example, an index on (serverTimestamp, message_group_id)
                // would not match this one.
                _indicesMessages.add(new TableInfo.Index("index_messages_message_group_id_serverTimestamp", false, Arrays.asList("message_group_id", "serverTimestamp"), Arrays.asList("ASC", "ASC")));
                _indicesMessages.add(new TableInfo.Index("index_messages_chat_id_serverTimestamp", false, Arrays.asList("chat_id", "serverTimestamp"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final TableInfo _existingMessages = TableInfo.read(db, "messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(o.chappme.chapp.android.data.db.entity.message.MessageDbEntity).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                // text_content: a single key column that is also the foreign key to
                // messages.client_id.
                final HashMap<String, TableInfo.Column> _columnsTextContent = new HashMap<String, TableInfo.Column>(2);
                _columnsTextContent.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                _columnsTextContent.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTextContent = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTextContent.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesTextContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTextContent = new TableInfo("text_content", _columnsTextContent, _foreignKeysTextContent, _indicesTextContent);
                final TableInfo _existingTextContent = TableInfo.read(db, "text_content");
                if (!_infoTextContent.equals(_existingTextContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "text_content(o.chappme.chapp.android.data.db.entity.message.TextMessageDbEntity).\n"
                            + " Expected:\n" + _infoTextContent + "\n"
                            + " Found:\n" + _existingTextContent);
                }
                // attachments: eleven NOT NULL columns keyed by album_message_id, so each message
                // has at most one attachment row in this table.
                final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(11);
                _columnsAttachments.put("album_message_id", new TableInfo.Column("album_message_id", "TEXT", true, 1, null, 1));
                _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsAttachments.put("uti", new TableInfo.Column("uti", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsAttachments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("blurHash", new TableInfo.Column("blurHash", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                _columnsAttachments.put("audioRecorded", new TableInfo.Column("audioRecorded", "INTEGER", true, 0, null, 1));
                _columnsAttachments.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysAttachments.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("album_message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
                final TableInfo _existingAttachments = TableInfo.read(db, "attachments");
                if (!_infoAttachments.equals(_existingAttachments)) {
                    return new RoomOpenHelper.ValidationResult(false, "attachments(o.chappme.chapp.android.data.db.entity.message.AttachmentDbEntity).\n"
                            + " Expected:\n" + _infoAttachments + "\n"
                            + " Found:\n" + _existingAttachments);
                }
                // quotes: parentMessageId is a plain text column with no foreign key, so deleting
                // the quoted message does not remove the quote. Only deleting the quoting message
                // does.
                final HashMap<String, TableInfo.Column> _columnsQuotes = new HashMap<String, TableInfo.Column>(4);
                _columnsQuotes.put("quote_message_id", new TableInfo.Column("quote_message_id", "TEXT", true, 1, null, 1));
                _columnsQuotes.put("parentMessageId", new TableInfo.Column("parentMessageId", "TEXT", true, 0, null, 1));
                _columnsQuotes.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
                _columnsQuotes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuotes = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysQuotes.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("quote_message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesQuotes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuotes = new TableInfo("quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes);
                final TableInfo _existingQuotes = TableInfo.read(db, "quotes");
                if (!_infoQuotes.equals(_existingQuotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "quotes(o.chappme.chapp.android.data.db.entity.message.QuoteDbEntity).\n"
                            + " Expected:\n" + _infoQuotes + "\n"
                            + " Found:\n" + _existingQuotes);
                }
                // quote_file has the same columns as attachments, apart from its key column, and
                // is checked the same way.
                final HashMap<String, TableInfo.Column> _columnsQuoteFile = new HashMap<String, TableInfo.Column>(11);
                _columnsQuoteFile.put("quote_file_message_id", new TableInfo.Column("quote_file_message_id", "TEXT", true, 1, null, 1));
                _columnsQuoteFile.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsQuoteFile.put("uti", new TableInfo.Column("uti", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsQuoteFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("blurHash", new TableInfo.Column("blurHash", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                _columnsQuoteFile.put("audioRecorded", new TableInfo.Column("audioRecorded", "INTEGER", true, 0, null, 1));
                _columnsQuoteFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteFile = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysQuoteFile.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("quote_file_message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesQuoteFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuoteFile = new TableInfo("quote_file", _columnsQuoteFile, _foreignKeysQuoteFile, _indicesQuoteFile);
                final TableInfo _existingQuoteFile = TableInfo.read(db, "quote_file");
                if (!_infoQuoteFile.equals(_existingQuoteFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "quote_file(o.chappme.chapp.android.data.db.entity.message.QuoteFileDbEntity).\n"
                            + " Expected:\n" + _infoQuoteFile + "\n"
                            + " Found:\n" + _existingQuoteFile);
                }
                // quote_locations and locations have the same columns apart from their key
                // columns. latitude and longitude are NOT NULL REAL values in both.
                final HashMap<String, TableInfo.Column> _columnsQuoteLocations = new HashMap<String, TableInfo.Column>(7);
                _columnsQuoteLocations.put("quote_location_message_id", new TableInfo.Column("quote_location_message_id", "TEXT", true, 1, null, 1));
                _columnsQuoteLocations.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsQuoteLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsQuoteLocations.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsQuoteLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsQuoteLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsQuoteLocations.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteLocations = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysQuoteLocations.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("quote_location_message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesQuoteLocations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuoteLocations = new TableInfo("quote_locations", _columnsQuoteLocations, _foreignKeysQuoteLocations, _indicesQuoteLocations);
                final TableInfo _existingQuoteLocations = TableInfo.read(db, "quote_locations");
                if (!_infoQuoteLocations.equals(_existingQuoteLocations)) {
                    return new RoomOpenHelper.ValidationResult(false, "quote_locations(o.chappme.chapp.android.data.db.entity.message.QuoteLocationDbEntity).\n"
                            + " Expected:\n" + _infoQuoteLocations + "\n"
                            + " Found:\n" + _existingQuoteLocations);
                }
                final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(7);
                _columnsLocations.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
                _columnsLocations.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLocations.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsLocations.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysLocations.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("messageId"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final TableInfo _existingLocations = TableInfo.read(db, "locations");
                if (!_infoLocations.equals(_existingLocations)) {
                    return new RoomOpenHelper.ValidationResult(false, "locations(o.chappme.chapp.android.data.db.entity.message.LocationDbEntity).\n"
                            + " Expected:\n" + _infoLocations + "\n"
                            + " Found:\n" + _existingLocations);
                }
                // mute_settings is keyed by account_type, so there is at most one settings row per
                // account type. repeat is the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsMuteSettings = new HashMap<String, TableInfo.Column>(6);
                _columnsMuteSettings.put("account_type", new TableInfo.Column("account_type", "INTEGER", true, 1, null, 1));
                _columnsMuteSettings.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, null, 1));
                _columnsMuteSettings.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                _columnsMuteSettings.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsMuteSettings.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsMuteSettings.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMuteSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMuteSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMuteSettings = new TableInfo("mute_settings", _columnsMuteSettings, _foreignKeysMuteSettings, _indicesMuteSettings);
                final TableInfo _existingMuteSettings = TableInfo.read(db, "mute_settings");
                if (!_infoMuteSettings.equals(_existingMuteSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "mute_settings(o.chappme.chapp.android.data.db.entity.MuteSettingsDbEntity).\n"
                            + " Expected:\n" + _infoMuteSettings + "\n"
                            + " Found:\n" + _existingMuteSettings);
                }
                // group_member: the expected foreign key and index on groupId must match the two
                // statements for this table in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(6);
                _columnsGroupMember.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, 1));
                _columnsGroupMember.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
                _columnsGroupMember.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsGroupMember.put("joinedAt", new TableInfo.Column("joinedAt", "INTEGER", false, 0, null, 1));
                _columnsGroupMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsGroupMember.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysGroupMember.add(new TableInfo.ForeignKey("groups", "CASCADE", "CASCADE", Arrays.asList("groupId"), Arrays.asList("group_id")));
                final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(1);
                _indicesGroupMember.add(new TableInfo.Index("index_group_member_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
                final TableInfo _infoGroupMember = new TableInfo("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
                final TableInfo _existingGroupMember = TableInfo.read(db, "group_member");
                if (!_infoGroupMember.equals(_existingGroupMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "group_member(o.chappme.chapp.android.data.db.entity.MemberGroupDbEntity).\n"
                            + " Expected:\n" + _infoGroupMember + "\n"
                            + " Found:\n" + _existingGroupMember);
                }
                // groups has no foreign keys of its own. Deleting a row here cascades to both
                // messages and group_member.
                final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(12);
                _columnsGroups.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, 1));
                _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsGroups.put("group_muted", new TableInfo.Column("group_muted", "INTEGER", false, 0, null, 1));
                _columnsGroups.put("group_muted_till", new TableInfo.Column("group_muted_till", "INTEGER", false, 0, null, 1));
                _columnsGroups.put("group_is_read", new TableInfo.Column("group_is_read", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("group_account_type", new TableInfo.Column("group_account_type", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, 1));
                _columnsGroups.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final TableInfo _existingGroups = TableInfo.read(db, "groups");
                if (!_infoGroups.equals(_existingGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(o.chappme.chapp.android.data.db.entity.GroupDbEntity).\n"
                            + " Expected:\n" + _infoGroups + "\n"
                            + " Found:\n" + _existingGroups);
                }
                // system_messages: keyed by, and cascading from, the message's client_id like the
                // other detail tables.
                final HashMap<String, TableInfo.Column> _columnsSystemMessages = new HashMap<String, TableInfo.Column>(5);
                _columnsSystemMessages.put("system_message_id", new TableInfo.Column("system_message_id", "TEXT", true, 1, null, 1));
                _columnsSystemMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsSystemMessages.put("initializerId", new TableInfo.Column("initializerId", "INTEGER", true, 0, null, 1));
                _columnsSystemMessages.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, 1));
                _columnsSystemMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSystemMessages = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysSystemMessages.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE", Arrays.asList("system_message_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesSystemMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSystemMessages = new TableInfo("system_messages", _columnsSystemMessages, _foreignKeysSystemMessages, _indicesSystemMessages);
                final TableInfo _existingSystemMessages = TableInfo.read(db, "system_messages");
                if (!_infoSystemMessages.equals(_existingSystemMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "system_messages(o.chappme.chapp.android.data.db.entity.message.SystemMessageDbEntity).\n"
                            + " Expected:\n" + _infoSystemMessages + "\n"
                            + " Found:\n" + _existingSystemMessages);
                }
                // events: all eighteen columns, with every location and link column nullable, so
                // an event can be stored without a place or URL.
                final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(18);
                _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvents.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, 1));
                _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsEvents.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsEvents.put("urlTitle", new TableInfo.Column("urlTitle", "TEXT", false, 0, null, 1));
                _columnsEvents.put("streamingUrl", new TableInfo.Column("streamingUrl", "TEXT", false, 0, null, 1));
                _columnsEvents.put("streamingUrlTitle", new TableInfo.Column("streamingUrlTitle", "TEXT", false, 0, null, 1));
                _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsEvents.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsEvents.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsEvents.put("eventStatus", new TableInfo.Column("eventStatus", "TEXT", true, 0, null, 1));
                _columnsEvents.put("joinEventStatus", new TableInfo.Column("joinEventStatus", "TEXT", true, 0, null, 1));
                _columnsEvents.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, 1));
                _columnsEvents.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
                _columnsEvents.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsEvents.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsEvents.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(o.chappme.chapp.android.data.db.entity.events.EventDbEntity).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                // message_events_cross_ref: key positions 1 and 2 follow PRIMARY
                // KEY(event_message_id, eventId). The empty foreign-key set means validation fails
                // if a foreign key is ever added to the table without changing this code.
                final HashMap<String, TableInfo.Column> _columnsMessageEventsCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsMessageEventsCrossRef.put("event_message_id", new TableInfo.Column("event_message_id", "TEXT", true, 1, null, 1));
                _columnsMessageEventsCrossRef.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEventsCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessageEventsCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessageEventsCrossRef = new TableInfo("message_events_cross_ref", _columnsMessageEventsCrossRef, _foreignKeysMessageEventsCrossRef, _indicesMessageEventsCrossRef);
                final TableInfo _existingMessageEventsCrossRef = TableInfo.read(db, "message_events_cross_ref");
                if (!_infoMessageEventsCrossRef.equals(_existingMessageEventsCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_events_cross_ref(o.chappme.chapp.android.data.db.entity.events.MessageEventCrossRef).\n"
                            + " Expected:\n" + _infoMessageEventsCrossRef + "\n"
                            + " Found:\n" + _existingMessageEventsCrossRef);
                }
                // event_participant cascades from events.id, and its expected index on eventId
                // matches index_event_participant_eventId.
                final HashMap<String, TableInfo.Column> _columnsEventParticipant = new HashMap<String, TableInfo.Column>(5);
                _columnsEventParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEventParticipant.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                _columnsEventParticipant.put("going", new TableInfo.Column("going", "INTEGER", true, 0, null, 1));
                _columnsEventParticipant.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
                _columnsEventParticipant.put("joinedAt", new TableInfo.Column("joinedAt", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventParticipant = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysEventParticipant.add(new TableInfo.ForeignKey("events", "CASCADE", "CASCADE", Arrays.asList("eventId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesEventParticipant = new HashSet<TableInfo.Index>(1);
                _indicesEventParticipant.add(new TableInfo.Index("index_event_participant_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
                final TableInfo _infoEventParticipant = new TableInfo("event_participant", _columnsEventParticipant, _foreignKeysEventParticipant, _indicesEventParticipant);
                final TableInfo _existingEventParticipant = TableInfo.read(db, "event_participant");
                if (!_infoEventParticipant.equals(_existingEventParticipant)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_participant(o.chappme.chapp.android.data.db.entity.events.ParticipantDbEntity).\n"
                            + " Expected:\n" + _infoEventParticipant + "\n"
                            + " Found:\n" + _existingEventParticipant);
                }
                // Reached only after all eighteen tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f616c2de316c9b2cb68b88bd1932ccf", "c92a2f7d4d0500c62aaf8f2986c3d520");
        // The configuration's context and name are copied out before building the SQLite
        // configuration.
        final Context _context = config.context;
        final String _name = config.name;
        // The open helper needs a context to find the database file, so a missing context fails
        // here before any file is opened.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null _name gives an in-memory database. The two false flags leave the database in the
        // normal data directory, rather than the no-backup one, and turn off data-loss recovery
        // when the file can't be opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory comes from the builder's configuration, so the SQLite implementation can be
        // swapped without changing this class.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Change tracking watches all eighteen tables by name. A table left out of this list would
     * never notify observers of queries that read it.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean that no full-text-search shadow tables and no views need their
        // changes mapped onto base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications","public_profiles","chats","contacts","messages","text_content","attachments","quotes","quote_file","quote_locations","locations","mute_settings","group_member","groups","system_messages","events","message_events_cross_ref","event_participant");
    }

    /**
     * No automatic migrations are declared, so any upgrade to schema version 13 has to come from
     * migrations added to the builder or from a destructive fallback.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns a new empty list on each call.
        return Arrays.asList();
    }

    /**
     * Returns an empty, modifiable set, because no automatic migration needs a spec class.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Tells Room which type converters each of the eight data-access interfaces needs. Every list
     * is empty, so Room does not require any converter to be supplied for them.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MuteSettingsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatStorage.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PublicProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GroupSyncStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatSyncStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Each lazy accessor uses double-checked locking on this instance. The first check reads the
     * volatile field without the lock, and the second check inside the lock stops two threads from
     * both creating an object. Every caller therefore gets the same instance for the life of the
     * database.
     */
    @Override
    public final MuteSettingsDao muteSettingsDao() {
        // This fast path costs only a volatile read, once the object exists.
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                // The check is repeated because another thread may have created the object while
                // this one waited for the lock.
                if(contactDao == null) {
                    contactDao = new MuteSettingsDaoImpl(this);
                }
                return contactDao;
            }
        }
    }

    /**
     * Lazily creates and caches the ChatDao, which is returned here as ChatRepository and by
     * getChatDao() as its concrete type.
     */
    @Override
    public final ChatRepository chatRepository() {
        if (groupDao != null) {
            return groupDao;
        } else {
            synchronized(this) {
                if(groupDao == null) {
                    groupDao = new ChatDao(this);
                }
                return groupDao;
            }
        }
    }

    /**
     * Lazily creates and caches the ContactDaoImpl, which is returned here as ContactRepository
     * and by contactDao() as ContactDao.
     */
    @Override
    public final ContactRepository contactRepository() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new ContactDaoImpl(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Lazily creates and caches the single EventDao2 that eventDao() and getEventDao() also
     * return.
     */
    @Override
    public final EventDao componentHolder() {
        if (quoteDao != null) {
            return quoteDao;
        } else {
            synchronized(this) {
                if(quoteDao == null) {
                    quoteDao = new EventDao2(this);
                }
                return quoteDao;
            }
        }
    }

    /**
     * Lazily creates and caches the GroupDao, which is returned as GroupSyncStore here and through
     * groupDao().
     */
    @Override
    public final GroupSyncStore groupSyncStore() {
        if (muteSettingsDao != null) {
            return muteSettingsDao;
        } else {
            synchronized(this) {
                if(muteSettingsDao == null) {
                    muteSettingsDao = new GroupDao(this);
                }
                return muteSettingsDao;
            }
        }
    }

    /**
     * Lazily creates and caches the MessageDaoImpl, which is returned as ChatSyncStore.
     */
    @Override
    public final ChatSyncStore chatSyncStore() {
        if (memberDao != null) {
            return memberDao;
        } else {
            synchronized(this) {
                if(memberDao == null) {
                    memberDao = new MessageDaoImpl(this);
                }
                return memberDao;
            }
        }
    }

    /**
     * Lazily creates and caches the NotificationDaoImpl, which is returned as ChatStorage.
     */
    @Override
    public final ChatStorage chatStorage() {
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized(this) {
                if(messageDao == null) {
                    messageDao = new NotificationDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    /**
     * Lazily creates and caches the PublicProfileDaoImpl, which is returned as PublicProfileDao.
     */
    @Override
    public final PublicProfileDao publicProfileDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized(this) {
                if(eventDao == null) {
                    eventDao = new PublicProfileDaoImpl(this);
                }
                return eventDao;
            }
        }
    }

    /**
     * The getters declared by ChappDatabase return the same cached objects as the accessors above.
     */
    @Override
    public final ContactRepository getContactRepository() {
        // Delegates so that the superclass's getter and the accessor share one cached object
        // instead of each creating its own.
        return contactRepository();
    }

    @Override
    public final ChatStorage getChatStorage() {
        return chatStorage();
    }

    @Override
    public final MuteSettingsDao getMuteSettingsDao() {
        return muteSettingsDao();
    }

    @Override
    public final ChatSyncStore getChatSyncStore() {
        return chatSyncStore();
    }

    @Override
    public final EventDao getEventDao() {
        // getEventDao, eventDao and componentHolder all hand out the same EventDao2, so code using
        // any of the three sees one object.
        return componentHolder();
    }

    @Override
    public final EventDao eventDao() {
        return componentHolder();
    }

    @Override
    public final GroupSyncStore getGroupSyncStore() {
        return groupSyncStore();
    }

    @Override
    public final PublicProfileDao getPublicProfileDao() {
        return publicProfileDao();
    }

    /**
     * Returns the concrete ChatDao type instead of the ChatRepository interface.
     */
    @Override
    public final ChatDao getChatDao() {
        // Called only for its side effect: it guarantees that groupDao is set before the field is
        // read on the next line.
        chatRepository();
        return groupDao;
    }

    /**
     * Returns the cached contact object typed as ContactDao. As with getChatDao, the call to
     * contactRepository() makes sure the field has been filled first.
     */
    @Override
    public final ContactDao contactDao() {
        contactRepository();
        return notificationDao;
    }

    /**
     * Another name for groupSyncStore(), so both methods return the same cached GroupDao.
     */
    @Override
    public final GroupSyncStore groupDao() {
        return groupSyncStore();
    }
}
