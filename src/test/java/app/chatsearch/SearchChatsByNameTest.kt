package app.chatsearch

import accounts.AccountNetworkUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.chat.MessageItemMapper
import app.chat.dao.GroupDao
import app.chat.dao.named.updateProfile
import app.chat.dao.syncGroupMembers
import app.chat.preview.ChatPreviewUiEntity
import app.chat.preview.GroupPreviewUiEntity
import app.contact.ChatStatus
import app.contact.EntityMappers
import app.contact.Group
import app.contact.MemberOfGroup
import app.contact.PublicProfile
import app.conversation.domain.CreateChatMessageUseCase
import app.conversation.domain.SearchChatsUseCase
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
import app.screen.DelegatingRouter
import java.lang.reflect.Proxy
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search chats: a query finds the account's stored group and 1:1 chat by name, and nothing else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchChatsByNameTest {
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
    fun theGroupAndTheChatAreFoundByName() {
        val me = PublicProfile(ACCOUNT_ID, "local-7", "Me", "Self", null, null, null, null, 3L, null, null, AccountType.PERSONAL, false, false)
        runBlocking {
            for ((id, name) in listOf(11L to "Lee family", 12L to "Engines")) {
                syncGroupMembers(database.groupSyncStore() as GroupDao, Group(id, name, "", Avatar(null, null), true,
                    listOf(MemberOfGroup(100 + id, id, null, me, 5L, 1, MemberOfGroup.MemberStatus.JOINED)),
                    AccountType.PERSONAL, false, null, false, 1))
            }
            database.publicProfileDao().updateProfile(
                ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                    PublicProfileNetworkEntity(PROFILE_ID, "local-42", "Ann", "Lee", null, null, null, "key", 1, null, null, AccountType.PERSONAL, false)
                ))
            )
            createMessage().execute(
                CreateChatMessageUseCase.Params(AccountType.PERSONAL, "Hi", "key", PROFILE_ID, null, null, null, null, false, null, false)
            ).getOrThrow()
        }
        database.openHelper.writableDatabase.execSQL("UPDATE chats SET chatStatus=? WHERE profile_id=?", arrayOf<Any>(ChatStatus.ACCEPTED.ordinal, PROFILE_ID))

        val vm = SearchListChatViewModel(AccountType.PERSONAL, DelegatingRouter(null), SearchChatsUseCase(chats()),
            AccountNetworkUseCase(session(AccountsHolder(null, ACCOUNT, true, "token"))), resources)
        // The user types once the page's account has loaded.
        repeat(500) {
            if (vm.accountEntity == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        vm.viewModelScope.launch { SearchChatsContinuation(vm, "lee", null).invoke(this) }
        var found: List<*> = emptyList<Any>()
        repeat(500) {
            if (found.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                found = vm.getState().chats
                Thread.sleep(10)
            }
        }

        assertEquals(2, found.size)
        assertEquals("Lee family", found.filterIsInstance<GroupPreviewUiEntity>().single().name)
        assertEquals("Ann Lee", found.filterIsInstance<ChatPreviewUiEntity>().single().name)
    }

    private fun chats() = ChatsRepositoryImpl(unused(), database.chatRepository(), database.groupSyncStore())

    private fun createMessage(): CreateChatMessageUseCase {
        val messageDao = database.chatSyncStore()
        val messages = MessageRepositoryImpl(
            unused<MessageService>(), unused<GroupService>(), database.publicProfileDao(), messageDao,
            database.groupSyncStore(), database.chatRepository(),
            MessageItemMapper(messageDao, unused<ProfileRepository>(), resources, PendingIdQueues()), resources
        )
        return CreateChatMessageUseCase(app.contentResolver, chats(), messages, session(null), resources,
            UtiResolver(app, Json), messageDao, FileStore(app))
    }

    private fun session(holder: AccountsHolder?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getAccountsHolder" -> holder
                "observeSession" -> MutableSharedFlow<String?>()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountSession

    /** A collaborator the search path never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private companion object {
        const val ACCOUNT_ID = 7L
        const val PROFILE_ID = 42L
        val ACCOUNT = AccountNetworkEntity(
            ACCOUNT_ID.toInt(), "Me", "Self", null, false, "", "", "UTC", "", Avatar(null, null), AccountType.PERSONAL, PrivacySettingsNetworkEntity()
        )
    }
}
