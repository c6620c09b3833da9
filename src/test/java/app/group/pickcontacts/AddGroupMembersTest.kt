package app.group.pickcontacts

import accounts.AccountNetworkUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.chats.usecase.AddMembersToGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2
import app.contacts.AccountContactsFlow
import app.contacts.ContactSearchUseCase
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.pipeline.CommandQueue
import app.repository.GroupRepositoryImpl
import app.screen.DelegatingRouter
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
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
 * Adding members to a group from the contact picker in its edit mode, against the stub server: the
 * admin's picks are invited and the picker closes; a member who is no admin is refused and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddGroupMembersTest {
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
    fun theAdminInvitesThePickedContactsAndAMemberIsRefused() {
        val (annToken, annId) = signIn("+14155550231", "Ann")
        val (boToken, boId) = signIn("+14155550232", "Bo")
        val (_, cyId) = signIn("+14155550233", "Cy")
        val ann = repository(annToken)
        val bo = repository(boToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins

        val byBo = picker(bo, group.id)
        byBo.viewModelScope.launch { byBo.addMemberToGroupCoroutine(listOf(cyId)) }
        until { byBo.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), byBo.uiEvents.value)
        assertTrue(commands.isEmpty())

        val byAnn = picker(ann, group.id)
        byAnn.viewModelScope.launch { byAnn.addMemberToGroupCoroutine(listOf(cyId)) }
        until { commands.isNotEmpty() }
        assertTrue(commands.single() is Back)
        val members = runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(setOf(annId, boId, cyId), members.map { it.profile.remoteId }.toSet())
    }

    /** The picker in edit mode for the group, on a phone book without contacts. */
    private fun picker(repository: GroupRepositoryImpl, groupId: Long): PickGroupContactsViewModel {
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@AddGroupMembersTest.commands.addAll(commands) }
        })
        val contacts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactSyncRepository::class.java)) { _, method, _ ->
            if (method.name == "observeLinked") flowOf(emptyList<Any>()) else emptyList<Any>()
        } as ContactSyncRepository
        return PickGroupContactsViewModel(
            groupId, AccountType.PERSONAL, router, AddMembersToGroupUseCase(repository), GetGroupByIdUseCase2(repository),
            ContactSearchUseCase(contacts), AccountContactsFlow(contacts), AccountNetworkUseCase(fake<AccountSession>()),
            fake<ErrorMessageSource>("refused"), fake()
        )
    }

    private fun repository(token: String): GroupRepositoryImpl {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(GroupService::class.java)
        return GroupRepositoryImpl(api, database.groupSyncStore())
    }

    private fun signIn(phone: String, name: String) = signInOnStub(server, http, phone, name)
}
