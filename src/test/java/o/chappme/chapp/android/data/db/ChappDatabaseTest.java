package o.chappme.chapp.android.data.db;

import groupdb.GroupWithMembersDbEntity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.chat.dao.ChatSyncStore;
import app.chat.dao.GroupDao;
import app.chat.dao.GroupSyncStoreKt;
import app.contact.Group;
import app.contact.MemberOfGroup;
import app.contact.PublicProfile;
import app.data.entity.GroupDbEntity;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.message2.ChatType;
import app.state.Migrations;
import app.state.ResultHolder;
import app.state.SystemMessagesGroupsMigration;
import chat.db.entity.ChatEntity;
import chat.db.entity.TextMessageDbEntity;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's database as the app builds it (Room finds ChappDatabase_Impl, with the app's
 * migrations), on a file: rows stored through the DAOs read back the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ChappDatabaseTest {
    private ChappDatabase database;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("chapp_database.db");
        database = Room.databaseBuilder(app, ChappDatabase.class, "chapp_database.db")
                .addMigrations(new Migrations(new ResultHolder()).migrations)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void storesAMessageWithItsTextAndReadsThemBack() {
        ChatSyncStore messages = database.chatSyncStore();
        ChatEntity message = new ChatEntity("client-1", 42L, null, null, 1_700_000_000.5, false, false, true, 1,
                false, false, ChatType.PRIVATE);
        messages.updateChat(message);
        messages.insertLink(new TextMessageDbEntity("client-1", "hello"));

        assertEquals(message, messages.findChat("client-1"));
        assertEquals("hello", messages.getChatTitle("client-1"));
        assertNull(messages.findChat("client-2"));
    }

    @Test
    public void sharedStatementDeletesOnlyEmptyTexts() {
        ChatSyncStore messages = database.chatSyncStore();
        messages.updateChat(new ChatEntity("kept", 1L, null, null, 1.0, false, false, false, 0, false, false,
                ChatType.PRIVATE));
        messages.updateChat(new ChatEntity("emptied", 1L, null, null, 2.0, false, false, false, 0, false, false,
                ChatType.PRIVATE));
        messages.insertLink(new TextMessageDbEntity("kept", "text"));
        messages.insertLink(new TextMessageDbEntity("emptied", ""));

        messages.flushQueue();

        assertEquals("text", messages.getChatTitle("kept"));
        assertNull(messages.getChatTitle("emptied"));
    }

    @Test
    public void storesAPublicProfileAndReadsItBack() {
        ProfileDbEntity profile = new ProfileDbEntity(7L, 3L, "local-7", new PersonName("Ada", "Lovelace"),
                new Avatar("https://example.invalid/o.png", "https://example.invalid/t.png"), "Analytical Engines",
                "ada@example.invalid", "public-key", "Europe/London", "Countess", AccountType.PERSONAL, true, false);
        database.contactRepository().insertRecord(profile);

        assertEquals(profile, database.publicProfileDao().findProfile(7L));
        assertNull(database.publicProfileDao().findProfile(8L));
    }

    @Test
    public void syncedGroupIsStoredWithItsMembersThroughTheMappers() throws Exception {
        GroupDao groups = (GroupDao) database.groupSyncStore();
        PublicProfile ada = new PublicProfile(7L, "local-7", "Ada", "Lovelace", null, null, null, null, 3L, null, null,
                AccountType.PERSONAL, true, false);
        Group group = new Group(11L, "Engines", "about engines", new Avatar(null, null), true,
                Collections.singletonList(new MemberOfGroup(7L, 11L, null, ada, 5L, 1, MemberOfGroup.MemberStatus.JOINED)),
                AccountType.PERSONAL, true, 99L, false, 1);

        Object id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GroupSyncStoreKt.syncGroupMembers(groups, group, continuation));

        assertEquals(11L, id);
        GroupDbEntity stored = groups.findGroup(11L);
        assertEquals("Engines", stored.name);
        assertTrue(stored.isMuted);
        assertEquals(Long.valueOf(99L), stored.mutedTill);
        try (Cursor member = database.getOpenHelper().getReadableDatabase()
                .query("SELECT member_id, accountId FROM group_member WHERE groupId = ?", new Object[] {11L})) {
            assertTrue(member.moveToFirst());
            assertEquals(7L, member.getLong(0));
            assertEquals(7L, member.getLong(1));
            assertFalse(member.moveToNext());
        }
    }

    @Test
    public void syncedGroupIsReadBackWithItsMembers() throws Exception {
        GroupDao groups = (GroupDao) database.groupSyncStore();
        PublicProfile ada = new PublicProfile(7L, "local-7", "Ada", "Lovelace", null, null, null, null, 3L, null, null,
                AccountType.PERSONAL, true, false);
        Group group = new Group(12L, "Looms", "about looms", new Avatar(null, null), false,
                Collections.singletonList(new MemberOfGroup(7L, 12L, null, ada, 5L, 1, MemberOfGroup.MemberStatus.JOINED)),
                AccountType.PERSONAL, true, null, false, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GroupSyncStoreKt.syncGroupMembers(groups, group, continuation));

        GroupWithMembersDbEntity read = groups.getGroupSettings(12L);

        assertEquals("Looms", read.name);
        assertEquals(1, read.listOfMembers.size());
    }

    @Test
    public void upgradeFromVersion3KeepsEachChatsMuteState() throws Exception {
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).callback(new SupportSQLiteOpenHelper.Callback(3) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase created) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase upgraded, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
        db.execSQL("CREATE TABLE chats (profile_id INTEGER, _id INTEGER, is_muted INTEGER, muted_till INTEGER, "
                + "updated_at INTEGER, insertedAt INTEGER, chat_is_read INTEGER, chatStatus INTEGER)");
        db.execSQL("CREATE TABLE messages (client_id TEXT, id INTEGER, senderId INTEGER, chat_id INTEGER, timestamp REAL, "
                + "serverTimestamp REAL, isEdited INTEGER, isRead INTEGER, isMine INTEGER, encryptedContent TEXT, "
                + "sendStatus INTEGER, loadAttachmentProgress INTEGER, renderType INTEGER)");
        db.execSQL("INSERT INTO chats VALUES (1, 10, 1, 1700000000, 0, 0, 1, 0)");

        new SystemMessagesGroupsMigration().migrate(db);

        Cursor chat = db.query("SELECT is_muted, muted_till FROM chats WHERE _id = 10");
        assertTrue(chat.moveToFirst());
        assertEquals(1, chat.getInt(0));
        assertEquals(1700000000L, chat.getLong(1));
        chat.close();
        db.close();
    }
}
