package app.paging

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import app.chat.MessageItemMapper
import app.chat.dao.MessageDaoImpl
import app.conversation.message.EventMessage
import app.conversation.message.MessageItem
import app.data.repository.ProfileRepository
import app.event.JoinEventStatus
import app.events.db.EventDbEntity
import app.events.db.MessageEventCrossRef
import app.events.db.ParticipantDbEntity
import app.message2.ChatType
import app.notifications.support.PendingIdQueues
import app.resources.StringProvider
import app.state.Migrations
import app.state.ResultHolder
import chat.db.entity.ChatEntity
import chat.db.entity.TextMessageDbEntity
import dbentity.PersonName
import dbentity.ProfileDbEntity
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The group chat's pages, as its paging source reads them from the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GroupMessagePagingSourceTest {
    private lateinit var database: ChappDatabase
    private lateinit var source: GroupMessagePagingSource

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("chapp_database.db")
        database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations)
            .allowMainThreadQueries()
            .build()
        // The profiles repository is not read while mapping a page.
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as ProfileRepository
        val mapper = MessageItemMapper(database.chatSyncStore(), profiles, StringProvider(app), PendingIdQueues())
        source = GroupMessagePagingSource(GROUP, mapper, database)
        // The groups the messages belong to (the messages table requires them).
        for (group in listOf(GROUP, 8L)) {
            database.openHelper.writableDatabase.execSQL(
                "INSERT INTO groups (group_id, name, group_is_read, group_account_type, pinned, deleted, groupType) " +
                    "VALUES (?, 'g', 1, 0, 0, 0, 0)", arrayOf<Any>(group)
            )
        }
    }

    @After
    fun close() = database.close()

    private fun message(id: String, group: Long, time: Double, text: String) {
        val messages = database.chatSyncStore()
        messages.updateChat(ChatEntity(id, 1L, null, group, time, false, true, true, 2, false, false, ChatType.GROUP))
        messages.insertLink(TextMessageDbEntity(id, text))
    }

    private fun page(key: Double?): PagingSource.LoadResult.Page<Double, MessageItem> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        source.load(PagingSource.LoadParams.Refresh<Double>(key, 2, false)) as PagingSource.LoadResult.Page<Double, MessageItem>
    }

    @Test
    fun pagesBackFromTheNewestMessageOfTheGroup() {
        message("m1", GROUP, 100.0, "first")
        message("m2", GROUP, 200.0, "second")
        message("m3", GROUP, 300.0, "third")
        message("other", 8L, 400.0, "another group")

        val newest = page(null)
        assertEquals(listOf("m3", "m2"), newest.data.map { it.properties.id })
        assertEquals(200.0, newest.nextKey!!, 0.0)
        val older = page(newest.nextKey)
        assertEquals(listOf("m1"), older.data.map { it.properties.id })
    }

    @Test
    fun eventMessageSummarisesUpToThreeShownParticipants() {
        val messages = database.chatSyncStore() as MessageDaoImpl
        messages.updateChat(ChatEntity("e1", 1L, null, GROUP, 100.0, false, true, true, 2, false, false, ChatType.GROUP))
        messages.eventDao.eventInsertAdapter.insert(
            EventDbEntity(5L, 1L, Avatar("o", "t"), "Picnic", null, null, null, null, null, 0L, 0L, null, 1, JoinEventStatus.GO)
        )
        messages.eventCrossRefInsert.insert(MessageEventCrossRef("e1", 5L))
        // Five participants joined in order 1..5; the second one's profile is deleted.
        for (remoteId in 1L..5L) {
            database.contactRepository().insertRecord(
                ProfileDbEntity(remoteId, 0L, "l$remoteId", PersonName("P$remoteId", null), null, null, null, null,
                    null, null, AccountType.PERSONAL, false, remoteId == 2L)
            )
            messages.eventDao.participantInsertAdapter.insert(ParticipantDbEntity(remoteId, 5L, remoteId, remoteId, true))
        }

        val event = page(null).data.single() as EventMessage
        assertEquals(listOf(1L, 3L, 4L), event.listOfProfileAvatarData.map { it.idEntity })
        assertEquals(5, event.countParticipants)
    }

    private companion object {
        const val GROUP = 7L
    }
}
