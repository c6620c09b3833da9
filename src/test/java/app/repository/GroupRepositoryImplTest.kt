package app.repository

import android.app.Application
import androidx.room.Room
import app.network.api.GroupService
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** A group made, renamed and left through GroupRepositoryImpl, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupRepositoryImplTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private val http = OkHttpClient()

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
    fun groupIsCreatedRenamedAndLeft() = runBlocking {
        val (annToken, annId) = signIn("+14155550101", "Ann")
        val (boToken, boId) = signIn("+14155550102", "Bo")
        val ann = repository(annToken)
        val bo = repository(boToken)
        val picture = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val created = ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture.path)
        assertEquals("Team", created.name)
        assertEquals(setOf(annId, boId), created.listOfMemberGroups.map { it.profile.remoteId }.toSet())
        ann.insertGroup(created)
        assertEquals("plans", ann.loadGroup(created.id)?.description)

        ann.updateGroup(AccountType.PERSONAL, created.id, "Crew", null, null, false)
        val renamed = bo.fetchGroupInfo(AccountType.PERSONAL, created.id) // Bo joins
        assertEquals("Crew", renamed.name)
        assertEquals("plans", renamed.description)

        bo.getMembership(AccountType.PERSONAL, created.id) // Bo leaves
        assertEquals(listOf(annId), ann.fetchGroup(AccountType.PERSONAL, created.id).listOfMemberGroups.map { it.profile.remoteId })
    }

    private fun repository(token: String): GroupRepositoryImpl {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(GroupService::class.java)
        return GroupRepositoryImpl(api, database.groupSyncStore())
    }

    /** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account: its token and id. */
    private fun signIn(phone: String, name: String): Pair<String, Long> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            call(Request.Builder().url(server.baseUrl() + "phones/sms/code/$phone").build())
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
        val body = """{"phone_number":"$phone"}""".toRequestBody("application/json".toMediaType())
        val holder = call(Request.Builder().url(server.baseUrl() + "phones/code/$code").post(body).build())
        val token = Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1]
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").post(profile).build())
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
}
