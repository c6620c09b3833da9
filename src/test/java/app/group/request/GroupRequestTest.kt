package app.group.request

import android.app.Application
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.chats.usecase.DeleteLocalGroupUseCase
import app.chats.usecase.GroupDetailsUseCase
import app.chats.usecase.GroupInsertUseCase
import app.chats.usecase.SetGroupAccountUseCase
import app.contact.EntityMappers
import app.contact.MemberOfGroup
import app.conversation.domain.InsertTextMessageUseCase
import app.conversation.group.GroupDetailsFragment
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.network.api.NotificationService
import app.pipeline.CommandQueue
import app.repository.GroupRepositoryImpl
import app.repository.NotificationsRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import app.usecase3.AccountTypeLookup
import app.usecase3.DeleteNotificationByIdUseCase
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import coroutines.CoroutineHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer
import app.group.fake
import app.group.picture
import app.group.signInOnStub
import app.group.until

/**
 * A group invitation as its screen answers it, against the stub server: accepting joins the group,
 * keeps it with its "group chat created" notice and opens its chat; rejecting leaves it, drops the
 * group and the invitation here and closes; an invitation to a group that is gone shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupRequestTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        server = StubServer.start()
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChappDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun acceptingJoinsTheGroupAndOpensItsChat() {
        val (bo, boId) = signIn("+14155550221", "Bo")
        val (ann, _) = signIn("+14155550222", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        val request = request(bo)

        request.accepted = true // as the accept button sets it
        CoroutineHelpers.launch(request.viewModelScope, null, 0, AcceptGroupRequestTask(request, null), 3)
        until { commands.isNotEmpty() }

        val members = runBlocking { groups(ann).fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(MemberOfGroup.MemberStatus.JOINED, members.single { it.profile.remoteId == boId }.status)
        val created = RuntimeEnvironment.getApplication().getString(R.string.msg_group_chat_created, "Team")
        assertEquals(listOf(created to 2), notices(group.id))
        val chat = ((commands.single() as Replace).screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(chat is GroupDetailsFragment)
        assertEquals(group.id, chat.requireArguments().getLong("o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.GROUP_ID"))
    }

    @Test
    fun rejectingLeavesTheGroupAndDropsTheInvitation() {
        val (bo, boId) = signIn("+14155550223", "Bo")
        val (ann, annId) = signIn("+14155550224", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        val request = request(bo)
        assertEquals(1, runBlocking { notifications(bo).observePersistedNotifications(AccountType.PERSONAL).first() }.size)

        CoroutineHelpers.launch(request.viewModelScope, null, 0, RejectGroupRequestTask(request, null), 3)
        until { commands.isNotEmpty() } // the invitation is gone, so the screen closes
        assertTrue(commands.single() is BackTo)
        assertEquals(listOf<Any>(), runBlocking { notifications(bo).observePersistedNotifications(AccountType.PERSONAL).first() })

        val members = runBlocking { groups(ann).fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(listOf(annId), members.map { it.profile.remoteId })
    }

    @Test
    fun anInvitationToADeletedGroupShowsTheError() {
        val (bo, boId) = signIn("+14155550225", "Bo")
        val (ann, _) = signIn("+14155550226", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        val request = request(bo)
        runBlocking { groups(ann).syncGroup(group.id, AccountType.PERSONAL) } // Ann deletes the group

        CoroutineHelpers.launch(request.viewModelScope, null, 0, AcceptGroupRequestTask(request, null), 3)
        until { request.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), request.uiEvents.value)
        assertEquals(listOf<Pair<String, Int>>(), notices(group.id))
        assertTrue(commands.isEmpty())
    }

    /** The screen's view model for the invitation that reached the token's account, kept as the notifications tab keeps it. */
    private fun request(token: String): GroupRequestViewModel {
        val notifications = notifications(token)
        val invite = runBlocking {
            val fetched = notifications.fetchNotifications(AccountType.PERSONAL).entries
            notifications.persistNotifications(fetched)
            fetched.single { it.type == NotificationNetworkEntity.Type.GROUP_INVITE }
        }
        val groups = groups(token)
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@GroupRequestTest.commands.addAll(commands) }
        })
        return GroupRequestViewModel(
            invite.id, EntityMappers.profileFromNetwork(invite.initializer),
            EntityMappers.groupFromNetwork(invite.source as GroupNetworkEntity), router, AccountTypeLookup(notifications),
            SetGroupAccountUseCase(groups), GroupDetailsUseCase(groups), GroupInsertUseCase(groups),
            InsertTextMessageUseCase(database.chatSyncStore()), DeleteLocalGroupUseCase(groups),
            DeleteNotificationByIdUseCase(notifications), fake<ErrorMessageSource>("refused"),
            StringProvider(RuntimeEnvironment.getApplication()), fake()
        )
    }

    /** The system notices kept in the group's chat, with their types. */
    private fun notices(groupId: Long): List<Pair<String, Int>> =
        database.openHelper.readableDatabase.query(
            "SELECT s.text, s.type FROM messages m JOIN system_messages s ON s.system_message_id = m.client_id WHERE m.message_group_id = ?",
            arrayOf<Any>(groupId)
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() }

    private fun retrofit(token: String): Retrofit {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }

    private fun groups(token: String) = GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())

    private fun notifications(token: String) = NotificationsRepositoryImpl(
        retrofit(token).create(NotificationService::class.java), database.chatStorage(), database.chatRepository(),
        database.groupSyncStore(), database.publicProfileDao()
    )

    private fun signIn(phone: String, name: String) = signInOnStub(server, http, phone, name)
}
