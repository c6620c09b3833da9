package app.conversation.domain

import android.app.Application
import androidx.room.Room
import app.chat.MessageItemMapper
import app.chat.dao.ChatSyncStore
import app.conversation.message.SystemMessage
import app.conversation.message.TextMessage
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.either.getOrThrow
import app.files.FileStore
import app.files.UtiResolver
import app.network.api.GroupService
import app.network.api.MessageService
import app.notifications.support.PendingIdQueues
import app.repository.ChatsRepositoryImpl
import app.repository.MessageRepositoryImpl
import app.resources.StringProvider
import app.state.Migrations
import app.state.ResultHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The first step of sending a 1:1 text (CreateChatMessageUseCase): the message is stored before it
 * goes out, in the chat with the profile (created with its request notice when there is none), and
 * the chat screen's pager reads it back newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendChatMessageTest {
    private lateinit var database: ChappDatabase
    private val app get() = RuntimeEnvironment.getApplication()
    private val resources get() = StringProvider(app)

    @Before
    fun open() {
        app.deleteDatabase("chapp_database.db")
        database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    @Test
    fun outgoingTextIsStoredInANewChatAndPagedNewestFirst() = runBlocking {
        val sent = createMessage("key").execute(params("Hello", "key")).getOrThrow()
        assertEquals(3, sent.sendStatus)

        // The chat screen pages the chat by its interlocutor.
        val page = pager(database.chatSyncStore()).toListItems(PROFILE_ID, Double.MAX_VALUE, 40)
        assertEquals(2, page.size)
        assertEquals("Hello", (page[0] as TextMessage).text)
        assertEquals(sent.id, page[0].properties.id)
        assertEquals(resources.getString(R.string.you_have_sent_request), (page[1] as SystemMessage).text)
        // The next page starts below the oldest message: nothing is older.
        assertEquals(0, pager(database.chatSyncStore()).toListItems(PROFILE_ID, page[1].properties.sendTime, 40).size)
    }

    @Test
    fun receiverWithoutKeyFailsBeforeAnyChatIsMade() = runBlocking {
        val failure = runCatching { createMessage(null).execute(params("Hello", null)).getOrThrow() }.exceptionOrNull()
        assertEquals(resources.getString(R.string.user_dont_have_key), failure?.message)
        assertNull(chats().getChatMessages(PROFILE_ID))
    }

    private fun params(text: String, key: String?) = CreateChatMessageUseCase.Params(
        AccountType.PERSONAL, text, key, PROFILE_ID, null, null, null, null, false, null, false
    )

    private fun chats() = ChatsRepositoryImpl(unused(), database.chatRepository(), database.groupSyncStore())

    private fun pager(messageDao: ChatSyncStore) =
        MessageItemMapper(messageDao, unused<ProfileRepository>(), resources, PendingIdQueues())

    private fun createMessage(key: String?): CreateChatMessageUseCase {
        val messageDao = database.chatSyncStore()
        val messages = MessageRepositoryImpl(
            unused<MessageService>(), unused<GroupService>(), database.publicProfileDao(), messageDao,
            database.groupSyncStore(), database.chatRepository(), pager(messageDao), resources
        )
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            if (method.name == "getAccountsHolder") null else throw UnsupportedOperationException(method.name)
        } as AccountSession
        return CreateChatMessageUseCase(
            app.contentResolver, chats(), messages, session, resources, UtiResolver(app, Json), messageDao,
            FileStore(app)
        )
    }

    /** A collaborator the text path never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private companion object {
        const val PROFILE_ID = 42L
    }
}
