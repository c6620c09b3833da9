package app.chat.groupinfo

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.chat.group.MemberGroupEntity
import app.chats.usecase.ChatByIdUseCase
import app.chats.usecase.DeleteLocalGroupUseCase
import app.chats.usecase.DeleteMemberFromGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2
import app.chats.usecase.GroupAccountRemoveUseCase
import app.conversation.domain.MuteChatUseCase
import app.data.repository.ProfileRepository
import app.either.Either
import app.error.ErrorMessageSource
import app.network.api.AccountService
import app.network.api.GroupService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.repository.GroupRepositoryImpl
import app.resources.PreferenceStore
import app.resources.StringProvider
import app.screen.DelegatingRouter
import accounts.AccountNetworkUseCase
import app.socket2.SocketClient
import coroutines.CoroutineHelpers
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * The group info screen's jobs through its view model against the stub server: the admin removes a
 * member (gone from the stored group too) and mutes the group; a member leaves it, and a refused leave keeps the group.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupInfoJobsTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = retrofit { session.getAccessToken() }
        session = AuthRepositoryImpl(
            retrofit.create(PhoneService::class.java), retrofit.create(AccountService::class.java),
            retrofit.create(UserService::class.java), PreferenceStore(app), json
        )
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theAdminRemovesAMemberAndMutesTheGroup() {
        val annId = signIn("+14155550201", "Ann")
        val (_, boId) = rawSignIn("+14155550202", "Bo")
        val ann = repository { session.getAccessToken() }
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        runBlocking { ann.insertGroup(group) }
        val info = viewModel(ann, group.id)

        until { members(info).size == 2 }
        assertTrue(info.currentViewState().editAllow)
        val bo = info.currentViewState().listOfMembers.indexOfFirst { it is MemberGroupEntity && it.profile?.remoteId == boId }
        CoroutineHelpers.launch(info.viewModelScope, null, 0, DeleteMemberCoroutine(info, bo, null), 3)

        until { members(info) == listOf(annId) }
        assertEquals(listOf(annId), runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups.map { it.profile.remoteId })

        info.muteGroup(true, null)
        until { ann.loadGroup(group.id)?.isMuted == true }
        until { info.currentViewState().groupUiEntity?.isMuted == true } // the screen follows the stored group
        assertEquals(listOf(annId), members(info)) // the removed member stays gone from the stored group
        assertTrue(runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.isMuted)
    }

    @Test
    fun aMemberLeavesTheGroupAndARefusedLeaveKeepsIt() {
        val (annToken, annId) = rawSignIn("+14155550203", "Ann")
        val boId = signIn("+14155550204", "Bo")
        val ann = repository { annToken }
        val bo = repository { session.getAccessToken() }
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins
        val info = viewModel(bo, group.id)
        until { members(info).size == 2 }

        info.viewModelScope.launch { LeaveGroupContinuation(info)() }
        until { commands.isNotEmpty() }
        assertTrue(commands.all { it is BackTo })
        assertEquals(1, deleted(group.id))
        assertEquals(listOf(annId), runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups.map { it.profile.remoteId })

        // Bo is no member any more, so a second leave is refused: the error shows and the screen stays.
        val stays = mutableListOf<Command>()
        val again = viewModel(bo, group.id, stays)
        again.viewModelScope.launch { LeaveGroupContinuation(again)() }
        until { again.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), again.uiEvents.value)
        assertTrue(stays.isEmpty())
    }

    private fun deleted(groupId: Long): Int =
        database.openHelper.readableDatabase.query("SELECT deleted FROM groups WHERE group_id=?", arrayOf<Any>(groupId))
            .use { it.moveToFirst(); it.getInt(0) }

    /** A group photo as the create screen hands it on. */
    private fun picture() = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    private fun members(info: GroupInfoViewModel): List<Long?> =
        info.currentViewState().listOfMembers.filterIsInstance<MemberGroupEntity>().map { it.profile?.remoteId }

    private fun viewModel(repository: GroupRepositoryImpl, groupId: Long, sink: MutableList<Command> = commands): GroupInfoViewModel {
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { sink.addAll(commands) }
        })
        return GroupInfoViewModel(
            AccountType.PERSONAL, groupId, router,
            GroupAccountRemoveUseCase(repository), DeleteLocalGroupUseCase(repository), GetGroupByIdUseCase2(repository),
            AccountNetworkUseCase(session), DeleteMemberFromGroupUseCase(repository), ChatByIdUseCase(repository),
            MuteChatUseCase(SocketClient(session, http, CoroutineScope(Job().apply { cancel() }), json), json, fake(), repository), UnMuteGroupUseCase(repository),
            StringProvider(RuntimeEnvironment.getApplication()), fake<ErrorMessageSource>("refused"), fake()
        )
    }

    private fun retrofit(token: () -> String?): Retrofit {
        val client = http.newBuilder().addInterceptor { chain ->
            val t = token()
            chain.proceed(if (t == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $t").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }

    private fun repository(token: () -> String?) =
        GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())

    /** Lets the main thread run until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Signs in through the app's own code, which keeps the session and its accounts: the personal account's id. */
    private fun signIn(phone: String, firstName: String): Long {
        rawSignIn(phone, firstName)
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
        val accounts = AccountsRepositoryImpl(retrofit { session.getAccessToken() }.create(AccountService::class.java), database.getMuteSettingsDao())
        val result = runBlocking { SubmitVerificationCodeUseCase(accounts, session, profiles).execute(SubmitVerificationCodeUseCase.Params(code(phone), phone)) }
        assertTrue(result is Either.Right<*, *>)
        return session.getAccountsHolder()!!.accountsByType()[AccountType.PERSONAL]!!.id.toLong()
    }

    /** Signs in on the stub alone and makes the personal account: its token and id. */
    private fun rawSignIn(phone: String, name: String): Pair<String, Long> {
        val body = """{"phone_number":"$phone"}""".toRequestBody("application/json".toMediaType())
        val holder = call(Request.Builder().url(server.baseUrl() + "phones/code/${code(phone)}").post(body).build())
        val token = Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1]
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").post(profile).build())
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    /** The code the stub issued for the phone (its SMS stand-in logs it). */
    private fun code(phone: String): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            runBlocking { RequestSmsCodeUseCase(session).execute(RequestSmsCodeUseCase.Params(phone, null)) }
        } finally {
            System.setOut(out)
        }
        return Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
