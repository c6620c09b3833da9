package app.chat.list

import accounts.AccountAvatarFlowUseCase
import accounts.AccountNetworkUseCase
import accounts.AccountsFlowUseCase
import accounts.GetMuteSettingsUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.chat.MessageItemMapper
import app.chat.dao.named.updateProfile
import app.chat.preview.ChatPreviewUiEntity
import app.chat2.PinChatUseCase
import app.chats.usecase.DeleteOrLeaveGroupUseCase
import app.chats.usecase.ChatsByAccountUseCase as GroupsByAccountUseCase
import app.conversation.domain.ChatsByAccountUseCase
import app.contact.ChatStatus
import app.message2.ChatType
import app.contact.EntityMappers
import app.contact.Group
import app.contact.MemberOfGroup
import app.contact.PublicProfile
import app.chat.dao.GroupDao
import app.chat.dao.syncGroupMembers
import app.chat.preview.GroupPreviewUiEntity
import app.conversation.domain.CheckAndUnMutedStateUseCase
import app.conversation.domain.ClearChatUseCase
import app.conversation.domain.CreateChatMessageUseCase
import app.conversation.domain.GetAccountChatsUseCase
import app.conversation.domain.MuteChatUseCase
import app.conversation.domain.RequestInitialChatsUseCase
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateGroupMessageReadStateUseCase
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountSession
import app.data.repository.GroupRepository
import app.data.repository.MessageRepository
import app.data.repository.ProfileRepository
import app.either.getOrThrow
import app.error.ErrorMessageSource
import app.files.FileStore
import app.files.UtiResolver
import app.network.api.GroupService
import app.network.api.MessageService
import app.notifications.support.PendingIdQueues
import app.repository.ChatsRepositoryImpl
import app.repository.MessageRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import app.socket2.SocketClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mapper.ContactConverter
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ri.AnalyticsTracker

/** The chat list page: the signed-in account's stored chat comes up as a row with its last message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListStoredChatRowTest {
    private lateinit var database: ChappDatabase
    private val app get() = RuntimeEnvironment.getApplication()
    private val resources get() = StringProvider(app)

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = database.close()

    @Test
    fun theStoredChatIsListedWithItsLastMessage() {
        storeChat()
        val row = listedRows(viewModel()).single() as ChatPreviewUiEntity
        assertEquals(PROFILE_ID, row.profileId)
        assertEquals("Ann Lee", row.name)
        assertEquals("See you at 5", row.text)
    }

    /** Pin from the row's menu (ChatMenuClickListener hands the row's profile id and pin state on). */
    @Test
    fun pinningTheChatShowsItPinned() {
        storeChat()
        val vm = viewModel()
        val row = listedRows(vm).single() as ChatPreviewUiEntity
        assertEquals(false, row.pin)

        vm.pinChat(row.profileId, row.pin, ChatType.PRIVATE)
        assertEquals(true, awaitRow(vm) { it.pin })
    }

    /** Read from the row's menu (ToggleChatFlagClickListener launches ReadActionChatJob with the flipped state). */
    @Test
    fun markingTheChatReadShowsItRead() {
        storeChat()
        val vm = viewModel()
        val row = listedRows(vm).single() as ChatPreviewUiEntity
        assertEquals(false, row.isRead)

        vm.viewModelScope.launch { ReadActionChatJob(vm, row.profileId, !row.isRead, row.chatId, null).invoke(this) }
        assertEquals(true, awaitRow(vm) { it.isRead })
    }

    /** Delete from the row's menu (the dialog's DeleteChatDialogListener launches DeleteChatCoroutine): the chat leaves the list. */
    @Test
    fun deletingTheChatTakesItOffTheList() {
        storeChat()
        val me = PublicProfile(7L, "local-7", "Me", "Self", null, null, null, null, 3L, null, null, AccountType.PERSONAL, false, false)
        runBlocking {
            syncGroupMembers(database.groupSyncStore() as GroupDao, Group(11L, "Engines", "", Avatar(null, null), true,
                listOf(MemberOfGroup(111L, 11L, null, me, 5L, 1, MemberOfGroup.MemberStatus.JOINED)),
                AccountType.PERSONAL, false, null, false, 1))
        }
        val vm = viewModel()
        var rows: List<*> = emptyList<Any>()
        repeat(500) {
            if (rows.size < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                rows = vm.getState2().chatPreviewList
                Thread.sleep(10)
            }
        }
        val chat = rows.filterIsInstance<ChatPreviewUiEntity>().single()

        vm.viewModelScope.launch { DeleteChatCoroutine(vm, chat.chatId, null).invoke(this) }
        repeat(500) {
            if (rows.size != 1) {
                shadowOf(Looper.getMainLooper()).idle()
                rows = vm.getState2().chatPreviewList
                Thread.sleep(10)
            }
        }
        assertEquals(listOf("Engines"), rows.map { (it as GroupPreviewUiEntity).name })
    }

    private fun awaitRow(vm: ChatListViewModel, flag: (ChatPreviewUiEntity) -> Boolean): Boolean {
        var set = false
        repeat(500) {
            if (!set) {
                shadowOf(Looper.getMainLooper()).idle()
                set = (vm.getState2().chatPreviewList.singleOrNull() as ChatPreviewUiEntity?)?.let(flag) == true
                Thread.sleep(10)
            }
        }
        return set
    }

    private fun storeChat() {
        runBlocking {
            database.publicProfileDao().updateProfile(
                ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                    PublicProfileNetworkEntity(PROFILE_ID, "local-42", "Ann", "Lee", null, null, null, "key", 1, null, null, AccountType.PERSONAL, false)
                ))
            )
            createMessage().execute(
                CreateChatMessageUseCase.Params(AccountType.PERSONAL, "See you at 5", "key", PROFILE_ID, null, null, null, null, false, null, false)
            ).getOrThrow()
        }
        // The receiver accepted the request: the chat leaves INITIAL, which the list leaves out.
        database.openHelper.writableDatabase.execSQL("UPDATE chats SET chatStatus=? WHERE profile_id=?", arrayOf<Any>(ChatStatus.ACCEPTED.ordinal, PROFILE_ID))
    }

    private fun listedRows(vm: ChatListViewModel): List<*> {
        var rows: List<*>? = null
        repeat(500) {
            if (rows.isNullOrEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                rows = vm.getState2().chatPreviewList
                Thread.sleep(10)
            }
        }
        return rows!!
    }

    private fun chats() = ChatsRepositoryImpl(unused(), database.chatRepository(), database.groupSyncStore())

    private fun messages(): MessageRepositoryImpl {
        val messageDao = database.chatSyncStore()
        return MessageRepositoryImpl(
            unused<MessageService>(), unused<GroupService>(), database.publicProfileDao(), messageDao,
            database.groupSyncStore(), database.chatRepository(),
            MessageItemMapper(messageDao, unused<ProfileRepository>(), resources, PendingIdQueues()), resources
        )
    }

    private fun createMessage() = CreateChatMessageUseCase(
        app.contentResolver, chats(), messages(), session(null), resources, UtiResolver(app, Json),
        database.chatSyncStore(), FileStore(app)
    )

    private fun session(holder: AccountsHolder?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getAccountsHolder" -> holder
                "observeSession" -> MutableSharedFlow<String?>()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountSession

    private fun viewModel(): ChatListViewModel {
        val account = AccountNetworkEntity(
            7, "Me", "Self", null, false, "", "", "UTC", "", Avatar(null, null), AccountType.PERSONAL, PrivacySettingsNetworkEntity()
        )
        val session = session(AccountsHolder(null, account, true, "token"))
        val mutes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMuteRepository::class.java)) { _, method, _ ->
            if (method.name.startsWith("observe")) MutableSharedFlow<Any>() else throw UnsupportedOperationException(method.name)
        } as AccountMuteRepository
        val socket = SocketClient(session, OkHttpClient(), CoroutineScope(Dispatchers.IO), Json)
        val groups = unused<GroupRepository>()
        val chats = chats()
        val analytics = unused<AnalyticsTracker>()
        return ChatListViewModel(
            AccountType.PERSONAL, DelegatingRouter(null), AccountsFlowUseCase(mutes), AccountNetworkUseCase(session),
            GetMuteSettingsUseCase(mutes), ChatsByAccountUseCase(chats), AccountAvatarFlowUseCase(mutes),
            GroupsByAccountUseCase(chats), GetAccountChatsUseCase(chats),
            MuteChatUseCase(socket, Json, analytics, groups), UpdateChatReadStateUseCase(chats, groups),
            CheckAndUnMutedStateUseCase(Json, socket, groups, chats),
            UpdateGroupMessageReadStateUseCase(unused<MessageRepository>(), socket, Json),
            RequestInitialChatsUseCase(socket, groups, session, resources), ClearChatUseCase(messages()),
            DeleteOrLeaveGroupUseCase(groups), PinChatUseCase(chats),
            object : ErrorMessageSource {
                override fun messageFor(throwable: Throwable): String = "error: " + throwable.message
                override fun messageForBody(responseBody: ResponseBody): String = throw AssertionError()
            },
            resources, analytics
        )
    }

    /** A collaborator the list path never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private companion object {
        const val PROFILE_ID = 42L
    }
}
