package app.chat.list

import accounts.AccountAvatarFlowUseCase
import accounts.AccountNetworkUseCase
import accounts.AccountsFlowUseCase
import accounts.GetMuteSettingsUseCase
import app.chat.MessageItemMapper
import app.chat.dao.GroupDao
import app.chat.dao.named.updateProfile
import app.chat.dao.syncGroupMembers
import app.chat2.PinChatUseCase
import app.chats.usecase.ChatsByAccountUseCase as GroupsByAccountUseCase
import app.chats.usecase.DeleteOrLeaveGroupUseCase
import app.contact.ChatStatus
import app.contact.EntityMappers
import app.contact.Group
import app.contact.MemberOfGroup
import app.contact.PublicProfile
import app.conversation.domain.ChatsByAccountUseCase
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
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.unused
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.rules.ExternalResource
import ri.AnalyticsTracker

/**
 * What the chat list and chat search tests share: the app's database in memory, open for each test;
 * the chats and groups stored there for the signed-in personal account (id 7) as the app stores them;
 * and the list's view model as its factory builds it. Collaborators these paths never call are unused.
 */
class StoredChats : ExternalResource() {
    private lateinit var database: ChappDatabase
    private val app get() = HostRun.app
    val resources get() = StringProvider(app)

    override fun before() {
        database = HostRun.memoryDatabase()
    }

    override fun after() = database.close()

    /** The signed-in account as a member of its groups. */
    private val me = PublicProfile(ACCOUNT_ID, "local-7", "Me", "Self", null, null, null, null, 3L, null, null, AccountType.PERSONAL, false, false)

    /** A group the account is a member of, as the group sync stores it. */
    fun storeGroup(id: Long, name: String, description: String, memberId: Long) = runBlocking {
        syncGroupMembers(database.groupSyncStore() as GroupDao, Group(id, name, description, Avatar(null, null), true,
            listOf(MemberOfGroup(memberId, id, null, me, 5L, 1, MemberOfGroup.MemberStatus.JOINED)),
            AccountType.PERSONAL, false, null, false, 1))
    }

    /** The 1:1 chat with Ann Lee, whose last message is the text; the receiver accepted the request, so the chat leaves INITIAL, which the list leaves out. */
    fun storeChat(profileId: Long, text: String) {
        runBlocking {
            database.publicProfileDao().updateProfile(
                ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                    PublicProfileNetworkEntity(profileId, "local-42", "Ann", "Lee", null, null, null, "key", 1, null, null, AccountType.PERSONAL, false)
                ))
            )
            createMessage().execute(
                CreateChatMessageUseCase.Params(AccountType.PERSONAL, text, "key", profileId, null, null, null, null, false, null, false)
            ).getOrThrow()
        }
        database.openHelper.writableDatabase.execSQL("UPDATE chats SET chatStatus=? WHERE profile_id=?", arrayOf<Any>(ChatStatus.ACCEPTED.ordinal, profileId))
    }

    fun chats() = ChatsRepositoryImpl(unused(), database.chatRepository(), database.groupSyncStore())

    fun messages(): MessageRepositoryImpl {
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

    /** The session with the holder of the signed-in account, or none. */
    fun session(holder: AccountsHolder?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getAccountsHolder" -> holder
                "observeSession" -> MutableSharedFlow<String?>()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountSession

    /** The accounts made on this device (a work profile created), as the accounts repository tells them. */
    val accountsMade = MutableSharedFlow<Any>()

    /** The chat list page of the account type (the signed-in user has no work profile); its Clear chat goes to the messages given. */
    fun viewModel(clear: MessageRepository, type: AccountType = AccountType.PERSONAL): ChatListViewModel {
        val session = session(AccountsHolder(null, ACCOUNT, true, "token"))
        val mutes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMuteRepository::class.java)) { _, method, _ ->
            if (method.name == "observeAccounts") accountsMade
            else if (method.name.startsWith("observe")) MutableSharedFlow<Any>() else throw UnsupportedOperationException(method.name)
        } as AccountMuteRepository
        val socket = SocketClient(session, OkHttpClient(), CoroutineScope(Dispatchers.IO), Json)
        val groups = unused<GroupRepository>()
        val chats = chats()
        val analytics = unused<AnalyticsTracker>()
        return ChatListViewModel(
            type, DelegatingRouter(null), AccountsFlowUseCase(mutes), AccountNetworkUseCase(session),
            GetMuteSettingsUseCase(mutes), ChatsByAccountUseCase(chats), AccountAvatarFlowUseCase(mutes),
            GroupsByAccountUseCase(chats), GetAccountChatsUseCase(chats),
            MuteChatUseCase(socket, Json, analytics, groups), UpdateChatReadStateUseCase(chats, groups),
            CheckAndUnMutedStateUseCase(Json, socket, groups, chats),
            UpdateGroupMessageReadStateUseCase(unused<MessageRepository>(), socket, Json),
            RequestInitialChatsUseCase(socket, groups, session, resources), ClearChatUseCase(clear),
            DeleteOrLeaveGroupUseCase(groups), PinChatUseCase(chats),
            object : ErrorMessageSource {
                override fun messageFor(throwable: Throwable): String = "error: " + throwable.message
                override fun messageForBody(responseBody: ResponseBody): String = throw AssertionError()
            },
            resources, analytics
        )
    }

    companion object {
        const val ACCOUNT_ID = 7L
        val ACCOUNT = AccountNetworkEntity(
            ACCOUNT_ID.toInt(), "Me", "Self", null, false, "", "", "UTC", "", Avatar(null, null), AccountType.PERSONAL, PrivacySettingsNetworkEntity()
        )
    }
}
