package group.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.chats.usecase.GetGroupByIdUseCase2
import app.chats.usecase.GroupOfAccountUseCase
import app.chats.usecase.UpdateGroupDetailsUseCase
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.pipeline.CommandQueue
import app.repository.GroupRepositoryImpl
import app.screen.DelegatingRouter
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import coroutines.CoroutineHelpers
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
import retrofit2.HttpException
import retrofit2.Retrofit
import stubs.server.StubServer
import app.group.fake
import app.group.picture
import app.group.signInOnStub
import app.group.until

/**
 * The edit-group screen's jobs through its view model against the stub server: the admin renames
 * the group and deletes it; a member who is no admin is refused and stays on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditGroupTest {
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
    fun theAdminRenamesTheGroup() {
        val (annToken, _) = signIn("+14155550211", "Ann")
        val ann = repository(annToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(), picture()) }
        runBlocking { ann.insertGroup(group) }
        val edit = viewModel(ann, group.id)
        until { edit.currentViewState().groupUiEntity != null }

        val loaded = edit.currentViewState().groupUiEntity!!
        edit.viewModelScope.launch { UpdateGroupContinuation(edit, loaded, "Crew", "new plans", null)(this) }
        until { commands.isNotEmpty() }
        assertTrue(commands.single() is Back)
        val renamed = runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }
        assertEquals("Crew", renamed.name)
        assertEquals("new plans", renamed.description)
    }

    @Test
    fun onlyTheAdminDeletesTheGroup() {
        val (annToken, _) = signIn("+14155550212", "Ann")
        val (boToken, boId) = signIn("+14155550213", "Bo")
        val ann = repository(annToken)
        val bo = repository(boToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins; both read the one kept copy

        val byBo = viewModel(bo, group.id)
        until { byBo.currentViewState().groupUiEntity != null }
        CoroutineHelpers.launch(byBo.viewModelScope, null, 0, DeleteGroupCoroutine(byBo, byBo.currentViewState().groupUiEntity, null), 3)
        until { byBo.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), byBo.uiEvents.value)
        assertTrue(commands.isEmpty())

        val byAnn = viewModel(ann, group.id)
        until { byAnn.currentViewState().groupUiEntity != null }
        CoroutineHelpers.launch(byAnn.viewModelScope, null, 0, DeleteGroupCoroutine(byAnn, byAnn.currentViewState().groupUiEntity, null), 3)
        until { commands.isNotEmpty() }
        assertTrue(commands.single() is BackTo)
        val gone = runCatching { runBlocking { bo.fetchGroup(AccountType.PERSONAL, group.id) } }.exceptionOrNull()
        assertEquals(404, (gone as HttpException).code())
    }

    private fun viewModel(repository: GroupRepositoryImpl, groupId: Long): EditGroupViewModel {
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@EditGroupTest.commands.addAll(commands) }
        })
        return EditGroupViewModel(
            groupId, router, GetGroupByIdUseCase2(repository), UpdateGroupDetailsUseCase(repository),
            GroupOfAccountUseCase(repository), fake<ErrorMessageSource>("refused"), fake()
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
