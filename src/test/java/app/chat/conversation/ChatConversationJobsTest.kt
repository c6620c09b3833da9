package app.chat.conversation

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.WorkManager
import accounts.AccountNetworkUseCase
import app.audio.recording.AudioRecorder
import app.chat.MessageItemMapper
import app.chat.source.ChatMediaSource
import app.chat.action.ChatRequestAction
import app.conversation.domain.AcceptChatUseCase
import app.conversation.domain.AudioRecordingUseCase
import app.conversation.domain.ClearMessageContentUseCase
import app.conversation.domain.CreateChatMessageUseCase
import app.conversation.domain.EnqueueDownloadUseCase
import app.conversation.domain.GetChatMessagesUseCase
import app.conversation.domain.LoadMessagesUseCase
import app.conversation.domain.MessageSeparatorReference
import app.conversation.message.MessageDate
import app.conversation.message.MessageItem
import app.conversation.message.MessageProperties
import app.conversation.message.NullMessage
import app.conversation.domain.ObserveChatMessageCameUseCase
import app.conversation.domain.RecordAudioUseCase
import app.conversation.domain.SaveBitmapLocationDbUseCase
import app.conversation.domain.SendMessageUseCase
import app.conversation.domain.SendMessageUserStory
import app.conversation.domain.UpdateChatMessageUseCase
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateMessageReadStateUseCase
import app.conversation.domain.UploadAttachmentUseCase
import app.data.repository.AccountSession
import app.data.repository.ProfileRepository
import app.either.getOrThrow
import app.error.ErrorMessageSource
import app.files.FileStore
import app.files.UtiResolver
import app.network.api.AttachmentService
import app.network.api.GroupService
import app.network.api.MessageService
import app.notifications.support.PendingIdQueues
import app.pipeline.CommandQueue
import app.repository.AttachmentsRepositoryImpl
import app.repository.ChatsRepositoryImpl
import app.repository.GroupRepositoryImpl
import app.repository.MessageRepositoryImpl
import app.repository.ProfileDetailsFlow
import app.repository.ProfileFlow
import app.resources.StringProvider
import app.screen.DelegatingRouter
import app.secure.crypto.MessageCipher
import app.socket.IsSocketConnectedUseCase
import app.socket2.SocketClient
import app.upload.MessageCallbackRegistry
import app.usecase.CopyToClipboardUseCase
import app.usecase.CopyUriToFileUseCase
import app.usecase.TestFillMessagesUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.cancel
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * The 1:1 chat screen's jobs through its view model against the stub server: opening a chat marks
 * it read; deleting a message for both removes it on the server and marks it here, deleting it for
 * me only marks it here; copying puts the text on the clipboard; a map snapshot is filed under its message; a chat request accepted keeps the
 * chat open, declined closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatConversationJobsTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    /** The view models' scopes and the one they are handed: what still runs on the database when a test ends. */
    private val scopes = mutableListOf<CoroutineScope>()

    @Before
    fun start() {
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }

    @After
    fun stop() {
        scopes.forEach { it.cancel() } // before the database closes
    }

    @Test
    fun deleteForBothRemovesTheMessageOnTheServerAndForMeKeepsIt() {
        val ann = signIn("+14155550301", "Ann")
        val bo = signIn("+14155550302", "Bo").second
        val chat = viewModel(ann.first, bo)
        val both = storeAndSend(chat, ann.first, bo, "for both")
        val mine = storeAndSend(chat, ann.first, bo, "for me")

        chat.viewModelScope.launch(block = deleteMessageJob(chat, both.first, true))
        HostRun.untilTrue { deleted(both.first) }
        chat.viewModelScope.launch(block = deleteMessageJob(chat, mine.first, false))
        HostRun.untilTrue { deleted(mine.first) }

        // An edit of a message the server no longer holds comes back as a new message.
        assertNotEquals(both.second, post(ann.first, bo, both.first, edited = true))
        assertEquals(mine.second, post(ann.first, bo, mine.first, edited = true))
        assertEquals(null, chat.uiEvents.value)
    }

    @Test
    fun openingAnUnreadChatMarksItRead() {
        val ann = signIn("+14155550304", "Ann").first
        val params = CreateChatMessageUseCase.Params(AccountType.PERSONAL, "Hi", "key", 7L, null, null, null, null, false, null, false)
        runBlocking { createMessage(ann).execute(params).getOrThrow() }
        database.openHelper.writableDatabase.execSQL("UPDATE chats SET chat_is_read=0 WHERE profile_id=7")

        viewModel(ann, 7L)
        HostRun.untilTrue { isRead(7L) }
    }

    @Test
    fun acceptingARequestKeepsTheChatAndDecliningClosesIt() {
        val (ann, annId) = signIn("+14155550305", "Ann")
        val (bo, boId) = signIn("+14155550306", "Bo")
        val (cy, cyId) = signIn("+14155550307", "Cy")
        val fromBo = chatOf(bo, annId)
        val fromCy = chatOf(cy, annId)
        val answer = AcceptChatUseCase(chats(ann))

        val accepted = runBlocking { answer.execute(AcceptChatUseCase.Params(AccountType.PERSONAL, fromBo, ChatRequestAction.ACCEPT)).getOrThrow() }
        assertEquals(boId, accepted.profileId)
        assertTrue(storedChat(boId))
        assertEquals(200, status(bo, annId))

        runBlocking { answer.execute(AcceptChatUseCase.Params(AccountType.PERSONAL, fromCy, ChatRequestAction.REJECT)).getOrThrow() }
        assertFalse(storedChat(cyId))
        assertEquals(403, status(cy, annId))
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val chat = viewModel(signIn("+14155550303", "Ann").first, 1L)
        chat.viewModelScope.launch(block = copyTextMessageJob(chat, "Copied text"))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        HostRun.untilTrue { clipboard.primaryClip != null }
        assertEquals("Copied text", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun daysStillGetTheirDateOnceTheUnreadMarkerIsKept() {
        val separators = MessageSeparatorReference(GetChatMessagesUseCase(database, StringProvider(app), mapper()))
        fun message(id: String, sendTime: Double, read: Boolean) =
            object : MessageItem(MessageProperties(id, 1L, sendTime, false, false, read, "", "", "", false, false, 2)) {}
        assertEquals(NullMessage.INSTANCE, separators.invoke(message("m2", 200.0, false), message("m1", 100.0, true), null))
        assertTrue(separators.invoke(message("m4", 864000.0, true), message("m3", 86400.0, true), null) is MessageDate)
    }

    @Test
    fun aLocationSnapshotIsFiledUnderItsMessage() {
        val chat = viewModel(signIn("+14155550308", "Ann").first, 1L)
        // As the location bubble hands it on: the bitmap, the message's id, the file's name.
        SaveLocationBitmapFunction(chat).k(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), "loc-1", "1700000000")
        HostRun.untilTrue { java.io.File(app.getExternalFilesDir("chap_files"), "loc-1/1700000000").exists() }
    }

    /** A text stored the way the send job stores it, then posted as the app would: its id and the server's. */
    private fun storeAndSend(chat: ChatConversationViewModel, token: String, to: Long, text: String): Pair<String, Long> {
        val params = CreateChatMessageUseCase.Params(AccountType.PERSONAL, text, "key", to, null, null, null, null, false, null, false)
        val id = runBlocking { createMessage(token).execute(params).getOrThrow() }.id
        return id to post(token, to, id, edited = false)
    }

    private fun isRead(profileId: Long): Boolean =
        database.openHelper.readableDatabase.query("SELECT chat_is_read FROM chats WHERE profile_id=?", arrayOf<Any>(profileId))
            .use { it.moveToFirst() && it.getInt(0) == 1 }

    private fun deleted(clientId: String): Boolean =
        database.openHelper.readableDatabase.query("SELECT deleted FROM messages WHERE client_id=?", arrayOf<Any>(clientId))
            .use { it.moveToFirst() && it.getInt(0) == 1 }

    private fun messages(token: String): MessageRepositoryImpl {
        val retrofit = retrofit(token)
        val dao = database.chatSyncStore()
        return MessageRepositoryImpl(
            retrofit.create(MessageService::class.java), retrofit.create(GroupService::class.java), database.publicProfileDao(),
            dao, database.groupSyncStore(), database.chatRepository(), mapper(), StringProvider(app)
        )
    }

    private fun chats() = ChatsRepositoryImpl(fake<MessageService>(), database.chatRepository(), database.groupSyncStore())

    private fun signIn(phone: String, name: String) = HostRun.signIn(server, phone, name)

    private fun chats(token: String) =
        ChatsRepositoryImpl(retrofit(token).create(MessageService::class.java), database.chatRepository(), database.groupSyncStore())

    private fun storedChat(profileId: Long): Boolean =
        database.openHelper.readableDatabase.query("SELECT 1 FROM chats WHERE profile_id=?", arrayOf<Any>(profileId)).use { it.moveToFirst() }

    /** The chat a first message from the sender opens as a request: its server id. */
    private fun chatOf(token: String, to: Long): Long {
        val answer = HostRun.call(messageRequest(token, to, "first-$to-${token.hashCode()}", false))
        return Regex("\"chat_id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
    }

    /** The HTTP status of a further message from the sender. */
    private fun status(token: String, to: Long): Int =
        http.newCall(messageRequest(token, to, "next-${token.hashCode()}", false)).execute().use { it.code }

    private fun mapper() = MessageItemMapper(database.chatSyncStore(), fake<ProfileRepository>(), StringProvider(app), PendingIdQueues())

    private fun createMessage(token: String) = CreateChatMessageUseCase(
        app.contentResolver, chats(), messages(token), fake<AccountSession>(), StringProvider(app), UtiResolver(app, Json),
        database.chatSyncStore(), FileStore(app)
    )

    /** The view model as the screen's factory builds it, for the chat with [profileId]. */
    private fun viewModel(token: String, profileId: Long): ChatConversationViewModel {
        val messages = messages(token)
        val retrofit = retrofit(token)
        val cipher = MessageCipher(null)
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, method, _ ->
            if (method.returnType == ProfileFlow::class.java) ProfileFlow(emptyFlow()) else ProfileDetailsFlow(emptyFlow())
        } as ProfileRepository
        val recorder = AudioRecorder(FileStore(app))
        val socket = SocketClient(fake(), http, CoroutineScope(Job().apply { cancel() }), json)
        return ChatConversationViewModel(
            profileId, DelegatingRouter(CommandQueue()), PendingIdQueues(), LoadMessagesUseCase(messages),
            IsSocketConnectedUseCase(emptyFlow()), ChatMediaSource(profiles),
            SendMessageUserStory(
                createMessage(token),
                SendMessageUseCase(
                    UploadAttachmentUseCase(AttachmentsRepositoryImpl(retrofit.create(AttachmentService::class.java), MessageCallbackRegistry()), cipher),
                    messages, cipher, StringProvider(app), profiles, fake()
                ),
                UpdateChatMessageUseCase(messages)
            ),
            UpdateMessageReadStateUseCase(fake(), messages, socket, json),
            UpdateChatReadStateUseCase(chats(), GroupRepositoryImpl(retrofit.create(GroupService::class.java), database.groupSyncStore())),
            EnqueueDownloadUseCase(WorkManager.getInstance(app)), SaveBitmapLocationDbUseCase(FileStore(app), messages),
            CopyToClipboardUseCase(app), ClearMessageContentUseCase(messages), AccountNetworkUseCase(fake()),
            CopyUriToFileUseCase(app, FileStore(app)), StringProvider(app), fake<ErrorMessageSource>("refused"),
            CoroutineScope(Job()).also { scopes += it }, GetChatMessagesUseCase(database, StringProvider(app), mapper()),
            ObserveChatMessageCameUseCase(chats(), messages), RecordAudioUseCase(recorder), AudioRecordingUseCase(recorder),
            playback.CommonAudioPlayback(app, FileStore(app)), mapper(), TestFillMessagesUseCase(messages)
        ).also { scopes += it.viewModelScope }
    }

    private fun retrofit(token: String) = HostRun.retrofit(server) { token }

    /** POST messages as the app sends a 1:1 message: the server's id for it. */
    private fun post(token: String, to: Long, clientId: String, edited: Boolean): Long {
        val answer = HostRun.call(messageRequest(token, to, clientId, edited))
        return Regex("\"id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
    }

    private fun messageRequest(token: String, to: Long, clientId: String, edited: Boolean): Request {
        val body = """{"message":{"destination":$to,"client_id":"$clientId","content":"c2lwaGVy","edited":$edited}}"""
        return Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    }
}
