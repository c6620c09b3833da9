package app.conversation.group

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.mapping.SendTextMessageUiEntity
import app.chat.model2.GroupTextMessageUiEntity
import app.config.ServerConfig
import app.coroutines.e0_2
import app.di.AppComponent
import app.di.FeatureComponent
import app.di.GroupDetailsInjectorFactory
import app.di.HostActivityComponent
import app.message2.ChatType
import app.resources.PreferenceStore
import app.repository.EncryptionKeysRepositoryImpl
import app.secure.crypto.KeyStoreCipher
import app.chat.list.NetworkUtils
import chat.db.entity.ChatEntity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import chat.db.entity.TextMessageDbEntity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StubServer

/**
 * The group chat screen as the app's graph injects it: opening a group shows its stored messages,
 * and a typed text is sent to the group's other member through the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class GroupConversationScreenTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()

    /** The flow fragment the group screen sits in; it hands the screen the graph's injector. */
    class FlowHost : Fragment(), HasAndroidInjector {
        var injector: AndroidInjector<Any> = AndroidInjector { }
        override fun androidInjector() = injector
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.hostContainer }
    }

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        server = StubServer.start()
        System.setProperty(ServerConfig.API_URL_PROPERTY, server.baseUrl())
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl())
    }

    @After
    fun stop() {
        o.chappme.chapp.android.ui.host.HostRun.stop(server)
    }

    @Test
    fun openingAGroupShowsItsMessagesAndASentTextReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase starts from the app's own google-services values, as the device would start it.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId(app.getString(R.string.google_app_id))
                .setApiKey(app.getString(R.string.google_api_key)).setProjectId(app.getString(R.string.project_id)).build())
        }
        val prefs = PreferenceStore(app)
        val keys = EncryptionKeysRepositoryImpl(null, KeyStoreCipher(app, prefs, Json.Default))
        // Bo, on another device, with his key on the server.
        val (boToken, boId) = account("+14155550401", "Bo")
        val boKey = NetworkUtils.encodeBase64(keys.getDatabase().first.bytes)
        call(post("keys", boToken, """{"publicKey":"$boKey"}""".toRequestBody(JSON)))
        // Ann signs in on this device: her session and key pair are stored as the app keeps them.
        account("+14155550402", "Ann")
        val holder = verify("+14155550402")
        prefs.setPreference(R.string.accounts_data, holder)
        prefs.setPreference(R.string.token, token(holder))
        val annKeys = keys.getDatabase()
        keys.cancelRequest(annKeys.second)

        val component = AppComponent(h2.i_2(11), p2.a_2(18), e0_2(24), util.a0(), e0_2(23), p2.a_2(17), app)
        val groups = component.chatRepositoryProvider.get()
        val created = runBlocking { groups.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), picture()) }
        call(post("groups/${created.id}/join", boToken, "".toRequestBody(JSON)))
        runBlocking { groups.insertGroup(groups.fetchGroup(AccountType.PERSONAL, created.id)) }
        // A message Bo sent earlier, already stored.
        val messages = component.chappDatabaseProvider.get().chatSyncStore()
        runBlocking(Dispatchers.IO) {
            messages.updateChat(ChatEntity("m1", boId, null, created.id, 100.0, false, true, false, 2, false, false, ChatType.GROUP))
            messages.insertLink(TextMessageDbEntity("m1", "Welcome"))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val hostComponent = HostActivityComponent(component, Robolectric.buildActivity(HostActivity::class.java).get())
        val feature = FeatureComponent(component, hostComponent)
        val host = FlowHost()
        host.injector = AndroidInjector { GroupDetailsInjectorFactory(component, hostComponent, feature).create(it).inject(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = GroupDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(GroupDetailsFragment.ACCOUNT_TYPE, AccountType.PERSONAL)
                putLong(GroupDetailsFragment.GROUP_ID, created.id)
            }
        }
        host.childFragmentManager.beginTransaction().add(R.id.hostContainer, screen).commitNow()

        until { texts(screen) == listOf("Welcome") }
        // Its bubble shows when it was sent (100 s after the epoch, in the device's zone).
        val welcome = screen.adapter.snapshot().items.filterIsInstance<GroupTextMessageUiEntity>().single()
        assertEquals(java.text.SimpleDateFormat("HH:mm").format(java.util.Date(100_000)), welcome.sendTime)

        val input = screen.binding.groupDetailsInputLayout
        input.chatDetailsEditText.setText("Hi all")
        input.chatDetailsSendMessage.performClick()
        // Shown as Ann's own message, marked sent (2) once the server took the member's copy.
        until { mine(screen)?.text == "Hi all" && mine(screen)?.sendStatus == 2 }
        assertEquals(listOf("Welcome"), texts(screen))
        // Bo's bubble names him; neither bubble is a reply, so neither shows a quote's sender.
        val list = screen.binding.groupDetailsRv
        until { HostRun.row(list, "Hi all") != null }
        assertTrue(HostRun.row(list, "Bo")!!.isShown)
        assertEquals(emptyList<String>(), shown(list).filter { it == app.getString(R.string.unknown) })
    }

    /** The texts the list's rows show. */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The others' texts, oldest first. */
    private fun texts(screen: GroupDetailsFragment) =
        screen.adapter.snapshot().items.filterIsInstance<GroupTextMessageUiEntity>().map { it.text }.reversed()

    private fun mine(screen: GroupDetailsFragment) =
        screen.adapter.snapshot().items.filterIsInstance<SendTextMessageUiEntity>().firstOrNull()

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** A group photo as the create screen hands it on. */
    private fun picture() = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    /** Signs in on the stub and makes the personal account: its token and id. */
    private fun account(phone: String, name: String): Pair<String, Long> {
        val token = token(verify(phone))
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(post("accounts", token, profile))
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    private fun token(holder: String) = Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1]

    /** The accounts holder the stub answers a verified phone with (its SMS stand-in logs the code). */
    private fun verify(phone: String): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            call(Request.Builder().url(server.baseUrl() + "phones/sms/code/$phone").build())
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
        return call(Request.Builder().url(server.baseUrl() + "phones/code/$code").post("""{"phone_number":"$phone"}""".toRequestBody(JSON)).build())
    }

    private fun post(path: String, token: String, body: okhttp3.RequestBody) =
        Request.Builder().url(server.baseUrl() + path).post(body)
            .header("Authorization", "Bearer $token").header("X-Account-Type", "personal").build()

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
