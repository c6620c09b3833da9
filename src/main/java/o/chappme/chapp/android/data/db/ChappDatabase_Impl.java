package o.chappme.chapp.android.data.db;

import app.chat.dao.ChatDao;
import dao.ChatRepository;
import app.chat.dao.ChatStorage;
import app.chat.dao.ChatSyncStore;
import dao.ComponentHolder;
import dao.ContactDao;
import app.chat.dao.ContactRepository;
import dao.DatabaseHolder;
import dao.EventRepositoryDatabase;
import app.chat.dao.GroupDao;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.MessageDaoImpl;
import app.chat.dao.MuteSettingsDao;
import app.chat.dao.MuteSettingsDaoImpl;
import app.chat.dao.NotificationDaoImpl;
import dao.PublicProfileDao;

import android.content.Context;

import app.db.g_2;
import app.db.m_2;
import app.db.t;

import h1.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  Database for work with chats and messages
 */

public final class ChappDatabase_Impl extends ChappDatabase {
    /**
     * Each field below caches one DAO object, built on first call of the accessor that returns it.
     * Match fields to accessors by type, not by field name; for example, contactDao holds the
     * MuteSettingsDaoImpl returned by muteSettingsDao(). The fields are volatile so that the
     * unlocked first read in an accessor sees a fully built object.
     */
    public volatile NotificationDaoImpl messageDao;

    public volatile DatabaseHolder eventDao;

    public volatile ChatDao groupDao;

    public volatile ContactDao notificationDao;

    public volatile EventRepositoryDatabase quoteDao;

    public volatile GroupDao muteSettingsDao;

    public volatile MessageDaoImpl memberDao;

    public volatile MuteSettingsDaoImpl contactDao;

    /**
     * Empties every table of this database. The deletes, the checkpoint and VACUUM form one
     * sequence, and the order of the last two matters.
     */
    @Override
    public final void d() {
        a();
        j1.a_2 _db = d.Q();
        try {
            c();
            // Foreign key checks are postponed to commit, so the table order below need not follow
            // parent before child. ON DELETE CASCADE actions still fire on each delete. SQLite
            // clears this setting when the transaction ends, so it holds only for this run.
            _db.r("PRAGMA defer_foreign_keys = TRUE");
            _db.r("DELETE FROM `notifications`");
            _db.r("DELETE FROM `public_profiles`");
            // Deleting chats cascades to messages that reference chats._id, and from there to
            // every table keyed by messages.client_id. The explicit deletes that follow then find
            // fewer or no rows, which is harmless.
            _db.r("DELETE FROM `chats`");
            _db.r("DELETE FROM `contacts`");
            _db.r("DELETE FROM `messages`");
            _db.r("DELETE FROM `text_content`");
            _db.r("DELETE FROM `attachments`");
            _db.r("DELETE FROM `quotes`");
            _db.r("DELETE FROM `quote_file`");
            _db.r("DELETE FROM `quote_locations`");
            _db.r("DELETE FROM `locations`");
            _db.r("DELETE FROM `mute_settings`");
            _db.r("DELETE FROM `group_member`");
            // Deleting groups cascades to group_member and to messages that reference
            // groups.group_id.
            _db.r("DELETE FROM `groups`");
            _db.r("DELETE FROM `system_messages`");
            _db.r("DELETE FROM `events`");
            // message_events_cross_ref has no foreign keys, so no cascade clears it; this explicit
            // delete is the only thing that empties it here.
            _db.r("DELETE FROM `message_events_cross_ref`");
            _db.r("DELETE FROM `event_participant`");
            p();
        } finally {
            l();
            _db.S("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM while a transaction is open, so this step must stay after the
            // work above has ended.
            if (!_db.i0()) {
                // Rebuilds the file so that pages freed by the deletes are released and removed
                // rows do not linger in free pages.
                _db.r("VACUUM");
            }
        }
    }

    /**
     * Builds the open helper for this database. The anonymous callback below holds the full
     * schema: creating the tables, dropping them, per-open setup and checking the on-disk schema.
     */
    @Override
    public final j1.b_2 g(g_2 config) {
        // Every CREATE statement in a(db) has a matching block in g(db). A change to one must be
        // mirrored in the other, or the check in g(db) reports a mismatch for that table.
        final f1.x_2 _openCallback = new f1.x_2(config, new f1.x_2.a_2(13) {
            @Override
            public void a(k1.a_2 db) {
                // chat_id and source_id are nullable and carry no foreign key, so a notification
                // row stays when the chat it names is deleted.
                db.r("CREATE TABLE IF NOT EXISTS `notifications` (`chat_id` INTEGER, `notification_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `source_type` INTEGER, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `initializer_id` INTEGER NOT NULL, `source_id` INTEGER, PRIMARY KEY(`notification_id`))");
                db.r("CREATE TABLE IF NOT EXISTS `public_profiles` (`remoteId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `localId` TEXT NOT NULL, `company` TEXT, `email` TEXT, `publicKey` TEXT, `timezone` TEXT, `title` TEXT, `accountType` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `original` TEXT, `thumb` TEXT, PRIMARY KEY(`remoteId`))");
                // The primary key is profile_id, but messages refer to chats by _id instead.
                db.r("CREATE TABLE IF NOT EXISTS `chats` (`profile_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `chatStatus` INTEGER NOT NULL, `is_muted` INTEGER, `muted_till` INTEGER, `updated_at` INTEGER NOT NULL, `insertedAt` INTEGER NOT NULL, `chat_is_read` INTEGER NOT NULL, `pin` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
                // messages.chat_id references chats._id, which is not the primary key. SQLite
                // requires a UNIQUE index on a referenced parent column. Without this index,
                // writes to messages fail with a foreign key mismatch error once foreign keys are
                // on.
                db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_chats__id` ON `chats` (`_id`)");
                // The composite key lets the same local_id appear once per account_type.
                db.r("CREATE TABLE IF NOT EXISTS `contacts` (`local_id` TEXT NOT NULL, `lookup_key` TEXT NOT NULL, `name` TEXT NOT NULL, `phones` TEXT NOT NULL, `public_profile_id` INTEGER, `account_type` INTEGER NOT NULL, PRIMARY KEY(`local_id`, `account_type`))");
                // Both chat_id and message_group_id are nullable. A row with NULL in one of them
                // skips that foreign key check. Deleting or renumbering the parent chat or group
                // deletes or updates its messages. groups is created later in this method, which
                // SQLite allows because parent tables are not checked at CREATE time.
                db.r("CREATE TABLE IF NOT EXISTS `messages` (`client_id` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `chat_id` INTEGER, `message_group_id` INTEGER, `serverTimestamp` REAL NOT NULL, `isEdited` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`chat_id`) REFERENCES `chats`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`message_group_id`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_client_id` ON `messages` (`client_id`)");
                // Each of the two composite indices serves lookups of one chat's or one group's
                // messages in serverTimestamp order.
                db.r("CREATE INDEX IF NOT EXISTS `index_messages_message_group_id_serverTimestamp` ON `messages` (`message_group_id`, `serverTimestamp`)");
                db.r("CREATE INDEX IF NOT EXISTS `index_messages_chat_id_serverTimestamp` ON `messages` (`chat_id`, `serverTimestamp`)");
                // text_content, attachments, quotes, quote_file, quote_locations, locations and
                // system_messages all use messages.client_id as both primary key and foreign key.
                // That allows at most one row per message in each table, and it is removed with
                // the message.
                db.r("CREATE TABLE IF NOT EXISTS `text_content` (`message_id` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE TABLE IF NOT EXISTS `attachments` (`album_message_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, `audioRecorded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`album_message_id`), FOREIGN KEY(`album_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // parentMessageId is not a foreign key. A quote row goes with the quoting message
                // and stays when the quoted message is deleted.
                db.r("CREATE TABLE IF NOT EXISTS `quotes` (`quote_message_id` TEXT NOT NULL, `parentMessageId` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`quote_message_id`), FOREIGN KEY(`quote_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE TABLE IF NOT EXISTS `quote_file` (`quote_file_message_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `uti` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `key` TEXT NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `filePath` TEXT NOT NULL, `audioRecorded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`quote_file_message_id`), FOREIGN KEY(`quote_file_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE TABLE IF NOT EXISTS `quote_locations` (`quote_location_message_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, PRIMARY KEY(`quote_location_message_id`), FOREIGN KEY(`quote_location_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE TABLE IF NOT EXISTS `locations` (`messageId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imagePath` TEXT NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One row per account_type.
                db.r("CREATE TABLE IF NOT EXISTS `mute_settings` (`account_type` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `repeat` TEXT, PRIMARY KEY(`account_type`))");
                // Rows are removed with their group. index_group_member_groupId backs the foreign
                // key so that cascades on groups need not scan the whole table.
                db.r("CREATE TABLE IF NOT EXISTS `group_member` (`member_id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `joinedAt` INTEGER, `status` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`member_id`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`group_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE INDEX IF NOT EXISTS `index_group_member_groupId` ON `group_member` (`groupId`)");
                db.r("CREATE TABLE IF NOT EXISTS `groups` (`group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `group_muted` INTEGER, `group_muted_till` INTEGER, `group_is_read` INTEGER NOT NULL, `group_account_type` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `original` TEXT, `thumb` TEXT, PRIMARY KEY(`group_id`))");
                db.r("CREATE TABLE IF NOT EXISTS `system_messages` (`system_message_id` TEXT NOT NULL, `text` TEXT NOT NULL, `initializerId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`system_message_id`), FOREIGN KEY(`system_message_id`) REFERENCES `messages`(`client_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `urlTitle` TEXT, `streamingUrl` TEXT, `streamingUrlTitle` TEXT, `description` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `eventStatus` TEXT NOT NULL, `joinEventStatus` TEXT NOT NULL, `original` TEXT, `thumb` TEXT, `address` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
                // No foreign keys here. Rows stay when the message or the event they pair is
                // deleted, and only the explicit delete in d() clears them. The composite key
                // stops the same message and event pair from being stored twice.
                db.r("CREATE TABLE IF NOT EXISTS `message_events_cross_ref` (`event_message_id` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`event_message_id`, `eventId`))");
                // Participants are removed with their event. eventId is indexed for the same
                // reason as group_member.groupId.
                db.r("CREATE TABLE IF NOT EXISTS `event_participant` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `going` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.r("CREATE INDEX IF NOT EXISTS `index_event_participant_eventId` ON `event_participant` (`eventId`)");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the first string passed after this callback.
                // Change both together whenever the schema changes.
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f616c2de316c9b2cb68b88bd1932ccf')");
            }

            @Override
            public void b(k1.a_2 db) {
                db.r("DROP TABLE IF EXISTS `notifications`");
                db.r("DROP TABLE IF EXISTS `public_profiles`");
                db.r("DROP TABLE IF EXISTS `chats`");
                db.r("DROP TABLE IF EXISTS `contacts`");
                db.r("DROP TABLE IF EXISTS `messages`");
                db.r("DROP TABLE IF EXISTS `text_content`");
                db.r("DROP TABLE IF EXISTS `attachments`");
                db.r("DROP TABLE IF EXISTS `quotes`");
                db.r("DROP TABLE IF EXISTS `quote_file`");
                db.r("DROP TABLE IF EXISTS `quote_locations`");
                db.r("DROP TABLE IF EXISTS `locations`");
                db.r("DROP TABLE IF EXISTS `mute_settings`");
                db.r("DROP TABLE IF EXISTS `group_member`");
                db.r("DROP TABLE IF EXISTS `groups`");
                db.r("DROP TABLE IF EXISTS `system_messages`");
                db.r("DROP TABLE IF EXISTS `events`");
                db.r("DROP TABLE IF EXISTS `message_events_cross_ref`");
                db.r("DROP TABLE IF EXISTS `event_participant`");
                if (ChappDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                if (ChappDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(k1.a_2 db) {
                ChappDatabase_Impl.this.a = db;
                // SQLite keeps foreign key enforcement off by default and sets it per connection,
                // so it is switched on at every open. Without it, none of the CASCADE clauses
                // above fire and the unique index on chats._id is not needed for writes to
                // succeed. It is set before any element of g receives the connection.
                db.r("PRAGMA foreign_keys = ON");
                ChappDatabase_Impl.this.m(db);
                if (ChappDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChappDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChappDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public void f(k1.a_2 db) {
                h1.c_2.a(db);
            }

            @Override
            public void e() {
            }

            // Compares each table on disk with the expected definition, in the same order as the
            // CREATE statements. It returns at the first mismatch, so only one differing table is
            // reported per call. The failure text names the table and its entity class, then
            // prints the expected and found definitions.
            @Override
            public f1.x_2.b_2 g(k1.a_2 db) {
                // Column names, declared types and the NOT NULL flags (true for NOT NULL) must
                // match the CREATE statement exactly. For example, notifications has nine columns,
                // and chat_id, source_type and source_id are the three nullable ones.
                final HashMap<String, e_2.a_2> _columnsNotifications = new HashMap<String, e_2.a_2>(9);
                _columnsNotifications.put("chat_id", new e_2.a_2(0, 1, "chat_id", "INTEGER", null, false));
                _columnsNotifications.put("notification_id", new e_2.a_2(1, 1, "notification_id", "INTEGER", null, true));
                _columnsNotifications.put("is_read", new e_2.a_2(0, 1, "is_read", "INTEGER", null, true));
                _columnsNotifications.put("silent", new e_2.a_2(0, 1, "silent", "INTEGER", null, true));
                _columnsNotifications.put("source_type", new e_2.a_2(0, 1, "source_type", "INTEGER", null, false));
                _columnsNotifications.put("timestamp", new e_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
                _columnsNotifications.put("type", new e_2.a_2(0, 1, "type", "INTEGER", null, true));
                _columnsNotifications.put("initializer_id", new e_2.a_2(0, 1, "initializer_id", "INTEGER", null, true));
                _columnsNotifications.put("source_id", new e_2.a_2(0, 1, "source_id", "INTEGER", null, false));
                final HashSet<e_2.b_2> _foreignKeysNotifications = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesNotifications = new HashSet<e_2.d_2>(0);
                final e_2 _infoNotifications = new e_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final e_2 _existingNotifications = e_2.a(db, "notifications");
                // Any difference in columns, foreign keys or indices counts as a mismatch,
                // including an index that exists on disk but is not listed here.
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new f1.x_2.b_2("notifications(o.chappme.chapp.android.data.db.entity.NotificationDbEntity).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications, false);
                }
                final HashMap<String, e_2.a_2> _columnsPublicProfiles = new HashMap<String, e_2.a_2>(15);
                _columnsPublicProfiles.put("remoteId", new e_2.a_2(1, 1, "remoteId", "INTEGER", null, true));
                _columnsPublicProfiles.put("deviceId", new e_2.a_2(0, 1, "deviceId", "INTEGER", null, true));
                _columnsPublicProfiles.put("localId", new e_2.a_2(0, 1, "localId", "TEXT", null, true));
                _columnsPublicProfiles.put("company", new e_2.a_2(0, 1, "company", "TEXT", null, false));
                _columnsPublicProfiles.put("email", new e_2.a_2(0, 1, "email", "TEXT", null, false));
                _columnsPublicProfiles.put("publicKey", new e_2.a_2(0, 1, "publicKey", "TEXT", null, false));
                _columnsPublicProfiles.put("timezone", new e_2.a_2(0, 1, "timezone", "TEXT", null, false));
                _columnsPublicProfiles.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, false));
                _columnsPublicProfiles.put("accountType", new e_2.a_2(0, 1, "accountType", "INTEGER", null, true));
                _columnsPublicProfiles.put("isVerified", new e_2.a_2(0, 1, "isVerified", "INTEGER", null, true));
                _columnsPublicProfiles.put("deleted", new e_2.a_2(0, 1, "deleted", "INTEGER", null, true));
                _columnsPublicProfiles.put("firstName", new e_2.a_2(0, 1, "firstName", "TEXT", null, true));
                _columnsPublicProfiles.put("lastName", new e_2.a_2(0, 1, "lastName", "TEXT", null, false));
                _columnsPublicProfiles.put("original", new e_2.a_2(0, 1, "original", "TEXT", null, false));
                _columnsPublicProfiles.put("thumb", new e_2.a_2(0, 1, "thumb", "TEXT", null, false));
                final HashSet<e_2.b_2> _foreignKeysPublicProfiles = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesPublicProfiles = new HashSet<e_2.d_2>(0);
                final e_2 _infoPublicProfiles = new e_2("public_profiles", _columnsPublicProfiles, _foreignKeysPublicProfiles, _indicesPublicProfiles);
                final e_2 _existingPublicProfiles = e_2.a(db, "public_profiles");
                if (!_infoPublicProfiles.equals(_existingPublicProfiles)) {
                    return new f1.x_2.b_2("public_profiles(o.chappme.chapp.android.data.db.entity.contacts.ProfileDbEntity).\n"
                            + " Expected:\n" + _infoPublicProfiles + "\n"
                            + " Found:\n" + _existingPublicProfiles, false);
                }
                final HashMap<String, e_2.a_2> _columnsChats = new HashMap<String, e_2.a_2>(9);
                _columnsChats.put("profile_id", new e_2.a_2(1, 1, "profile_id", "INTEGER", null, true));
                _columnsChats.put("_id", new e_2.a_2(0, 1, "_id", "INTEGER", null, true));
                _columnsChats.put("chatStatus", new e_2.a_2(0, 1, "chatStatus", "INTEGER", null, true));
                _columnsChats.put("is_muted", new e_2.a_2(0, 1, "is_muted", "INTEGER", null, false));
                _columnsChats.put("muted_till", new e_2.a_2(0, 1, "muted_till", "INTEGER", null, false));
                _columnsChats.put("updated_at", new e_2.a_2(0, 1, "updated_at", "INTEGER", null, true));
                _columnsChats.put("insertedAt", new e_2.a_2(0, 1, "insertedAt", "INTEGER", null, true));
                _columnsChats.put("chat_is_read", new e_2.a_2(0, 1, "chat_is_read", "INTEGER", null, true));
                _columnsChats.put("pin", new e_2.a_2(0, 1, "pin", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysChats = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesChats = new HashSet<e_2.d_2>(1);
                // Must stay unique and on _id alone, matching index_chats__id in a(db); messages
                // depend on it for their foreign key.
                _indicesChats.add(new e_2.d_2("index_chats__id", true, Arrays.asList("_id"), Arrays.asList("ASC")));
                final e_2 _infoChats = new e_2("chats", _columnsChats, _foreignKeysChats, _indicesChats);
                final e_2 _existingChats = e_2.a(db, "chats");
                if (!_infoChats.equals(_existingChats)) {
                    return new f1.x_2.b_2("chats(o.chappme.chapp.android.data.db.entity.ChatDbEntity).\n"
                            + " Expected:\n" + _infoChats + "\n"
                            + " Found:\n" + _existingChats, false);
                }
                final HashMap<String, e_2.a_2> _columnsContacts = new HashMap<String, e_2.a_2>(6);
                _columnsContacts.put("local_id", new e_2.a_2(1, 1, "local_id", "TEXT", null, true));
                _columnsContacts.put("lookup_key", new e_2.a_2(0, 1, "lookup_key", "TEXT", null, true));
                _columnsContacts.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsContacts.put("phones", new e_2.a_2(0, 1, "phones", "TEXT", null, true));
                _columnsContacts.put("public_profile_id", new e_2.a_2(0, 1, "public_profile_id", "INTEGER", null, false));
                _columnsContacts.put("account_type", new e_2.a_2(2, 1, "account_type", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysContacts = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesContacts = new HashSet<e_2.d_2>(0);
                final e_2 _infoContacts = new e_2("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final e_2 _existingContacts = e_2.a(db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new f1.x_2.b_2("contacts(o.chappme.chapp.android.data.db.entity.contacts.ContactsDbEntity).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts, false);
                }
                final HashMap<String, e_2.a_2> _columnsMessages = new HashMap<String, e_2.a_2>(12);
                _columnsMessages.put("client_id", new e_2.a_2(1, 1, "client_id", "TEXT", null, true));
                _columnsMessages.put("senderId", new e_2.a_2(0, 1, "senderId", "INTEGER", null, true));
                _columnsMessages.put("chat_id", new e_2.a_2(0, 1, "chat_id", "INTEGER", null, false));
                _columnsMessages.put("message_group_id", new e_2.a_2(0, 1, "message_group_id", "INTEGER", null, false));
                _columnsMessages.put("serverTimestamp", new e_2.a_2(0, 1, "serverTimestamp", "REAL", null, true));
                _columnsMessages.put("isEdited", new e_2.a_2(0, 1, "isEdited", "INTEGER", null, true));
                _columnsMessages.put("isRead", new e_2.a_2(0, 1, "isRead", "INTEGER", null, true));
                _columnsMessages.put("isMine", new e_2.a_2(0, 1, "isMine", "INTEGER", null, true));
                _columnsMessages.put("sendStatus", new e_2.a_2(0, 1, "sendStatus", "INTEGER", null, true));
                _columnsMessages.put("forwarded", new e_2.a_2(0, 1, "forwarded", "INTEGER", null, true));
                _columnsMessages.put("deleted", new e_2.a_2(0, 1, "deleted", "INTEGER", null, true));
                _columnsMessages.put("chatType", new e_2.a_2(0, 1, "chatType", "INTEGER", null, true));
                // Two foreign keys, to chats._id and to groups.group_id. Both use CASCADE on
                // update and on delete, as in the CREATE statement.
                final HashSet<e_2.b_2> _foreignKeysMessages = new HashSet<e_2.b_2>(2);
                _foreignKeysMessages.add(new e_2.b_2("chats", "CASCADE", "CASCADE", Arrays.asList("chat_id"), Arrays.asList("_id")));
                _foreignKeysMessages.add(new e_2.b_2("groups", "CASCADE", "CASCADE", Arrays.asList("message_group_id"), Arrays.asList("group_id")));
                final HashSet<e_2.d_2> _indicesMessages = new HashSet<e_2.d_2>(3);
                _indicesMessages.add(new e_2.d_2("index_messages_client_id", true, Arrays.asList("client_id"), Arrays.asList("ASC")));
                _indicesMessages.add(new e_2.d_2("index_messages_message_group_id_serverTimestamp", false, Arrays.asList("message_group_id", "serverTimestamp"), Arrays.asList("ASC", "ASC")));
                _indicesMessages.add(new e_2.d_2("index_messages_chat_id_serverTimestamp", false, Arrays.asList("chat_id", "serverTimestamp"), Arrays.asList("ASC", "ASC")));
                final e_2 _infoMessages = new e_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final e_2 _existingMessages = e_2.a(db, "messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new f1.x_2.b_2("messages(o.chappme.chapp.android.data.db.entity.message.MessageDbEntity).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages, false);
                }
                final HashMap<String, e_2.a_2> _columnsTextContent = new HashMap<String, e_2.a_2>(2);
                _columnsTextContent.put("message_id", new e_2.a_2(1, 1, "message_id", "TEXT", null, true));
                _columnsTextContent.put("text", new e_2.a_2(0, 1, "text", "TEXT", null, true));
                final HashSet<e_2.b_2> _foreignKeysTextContent = new HashSet<e_2.b_2>(1);
                _foreignKeysTextContent.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesTextContent = new HashSet<e_2.d_2>(0);
                final e_2 _infoTextContent = new e_2("text_content", _columnsTextContent, _foreignKeysTextContent, _indicesTextContent);
                final e_2 _existingTextContent = e_2.a(db, "text_content");
                if (!_infoTextContent.equals(_existingTextContent)) {
                    return new f1.x_2.b_2("text_content(o.chappme.chapp.android.data.db.entity.message.TextMessageDbEntity).\n"
                            + " Expected:\n" + _infoTextContent + "\n"
                            + " Found:\n" + _existingTextContent, false);
                }
                final HashMap<String, e_2.a_2> _columnsAttachments = new HashMap<String, e_2.a_2>(11);
                _columnsAttachments.put("album_message_id", new e_2.a_2(1, 1, "album_message_id", "TEXT", null, true));
                _columnsAttachments.put("id", new e_2.a_2(0, 1, "id", "INTEGER", null, true));
                _columnsAttachments.put("uti", new e_2.a_2(0, 1, "uti", "TEXT", null, true));
                _columnsAttachments.put("mimeType", new e_2.a_2(0, 1, "mimeType", "TEXT", null, true));
                _columnsAttachments.put("key", new e_2.a_2(0, 1, "key", "TEXT", null, true));
                _columnsAttachments.put("size", new e_2.a_2(0, 1, "size", "INTEGER", null, true));
                _columnsAttachments.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsAttachments.put("blurHash", new e_2.a_2(0, 1, "blurHash", "TEXT", null, true));
                _columnsAttachments.put("filePath", new e_2.a_2(0, 1, "filePath", "TEXT", null, true));
                _columnsAttachments.put("audioRecorded", new e_2.a_2(0, 1, "audioRecorded", "INTEGER", null, true));
                _columnsAttachments.put("duration", new e_2.a_2(0, 1, "duration", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysAttachments = new HashSet<e_2.b_2>(1);
                _foreignKeysAttachments.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("album_message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesAttachments = new HashSet<e_2.d_2>(0);
                final e_2 _infoAttachments = new e_2("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
                final e_2 _existingAttachments = e_2.a(db, "attachments");
                if (!_infoAttachments.equals(_existingAttachments)) {
                    return new f1.x_2.b_2("attachments(o.chappme.chapp.android.data.db.entity.message.AttachmentDbEntity).\n"
                            + " Expected:\n" + _infoAttachments + "\n"
                            + " Found:\n" + _existingAttachments, false);
                }
                final HashMap<String, e_2.a_2> _columnsQuotes = new HashMap<String, e_2.a_2>(4);
                _columnsQuotes.put("quote_message_id", new e_2.a_2(1, 1, "quote_message_id", "TEXT", null, true));
                _columnsQuotes.put("parentMessageId", new e_2.a_2(0, 1, "parentMessageId", "TEXT", null, true));
                _columnsQuotes.put("profileId", new e_2.a_2(0, 1, "profileId", "INTEGER", null, true));
                _columnsQuotes.put("text", new e_2.a_2(0, 1, "text", "TEXT", null, true));
                final HashSet<e_2.b_2> _foreignKeysQuotes = new HashSet<e_2.b_2>(1);
                _foreignKeysQuotes.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("quote_message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesQuotes = new HashSet<e_2.d_2>(0);
                final e_2 _infoQuotes = new e_2("quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes);
                final e_2 _existingQuotes = e_2.a(db, "quotes");
                if (!_infoQuotes.equals(_existingQuotes)) {
                    return new f1.x_2.b_2("quotes(o.chappme.chapp.android.data.db.entity.message.QuoteDbEntity).\n"
                            + " Expected:\n" + _infoQuotes + "\n"
                            + " Found:\n" + _existingQuotes, false);
                }
                final HashMap<String, e_2.a_2> _columnsQuoteFile = new HashMap<String, e_2.a_2>(11);
                _columnsQuoteFile.put("quote_file_message_id", new e_2.a_2(1, 1, "quote_file_message_id", "TEXT", null, true));
                _columnsQuoteFile.put("id", new e_2.a_2(0, 1, "id", "INTEGER", null, true));
                _columnsQuoteFile.put("uti", new e_2.a_2(0, 1, "uti", "TEXT", null, true));
                _columnsQuoteFile.put("mimeType", new e_2.a_2(0, 1, "mimeType", "TEXT", null, true));
                _columnsQuoteFile.put("key", new e_2.a_2(0, 1, "key", "TEXT", null, true));
                _columnsQuoteFile.put("size", new e_2.a_2(0, 1, "size", "INTEGER", null, true));
                _columnsQuoteFile.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsQuoteFile.put("blurHash", new e_2.a_2(0, 1, "blurHash", "TEXT", null, true));
                _columnsQuoteFile.put("filePath", new e_2.a_2(0, 1, "filePath", "TEXT", null, true));
                _columnsQuoteFile.put("audioRecorded", new e_2.a_2(0, 1, "audioRecorded", "INTEGER", null, true));
                _columnsQuoteFile.put("duration", new e_2.a_2(0, 1, "duration", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysQuoteFile = new HashSet<e_2.b_2>(1);
                _foreignKeysQuoteFile.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("quote_file_message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesQuoteFile = new HashSet<e_2.d_2>(0);
                final e_2 _infoQuoteFile = new e_2("quote_file", _columnsQuoteFile, _foreignKeysQuoteFile, _indicesQuoteFile);
                final e_2 _existingQuoteFile = e_2.a(db, "quote_file");
                if (!_infoQuoteFile.equals(_existingQuoteFile)) {
                    return new f1.x_2.b_2("quote_file(o.chappme.chapp.android.data.db.entity.message.QuoteFileDbEntity).\n"
                            + " Expected:\n" + _infoQuoteFile + "\n"
                            + " Found:\n" + _existingQuoteFile, false);
                }
                final HashMap<String, e_2.a_2> _columnsQuoteLocations = new HashMap<String, e_2.a_2>(7);
                _columnsQuoteLocations.put("quote_location_message_id", new e_2.a_2(1, 1, "quote_location_message_id", "TEXT", null, true));
                _columnsQuoteLocations.put("id", new e_2.a_2(0, 1, "id", "TEXT", null, true));
                _columnsQuoteLocations.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsQuoteLocations.put("address", new e_2.a_2(0, 1, "address", "TEXT", null, true));
                _columnsQuoteLocations.put("latitude", new e_2.a_2(0, 1, "latitude", "REAL", null, true));
                _columnsQuoteLocations.put("longitude", new e_2.a_2(0, 1, "longitude", "REAL", null, true));
                _columnsQuoteLocations.put("imagePath", new e_2.a_2(0, 1, "imagePath", "TEXT", null, true));
                final HashSet<e_2.b_2> _foreignKeysQuoteLocations = new HashSet<e_2.b_2>(1);
                _foreignKeysQuoteLocations.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("quote_location_message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesQuoteLocations = new HashSet<e_2.d_2>(0);
                final e_2 _infoQuoteLocations = new e_2("quote_locations", _columnsQuoteLocations, _foreignKeysQuoteLocations, _indicesQuoteLocations);
                final e_2 _existingQuoteLocations = e_2.a(db, "quote_locations");
                if (!_infoQuoteLocations.equals(_existingQuoteLocations)) {
                    return new f1.x_2.b_2("quote_locations(o.chappme.chapp.android.data.db.entity.message.QuoteLocationDbEntity).\n"
                            + " Expected:\n" + _infoQuoteLocations + "\n"
                            + " Found:\n" + _existingQuoteLocations, false);
                }
                final HashMap<String, e_2.a_2> _columnsLocations = new HashMap<String, e_2.a_2>(7);
                _columnsLocations.put("messageId", new e_2.a_2(1, 1, "messageId", "TEXT", null, true));
                _columnsLocations.put("id", new e_2.a_2(0, 1, "id", "TEXT", null, true));
                _columnsLocations.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsLocations.put("address", new e_2.a_2(0, 1, "address", "TEXT", null, true));
                _columnsLocations.put("latitude", new e_2.a_2(0, 1, "latitude", "REAL", null, true));
                _columnsLocations.put("longitude", new e_2.a_2(0, 1, "longitude", "REAL", null, true));
                _columnsLocations.put("imagePath", new e_2.a_2(0, 1, "imagePath", "TEXT", null, true));
                final HashSet<e_2.b_2> _foreignKeysLocations = new HashSet<e_2.b_2>(1);
                _foreignKeysLocations.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("messageId"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesLocations = new HashSet<e_2.d_2>(0);
                final e_2 _infoLocations = new e_2("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final e_2 _existingLocations = e_2.a(db, "locations");
                if (!_infoLocations.equals(_existingLocations)) {
                    return new f1.x_2.b_2("locations(o.chappme.chapp.android.data.db.entity.message.LocationDbEntity).\n"
                            + " Expected:\n" + _infoLocations + "\n"
                            + " Found:\n" + _existingLocations, false);
                }
                final HashMap<String, e_2.a_2> _columnsMuteSettings = new HashMap<String, e_2.a_2>(6);
                _columnsMuteSettings.put("account_type", new e_2.a_2(1, 1, "account_type", "INTEGER", null, true));
                _columnsMuteSettings.put("muted", new e_2.a_2(0, 1, "muted", "INTEGER", null, true));
                _columnsMuteSettings.put("enabled", new e_2.a_2(0, 1, "enabled", "INTEGER", null, true));
                _columnsMuteSettings.put("startTime", new e_2.a_2(0, 1, "startTime", "INTEGER", null, true));
                _columnsMuteSettings.put("endTime", new e_2.a_2(0, 1, "endTime", "INTEGER", null, true));
                _columnsMuteSettings.put("repeat", new e_2.a_2(0, 1, "repeat", "TEXT", null, false));
                final HashSet<e_2.b_2> _foreignKeysMuteSettings = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesMuteSettings = new HashSet<e_2.d_2>(0);
                final e_2 _infoMuteSettings = new e_2("mute_settings", _columnsMuteSettings, _foreignKeysMuteSettings, _indicesMuteSettings);
                final e_2 _existingMuteSettings = e_2.a(db, "mute_settings");
                if (!_infoMuteSettings.equals(_existingMuteSettings)) {
                    return new f1.x_2.b_2("mute_settings(o.chappme.chapp.android.data.db.entity.MuteSettingsDbEntity).\n"
                            + " Expected:\n" + _infoMuteSettings + "\n"
                            + " Found:\n" + _existingMuteSettings, false);
                }
                final HashMap<String, e_2.a_2> _columnsGroupMember = new HashMap<String, e_2.a_2>(6);
                _columnsGroupMember.put("member_id", new e_2.a_2(1, 1, "member_id", "INTEGER", null, true));
                _columnsGroupMember.put("accountId", new e_2.a_2(0, 1, "accountId", "INTEGER", null, true));
                _columnsGroupMember.put("groupId", new e_2.a_2(0, 1, "groupId", "INTEGER", null, true));
                _columnsGroupMember.put("joinedAt", new e_2.a_2(0, 1, "joinedAt", "INTEGER", null, false));
                _columnsGroupMember.put("status", new e_2.a_2(0, 1, "status", "INTEGER", null, true));
                _columnsGroupMember.put("role", new e_2.a_2(0, 1, "role", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysGroupMember = new HashSet<e_2.b_2>(1);
                _foreignKeysGroupMember.add(new e_2.b_2("groups", "CASCADE", "CASCADE", Arrays.asList("groupId"), Arrays.asList("group_id")));
                final HashSet<e_2.d_2> _indicesGroupMember = new HashSet<e_2.d_2>(1);
                _indicesGroupMember.add(new e_2.d_2("index_group_member_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
                final e_2 _infoGroupMember = new e_2("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
                final e_2 _existingGroupMember = e_2.a(db, "group_member");
                if (!_infoGroupMember.equals(_existingGroupMember)) {
                    return new f1.x_2.b_2("group_member(o.chappme.chapp.android.data.db.entity.MemberGroupDbEntity).\n"
                            + " Expected:\n" + _infoGroupMember + "\n"
                            + " Found:\n" + _existingGroupMember, false);
                }
                final HashMap<String, e_2.a_2> _columnsGroups = new HashMap<String, e_2.a_2>(12);
                _columnsGroups.put("group_id", new e_2.a_2(1, 1, "group_id", "INTEGER", null, true));
                _columnsGroups.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, true));
                _columnsGroups.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
                _columnsGroups.put("group_muted", new e_2.a_2(0, 1, "group_muted", "INTEGER", null, false));
                _columnsGroups.put("group_muted_till", new e_2.a_2(0, 1, "group_muted_till", "INTEGER", null, false));
                _columnsGroups.put("group_is_read", new e_2.a_2(0, 1, "group_is_read", "INTEGER", null, true));
                _columnsGroups.put("group_account_type", new e_2.a_2(0, 1, "group_account_type", "INTEGER", null, true));
                _columnsGroups.put("pinned", new e_2.a_2(0, 1, "pinned", "INTEGER", null, true));
                _columnsGroups.put("deleted", new e_2.a_2(0, 1, "deleted", "INTEGER", null, true));
                _columnsGroups.put("groupType", new e_2.a_2(0, 1, "groupType", "INTEGER", null, true));
                _columnsGroups.put("original", new e_2.a_2(0, 1, "original", "TEXT", null, false));
                _columnsGroups.put("thumb", new e_2.a_2(0, 1, "thumb", "TEXT", null, false));
                final HashSet<e_2.b_2> _foreignKeysGroups = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesGroups = new HashSet<e_2.d_2>(0);
                final e_2 _infoGroups = new e_2("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final e_2 _existingGroups = e_2.a(db, "groups");
                if (!_infoGroups.equals(_existingGroups)) {
                    return new f1.x_2.b_2("groups(o.chappme.chapp.android.data.db.entity.GroupDbEntity).\n"
                            + " Expected:\n" + _infoGroups + "\n"
                            + " Found:\n" + _existingGroups, false);
                }
                final HashMap<String, e_2.a_2> _columnsSystemMessages = new HashMap<String, e_2.a_2>(5);
                _columnsSystemMessages.put("system_message_id", new e_2.a_2(1, 1, "system_message_id", "TEXT", null, true));
                _columnsSystemMessages.put("text", new e_2.a_2(0, 1, "text", "TEXT", null, true));
                _columnsSystemMessages.put("initializerId", new e_2.a_2(0, 1, "initializerId", "INTEGER", null, true));
                _columnsSystemMessages.put("memberId", new e_2.a_2(0, 1, "memberId", "INTEGER", null, true));
                _columnsSystemMessages.put("type", new e_2.a_2(0, 1, "type", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysSystemMessages = new HashSet<e_2.b_2>(1);
                _foreignKeysSystemMessages.add(new e_2.b_2("messages", "CASCADE", "CASCADE", Arrays.asList("system_message_id"), Arrays.asList("client_id")));
                final HashSet<e_2.d_2> _indicesSystemMessages = new HashSet<e_2.d_2>(0);
                final e_2 _infoSystemMessages = new e_2("system_messages", _columnsSystemMessages, _foreignKeysSystemMessages, _indicesSystemMessages);
                final e_2 _existingSystemMessages = e_2.a(db, "system_messages");
                if (!_infoSystemMessages.equals(_existingSystemMessages)) {
                    return new f1.x_2.b_2("system_messages(o.chappme.chapp.android.data.db.entity.message.SystemMessageDbEntity).\n"
                            + " Expected:\n" + _infoSystemMessages + "\n"
                            + " Found:\n" + _existingSystemMessages, false);
                }
                final HashMap<String, e_2.a_2> _columnsEvents = new HashMap<String, e_2.a_2>(18);
                _columnsEvents.put("id", new e_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsEvents.put("creatorId", new e_2.a_2(0, 1, "creatorId", "INTEGER", null, true));
                _columnsEvents.put("title", new e_2.a_2(0, 1, "title", "TEXT", null, true));
                _columnsEvents.put("url", new e_2.a_2(0, 1, "url", "TEXT", null, false));
                _columnsEvents.put("urlTitle", new e_2.a_2(0, 1, "urlTitle", "TEXT", null, false));
                _columnsEvents.put("streamingUrl", new e_2.a_2(0, 1, "streamingUrl", "TEXT", null, false));
                _columnsEvents.put("streamingUrlTitle", new e_2.a_2(0, 1, "streamingUrlTitle", "TEXT", null, false));
                _columnsEvents.put("description", new e_2.a_2(0, 1, "description", "TEXT", null, false));
                _columnsEvents.put("startTime", new e_2.a_2(0, 1, "startTime", "INTEGER", null, true));
                _columnsEvents.put("endTime", new e_2.a_2(0, 1, "endTime", "INTEGER", null, true));
                _columnsEvents.put("eventStatus", new e_2.a_2(0, 1, "eventStatus", "TEXT", null, true));
                _columnsEvents.put("joinEventStatus", new e_2.a_2(0, 1, "joinEventStatus", "TEXT", null, true));
                _columnsEvents.put("original", new e_2.a_2(0, 1, "original", "TEXT", null, false));
                _columnsEvents.put("thumb", new e_2.a_2(0, 1, "thumb", "TEXT", null, false));
                _columnsEvents.put("address", new e_2.a_2(0, 1, "address", "TEXT", null, false));
                _columnsEvents.put("name", new e_2.a_2(0, 1, "name", "TEXT", null, false));
                _columnsEvents.put("latitude", new e_2.a_2(0, 1, "latitude", "REAL", null, false));
                _columnsEvents.put("longitude", new e_2.a_2(0, 1, "longitude", "REAL", null, false));
                final HashSet<e_2.b_2> _foreignKeysEvents = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesEvents = new HashSet<e_2.d_2>(0);
                final e_2 _infoEvents = new e_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final e_2 _existingEvents = e_2.a(db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new f1.x_2.b_2("events(o.chappme.chapp.android.data.db.entity.events.EventDbEntity).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents, false);
                }
                // Both columns of the composite primary key are listed, with no foreign keys and
                // no indices, matching the CREATE statement.
                final HashMap<String, e_2.a_2> _columnsMessageEventsCrossRef = new HashMap<String, e_2.a_2>(2);
                _columnsMessageEventsCrossRef.put("event_message_id", new e_2.a_2(1, 1, "event_message_id", "TEXT", null, true));
                _columnsMessageEventsCrossRef.put("eventId", new e_2.a_2(2, 1, "eventId", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysMessageEventsCrossRef = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesMessageEventsCrossRef = new HashSet<e_2.d_2>(0);
                final e_2 _infoMessageEventsCrossRef = new e_2("message_events_cross_ref", _columnsMessageEventsCrossRef, _foreignKeysMessageEventsCrossRef, _indicesMessageEventsCrossRef);
                final e_2 _existingMessageEventsCrossRef = e_2.a(db, "message_events_cross_ref");
                if (!_infoMessageEventsCrossRef.equals(_existingMessageEventsCrossRef)) {
                    return new f1.x_2.b_2("message_events_cross_ref(o.chappme.chapp.android.data.db.entity.events.MessageEventCrossRef).\n"
                            + " Expected:\n" + _infoMessageEventsCrossRef + "\n"
                            + " Found:\n" + _existingMessageEventsCrossRef, false);
                }
                final HashMap<String, e_2.a_2> _columnsEventParticipant = new HashMap<String, e_2.a_2>(5);
                _columnsEventParticipant.put("id", new e_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsEventParticipant.put("eventId", new e_2.a_2(0, 1, "eventId", "INTEGER", null, true));
                _columnsEventParticipant.put("going", new e_2.a_2(0, 1, "going", "INTEGER", null, true));
                _columnsEventParticipant.put("profileId", new e_2.a_2(0, 1, "profileId", "INTEGER", null, true));
                _columnsEventParticipant.put("joinedAt", new e_2.a_2(0, 1, "joinedAt", "INTEGER", null, true));
                final HashSet<e_2.b_2> _foreignKeysEventParticipant = new HashSet<e_2.b_2>(1);
                _foreignKeysEventParticipant.add(new e_2.b_2("events", "CASCADE", "CASCADE", Arrays.asList("eventId"), Arrays.asList("id")));
                final HashSet<e_2.d_2> _indicesEventParticipant = new HashSet<e_2.d_2>(1);
                _indicesEventParticipant.add(new e_2.d_2("index_event_participant_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
                final e_2 _infoEventParticipant = new e_2("event_participant", _columnsEventParticipant, _foreignKeysEventParticipant, _indicesEventParticipant);
                final e_2 _existingEventParticipant = e_2.a(db, "event_participant");
                if (!_infoEventParticipant.equals(_existingEventParticipant)) {
                    return new f1.x_2.b_2("event_participant(o.chappme.chapp.android.data.db.entity.events.ParticipantDbEntity).\n"
                            + " Expected:\n" + _infoEventParticipant + "\n"
                            + " Found:\n" + _existingEventParticipant, false);
                }
                // Reached only when all eighteen tables match.
                return new f1.x_2.b_2(null, true);
            }
        }, "5f616c2de316c9b2cb68b88bd1932ccf", "c92a2f7d4d0500c62aaf8f2986c3d520");
        // The context and name come from the supplied configuration. A null context is rejected
        // before any helper is built.
        final Context _context = config.b;
        final String _name = config.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final j1.b_2.b_3 _sqliteConfig = new j1.b_2.b_3(_context, _name, _openCallback, false);
        final j1.b_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final m_2 f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists all eighteen tables by the names used in the CREATE statements; a new table must
        // be added here as well. Both maps are empty because the schema declares no views and no
        // shadow tables.
        return new m_2(this, _shadowTablesMap, _viewTables, "notifications","public_profiles","chats","contacts","messages","text_content","attachments","quotes","quote_file","quote_locations","locations","mute_settings","group_member","groups","system_messages","events","message_events_cross_ref","event_participant");
    }

    @Override
    public final List<g1.b_2> h() {
        // Returns an empty list.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends g1.a_2>> i() {
        // Returns an empty, modifiable set.
        final HashSet<Class<? extends g1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Holds one entry per interface returned by the accessors below, eight in all, each mapped
        // to an empty list. A new accessor's interface would need its own entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MuteSettingsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatStorage.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PublicProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GroupSyncStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatSyncStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ComponentHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached object once it exists.
     * The second check inside synchronized(this) ensures two threads racing on the first call
     * build only one MuteSettingsDaoImpl. Every later call returns that same instance. The lock is
     * the database object itself, so it is shared with any other code that synchronizes on this
     * instance.
     */
    @Override
    public final MuteSettingsDao muteSettingsDao() {
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                if(contactDao == null) {
                    contactDao = new MuteSettingsDaoImpl(this);
                }
                return contactDao;
            }
        }
    }

    /**
     * Same lazy pattern; the cached ChatDao lives in groupDao.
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
     * Same lazy pattern; the cached ContactDao lives in notificationDao.
     */
    @Override
    public final ContactRepository contactRepository() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new ContactDao(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Same lazy pattern; the cached EventRepositoryDatabase lives in quoteDao.
     */
    @Override
    public final ComponentHolder componentHolder() {
        if (quoteDao != null) {
            return quoteDao;
        } else {
            synchronized(this) {
                if(quoteDao == null) {
                    quoteDao = new EventRepositoryDatabase(this);
                }
                return quoteDao;
            }
        }
    }

    /**
     * Same lazy pattern; the cached GroupDao lives in muteSettingsDao.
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
     * Same lazy pattern; the cached MessageDaoImpl lives in memberDao.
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
     * Same lazy pattern; the cached NotificationDaoImpl lives in messageDao.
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
     * Same lazy pattern; the cached DatabaseHolder lives in eventDao.
     */
    @Override
    public final PublicProfileDao publicProfileDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized(this) {
                if(eventDao == null) {
                    eventDao = new DatabaseHolder(this);
                }
                return eventDao;
            }
        }
    }
}
