package app.socket

import android.app.Application
import android.util.Base64
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.chat.MessageItemMapper
import app.chat.list.NetworkUtils
import app.chat.source.GetProfileByIdUseCase
import app.contact.PublicProfile
import app.conversation.domain.EnqueueDownloadUseCase
import app.data.repository.ChatRepository
import app.data.repository.GroupRepository
import app.data.repository.ProfileRepository
import app.data.repository.RequestRepository
import app.either.getOrThrow
import app.keys.GetPublicKeyUseCase
import app.message2.ChatType
import app.message2.MessageContent
import app.messages.Envelope
import app.network.api.AccountService
import app.network.api.GroupService
import app.network.api.MessageService
import app.network.api.NotificationService
import app.notifications.support.PendingIdQueues
import app.repository.ChatsRepositoryImpl
import app.repository.EncryptionKeysRepositoryImpl
import app.repository.MessageRepositoryImpl
import app.repository.NotificationsRepositoryImpl
import app.repository.PublicProfilesRepositoryImpl
import app.resources.PreferenceStore
import app.resources.StringProvider
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import app.state.Migrations
import app.state.ResultHolder
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.security.Security
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import stubs.keystore.AndroidKeyStoreProvider

/**
 * Update frames as the socket receives them (base64 of an Envelope holding a Change), handled by
 * HandleUpdateMessageUseCase over the app's own repositories and database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandleUpdateMessageUseCaseTest {
    private lateinit var database: ChappDatabase
    private lateinit var keyStore: KeyStoreCipher
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        keyStore = KeyStoreCipher(app, PreferenceStore(app), Json.Default)
        app.deleteDatabase("chapp_database.db")
        database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations)
            .allowMainThreadQueries()
            .build()
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }

    @After
    fun close() = database.close()

    @Test
    fun incomingMessageIsDecryptedAndStoredInItsChat() = runBlocking {
        val sealed = sealFromSender(MessageContent("hi there", null, null, null, ChatType.PRIVATE, "Ann", false))

        val ref = handler().execute(frame(change("ref-1", message("c-1", sealed)))).getOrThrow()

        assertEquals("ref-1", ref)
        assertEquals(listOf("c-1|$CHAT_ID"), rows("SELECT client_id || '|' || chat_id FROM messages"))
        assertEquals(listOf("hi there"), rows("SELECT text FROM text_content WHERE message_id = 'c-1'"))
        assertEquals(listOf("$CHAT_ID|$SENDER_ID"), rows("SELECT _id || '|' || profile_id FROM chats"))
    }

    @Test
    fun undecryptableMessageIsNotStoredAndItsRefIsNotAnswered() = runBlocking {
        val sealed = sealFromSender(MessageContent("hi", null, null, null, ChatType.PRIVATE, "Ann", false))
        keys().let { it.cancelRequest(it.getDatabase().second) } // this device's key changed since

        val ref = handler().execute(frame(change("ref-2", message("c-2", sealed)))).getOrThrow()

        assertEquals("empty_ref", ref)
        assertEquals(emptyList<String>(), rows("SELECT client_id FROM messages"))
    }

    @Test
    fun deletedMessageLosesItsContentWithoutAnyKeyLookup() = runBlocking {
        val sealed = sealFromSender(MessageContent("hi", null, null, null, ChatType.PRIVATE, "Ann", false))
        handler().execute(frame(change("ref-4", message("c-4", sealed)))).getOrThrow()
        keys().let { it.cancelRequest(it.getDatabase().second) } // no key could open it any more

        val ref = handler().execute(frame(change("ref-5", message("c-4", ""), kind = 2))).getOrThrow()

        assertEquals("ref-5", ref)
        assertEquals(listOf("c-4|1"), rows("SELECT client_id || '|' || deleted FROM messages"))
        assertEquals(emptyList<String>(), rows("SELECT text FROM text_content"))
    }

    @Test
    fun notificationWithItsChatIsStored() = runBlocking {
        val chat = bytes { writeInt64(1, CHAT_ID); writeEnum(2, 1); writeInt64(8, SENDER_ID) }
        val initializer = bytes { writeInt64(1, SENDER_ID); writeString(2, "Ann") }
        val notification = bytes {
            writeInt64(1, 77L); writeInt64(2, CHAT_ID); writeInt64(3, 1_700_000_000L)
            writeByteArray(4, chat); writeByteArray(6, initializer)
        }
        val change = bytes { writeString(1, "ref-3"); writeByteArray(5, bytes { writeByteArray(1, notification) }) }

        val ref = handler().execute(frame(change)).getOrThrow()

        assertEquals("ref-3", ref)
        assertEquals(listOf("77|$CHAT_ID|1700000000|$SENDER_ID"),
            rows("SELECT notification_id || '|' || chat_id || '|' || timestamp || '|' || initializer_id FROM notifications"))
        assertEquals(listOf("$CHAT_ID|$SENDER_ID"), rows("SELECT _id || '|' || profile_id FROM chats"))
    }

    /** The sender's key pair signs; this device's key pair, made last, receives. */
    private suspend fun sealFromSender(content: MessageContent): String {
        val keys = keys()
        val sender = keys.getDatabase()
        keys.cancelRequest(sender.second)
        val receiver = keys.getDatabase()
        val sealed = MessageCipher(keyStore).encryptMessage(NetworkUtils.encodeBase64(receiver.first.bytes), content)
        keys.cancelRequest(receiver.second)
        profiles().saveProfile(PublicProfile(SENDER_ID, "", "Ann", "Lee", Avatar("", ""), "", "",
            NetworkUtils.encodeBase64(sender.first.bytes), DEVICE_ID, "", "", AccountType.PERSONAL, false, false))
        return sealed
    }

    private fun keys() = EncryptionKeysRepositoryImpl(null, keyStore)

    private fun message(clientId: String, sealed: String) = bytes {
        writeInt64(1, 501L); writeInt64(3, SENDER_ID); writeInt64(4, CHAT_ID)
        writeBytes(5, ByteString.copyFromUtf8(sealed)); writeDouble(6, 1_700_000_000.0)
        writeString(11, clientId); writeInt64(12, DEVICE_ID)
    }

    private fun change(ref: String, message: ByteArray, kind: Int = 0) =
        bytes { writeString(1, ref); writeEnum(2, kind); writeByteArray(3, bytes { writeByteArray(1, message) }) }

    /** The Envelope (mode 2, an update) as the socket's binary frame carries it: base64 text. */
    private fun frame(change: ByteArray): Envelope {
        val text = NetworkUtils.encodeBase64(bytes { writeEnum(2, 2); writeByteArray(5, change) })
        return Envelope.parseFrom(Base64.decode(text, Base64.DEFAULT))
    }

    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        val coded = CodedOutputStream.newInstance(out)
        coded.write()
        coded.flush()
        return out.toByteArray()
    }

    private fun rows(sql: String): List<String> {
        val cursor = database.openHelper.readableDatabase.query(sql)
        return cursor.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
    }

    private fun profiles() = PublicProfilesRepositoryImpl(
        database.publicProfileDao(), database.groupSyncStore(), database.eventDao(), database.chatStorage(), unused<AccountService>()
    )

    private fun handler(): HandleUpdateMessageUseCase {
        val resources = StringProvider(app)
        val messageDao = database.chatSyncStore()
        val pager = MessageItemMapper(messageDao, unused<ProfileRepository>(), resources, PendingIdQueues())
        return HandleUpdateMessageUseCase(
            NotificationsRepositoryImpl(unused<NotificationService>(), database.chatStorage(), database.chatRepository(),
                database.groupSyncStore(), database.publicProfileDao()),
            ChatsRepositoryImpl(unused(), database.chatRepository(), database.groupSyncStore()),
            unused<GroupRepository>(),
            MessageRepositoryImpl(unused<MessageService>(), unused<GroupService>(), database.publicProfileDao(), messageDao,
                database.groupSyncStore(), database.chatRepository(), pager, resources),
            profiles(),
            unused<ChatRepository>(),
            GetProfileByIdUseCase(profiles()),
            GetPublicKeyUseCase(unused<RequestRepository>()),
            MessageCipher(keyStore),
            EnqueueDownloadUseCase(WorkManager.getInstance(app))
        )
    }

    /** A collaborator these updates never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private companion object {
        const val SENDER_ID = 42L
        const val CHAT_ID = 7L
        const val DEVICE_ID = 3L
    }
}
