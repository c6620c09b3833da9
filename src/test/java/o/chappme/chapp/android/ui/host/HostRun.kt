package o.chappme.chapp.android.ui.host

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.NetworkUtils
import app.conversation.domain.UploadAttachmentUseCase
import app.either.getOrThrow
import app.network.api.AttachmentService
import app.repository.AttachmentsRepositoryImpl
import app.upload.MessageCallbackRegistry
import chat.attachment.FileAttachment
import app.config.ServerConfig
import app.network.api.GroupService
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import app.socket2.ConnectionState
import app.repository.GroupRepositoryImpl
import app.state.Migrations
import app.state.ResultHolder
import androidx.room.Room
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import retrofit2.Retrofit
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import app.message2.MessageContent
import org.whispersystems.curve25519.Curve25519
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Base64
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * What the tests that drive the app from its start share: the device's start, the stub server and
 * the accounts on it, HostActivity, waiting on the main thread, and finding screens and rows.
 */
object HostRun {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    /** The device's start, and the stub server, which the app is pointed at. */
    @JvmStatic
    fun startServer(): StubServer {
        forgetWorkManager()
        DeviceStart.start()
        val server = StubServer.start()
        System.setProperty(ServerConfig.API_URL_PROPERTY, server.baseUrl())
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl())
        System.setProperty(ServerConfig.MEDIA_URL_PROPERTY, server.mediaUrl())
        return server
    }

    @JvmStatic
    fun stop(server: StubServer) {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        // This app's socket retries each second with its stored token at whatever URL is then set: a
        // 403 from the next test's server would sign it out and clear the storage that test now uses.
        NetworkUtils.getAppPreferences(app).edit().clear().commit()
        System.clearProperty(ServerConfig.API_URL_PROPERTY)
        System.clearProperty(ServerConfig.SOCKET_URL_PROPERTY)
        System.clearProperty(ServerConfig.MEDIA_URL_PROPERTY)
        server.shutdown()
        // WorkManager's instance is static and runs work with this test's app: the next app makes its own.
        forgetWorkManager(evenThisApps = true)
    }

    /** The code the stub's SMS stand-in logs for the phone. */
    @JvmStatic
    fun smsCode(server: StubServer, phone: String): String =
        loggedCode { call(Request.Builder().url(server.baseUrl() + "phones/sms/code/$phone").build()) }

    /** The accounts holder the stub answers a confirmed code with. */
    @JvmStatic
    fun holder(server: StubServer, phone: String): String {
        val body = """{"phone_number":"$phone"}""".toRequestBody("application/json".toMediaType())
        return call(Request.Builder().url(server.baseUrl() + "phones/code/${smsCode(server, phone)}").post(body).build())
    }

    /** Signs in on the stub and makes the accounts (the stub makes both types): the token and the personal account's id. */
    @JvmStatic
    fun signIn(server: StubServer, phone: String, name: String): Pair<String, Long> {
        val token = Regex("\"token\":\"([^\"]+)\"").find(holder(server, phone))!!.groupValues[1]
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(profile).build())
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    /**
     * A chat that the first account opened with a text (sealed for none: "hello") and the second accepted, as on other
     * devices, so that the second's messages go to the first's app live: the chat's id.
     */
    @JvmStatic
    fun acceptedChat(server: StubServer, fromToken: String, toId: Long, toToken: String): String {
        val body = """{"message":{"destination":$toId,"client_id":"hello","content":"c2VhbGVk","edited":false}}"""
        val chatId = Regex("\"chat_id\":(\\d+)").find(call(Request.Builder().url(server.baseUrl() + "messages")
            .header("Authorization", "Bearer $fromToken").post(body.toRequestBody("application/json".toMediaType())).build()))!!.groupValues[1]
        call(Request.Builder().url(server.baseUrl() + "chats/$chatId?action=accept").header("Authorization", "Bearer $toToken")
            .put("".toRequestBody(null)).build())
        return chatId
    }

    /** A 40x30 blue JPEG, the test photo. */
    @JvmStatic
    fun bluePhoto(): ByteArray = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        .apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /**
     * A file the token's app sends (a voice note when it has a length in ms): uploaded encrypted under a fresh key with the
     * app's upload use case as that account, and the attachment its message carries.
     */
    @JvmStatic
    fun uploadedFile(server: StubServer, token: String, bytes: ByteArray, name: String, mime: String, clientId: String,
                     millis: Int = 0, uti: String = "public.data"): FileAttachment {
        val source = java.io.File(app.cacheDir, "$clientId-$name").apply { writeBytes(bytes) }
        val api = retrofit(server) { token }.create(AttachmentService::class.java)
        val uploaded = runBlocking { UploadAttachmentUseCase(AttachmentsRepositoryImpl(api, MessageCallbackRegistry()), MessageCipher(null))
            .execute(UploadAttachmentUseCase.Params(source.path, null)).getOrThrow() }
        return FileAttachment(bytes.size, millis, uploaded.id, clientId, uti, mime, uploaded.symmetricKey, name, "", "", millis > 0)
    }

    /**
     * The token's first message to the account, sealed as its sender's app seals it under a fresh key put on the stub (the key
     * agreement is the same from either side, so this device's key and that public key seal what this device opens): the stub's answer.
     */
    @JvmStatic
    fun firstMessage(server: StubServer, token: String, to: Long, clientId: String, content: MessageContent): String {
        val key = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        uploadKey(server, token, key)
        val sealed = MessageCipher(KeyStoreCipher(app, PreferenceStore(app), Json)).encryptMessage(key, content)
        val body = """{"message":{"destination":$to,"client_id":"$clientId","content":"$sealed"}}"""
        return call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /** Puts a public key on the stub for the token's personal account: the device id it gives. */
    @JvmStatic
    fun uploadKey(server: StubServer, token: String, publicKey: String): Long {
        val body = """{"publicKey":"$publicKey"}""".toRequestBody("application/json".toMediaType())
        val answer = call(Request.Builder().url(server.baseUrl() + "keys").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(body).build())
        return Regex("\"device_id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
    }

    /**
     * This device signed in as the phone's owner, as a finished sign-in leaves it: the accounts on the
     * stub, this device's key pair kept and its public half on the server, the holder and token stored.
     * Answers the token and the personal account's id.
     */
    @JvmStatic
    fun signInHere(server: StubServer, phone: String, name: String): Pair<String, Long> {
        val (token, id) = signIn(server, phone, name)
        val keys = EncryptionKeysRepositoryImpl(null, KeyStoreCipher(app, PreferenceStore(app), Json))
        val pair = keys.database
        keys.cancelRequest(pair.second)
        uploadKey(server, token, Base64.getEncoder().encodeToString(pair.first.bytes as ByteArray))
        val prefs = PreferenceStore(app)
        prefs.setPreference(R.string.accounts_data, holder(server, phone))
        prefs.setPreference(R.string.token, token)
        return token to id
    }

    /** HostActivity as the launcher starts it. */
    @JvmStatic
    fun launch(): HostActivity = started(null).get()

    /** HostActivity started by the intent (the launcher's without one), to take further intents. */
    @JvmStatic
    fun started(intent: android.content.Intent?): org.robolectric.android.controller.ActivityController<HostActivity> =
        Robolectric.buildActivity(HostActivity::class.java, intent).also { launched += it }.setup()

    /** The activities this test launched: destroyed when it stops, so none of their work runs into the next test. */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<HostActivity>>()

    /** Lets the main thread run until the value is there (20 s at most). */
    @JvmStatic
    fun <T> until(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        return value() ?: throw AssertionError("not reached")
    }

    /** The fragment of the type anywhere in the manager's tree, if any. */
    @JvmStatic
    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Waits for the screen of the type to show in the activity. */
    @JvmStatic
    fun <T : Fragment> shown(activity: HostActivity, type: Class<T>): T =
        until { find(activity.supportFragmentManager, type)?.takeIf { it.view != null } }

    /** The text view of a laid-out row of the list that shows the text, if any. */
    @JvmStatic
    fun row(list: RecyclerView, text: String): TextView? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).firstNotNullOfOrNull { textView(list.getChildAt(it), text) }
    }

    /** How many laid-out rows of the list show the text. */
    @JvmStatic
    fun rows(list: RecyclerView, text: String): Int {
        row(list, text)
        return (0 until list.childCount).count { textView(list.getChildAt(it), text) != null }
    }

    /** The text view under the view that shows the text, if any. */
    @JvmStatic
    fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The first column of the first row the app's database answers, if any. Before the app has made
     * its database (no file yet, or its tables not yet written) there are no rows.
     */
    @JvmStatic
    fun query(sql: String, vararg args: String): String? {
        val file = app.getDatabasePath("chapp_database.db")
        if (!file.exists()) return null
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            if (db.rawQuery("SELECT 1 FROM sqlite_master WHERE name='room_master_table'", null).use { !it.moveToFirst() }) return null
            db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    /** A plain call to the stub server: the answer's body. */
    @JvmStatic
    fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }

    /** A GET on the stub server as the token's user. */
    @JvmStatic
    fun get(server: StubServer, path: String, token: String): String =
        call(Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").build())

    /** The code the stub's SMS stand-in logs while the request for it runs. */
    @JvmStatic
    fun loggedCode(request: () -> Unit): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            request()
        } finally {
            System.setOut(out)
        }
        return Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    /** Seconds of silence as an 8 kHz 16-bit mono PCM WAV file, a voice note the player can play. */
    @JvmStatic
    fun silentWav(seconds: Int): ByteArray {
        val pcm = seconds * 8000 * 2
        return java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm).array() + ByteArray(pcm)
    }

    /** Retrofit on the stub server as the app builds it; each call carries the token the function then gives, if any. */
    @JvmStatic
    fun retrofit(server: StubServer, token: () -> String?): Retrofit {
        val client = http.newBuilder().addInterceptor { chain ->
            val t = token()
            chain.proceed(if (t == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $t").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
    }

    /** The started app closed once its socket is connected: back when the socket is closed. */
    @JvmStatic
    fun closed(host: org.robolectric.android.controller.ActivityController<HostActivity>) {
        val socket = host.get().hostViewModel.socketClient
        until { socket.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        host.pause().stop().destroy()
        until { socket.connectionState.value.takeIf { it == ConnectionState.DISCONNECTED } }
    }

    /** Each push the stub holds for the FCM token, handed to FirebaseService as FCM hands it to the device. */
    @JvmStatic
    fun pushed(server: StubServer, fcmToken: String) {
        for ((i, push) in server.pushes(fcmToken).withIndex()) Robolectric.buildService(o.chappme.chapp.android.services.fcm.FirebaseService::class.java)
            .create().get().onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder(fcmToken).setMessageId("push-$i").setData(push).build())
    }

    /** The row of the list that holds a view of the id, once one is laid out. */
    @JvmStatic
    fun rowWith(list: RecyclerView, id: Int): View {
        var view = until { row(list, ""); (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id) } }
        while (view.parent !== list) view = view.parent as View
        return view
    }

    /**
     * The voice note whose row holds the play button of the id, tapped until it plays a downloaded file (a tap on a row the
     * list has just rebound does nothing: tapped again each second): that file's bytes. The player is released after.
     */
    @JvmStatic
    fun playedNote(list: RecyclerView, playback: playback.MessagePlayback, button: Int): ByteArray {
        var tapped = 0L
        val played = until {
            if (!playback.state.playing && System.currentTimeMillis() - tapped > 1000) {
                rowWith(list, button).findViewById<View>(R.id.messageCellCv).performClick()
                tapped = System.currentTimeMillis()
            }
            playback.state.takeIf { it.playing && java.io.File(it.id!!).exists() }
        }
        return java.io.File(played.id!!).readBytes()
    }

    /** The app started again, its socket connected and given 2 s to bring anything again, then closed (no socket left open into the next test). */
    @JvmStatic
    fun startedAgain() {
        val again = started(null)
        until { again.get().hostViewModel.socketClient.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        val settled = System.currentTimeMillis() + 2000
        until { Unit.takeIf { System.currentTimeMillis() > settled } }
        closed(again)
    }

    /** The app's database in memory, for tests that build the repositories themselves. */
    @JvmStatic
    fun memoryDatabase(): ChappDatabase =
        Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()

    /** Lets the main thread run until the condition holds (20 s at most). */
    @JvmStatic
    fun untilTrue(condition: () -> Boolean) {
        until { true.takeIf { condition() } }
    }

    /** A picture file, as the screens hand on a photo or an event's cover: its path. */
    @JvmStatic
    fun picture(): String = java.io.File.createTempFile("picture", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    /** An implementation whose calls that answer a String answer the given value, and the others null. */
    inline fun <reified T> fake(answer: Any = Unit): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T

    /** A collaborator that the path under test never calls. */
    inline fun <reified T> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /** A member on another device: signed in on the stub, with a key there. Its token and personal account's id. */
    @JvmStatic
    fun member(server: StubServer, phone: String, name: String): Pair<String, Long> {
        val (token, id) = signIn(server, phone, name)
        val key = Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey
        uploadKey(server, token, Base64.getEncoder().encodeToString(key))
        return token to id
    }

    /** The group "Team" the owner made with the members, who joined it; stored on this device as the app stores it. Its id. */
    @JvmStatic
    fun group(server: StubServer, owner: String, tokens: List<String>, ids: List<Long>): Long {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Team")
        ids.forEach { form.addFormDataPart("members[]", it.toString()) }
        val answer = call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $owner")
            .header("X-Account-Type", "personal").post(form.build()).build())
        val id = Regex("\"id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
        tokens.forEach {
            call(Request.Builder().url(server.baseUrl() + "groups/$id/join").header("Authorization", "Bearer $it")
                .header("X-Account-Type", "personal").post("".toRequestBody(null)).build())
        }
        val database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        val groups = GroupRepositoryImpl(retrofit(server) { owner }.create(GroupService::class.java), database.groupSyncStore())
        runBlocking { groups.insertGroup(groups.fetchGroupInfo(AccountType.PERSONAL, id)) }
        database.close()
        return id
    }

    /** Taps the row of the list that shows the text, once it is laid out. */
    @JvmStatic
    fun tap(list: RecyclerView, text: String) {
        until { row(list, text) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { textView(it, text) != null }.performClick()
    }

    /** Clicks the fragment's view with the id once it is enabled and the fragment resumed. */
    @JvmStatic
    fun click(fragment: Fragment, id: Int) {
        until { fragment.view?.findViewById<View>(id)?.takeIf { it.isEnabled && fragment.isResumed } }.performClick()
    }

    /** Every fragment of the type in the manager's tree. */
    @JvmStatic
    fun <T : Fragment> all(manager: FragmentManager, type: Class<T>): List<T> =
        manager.fragments.filterIsInstance(type) + manager.fragments.flatMap { all(it.childFragmentManager, type) }

    /** A router as a screen's view model gets it, whose commands go into the list. */
    @JvmStatic
    fun router(into: MutableList<com.github.terrakok.cicerone.Command>): DelegatingRouter {
        val router = DelegatingRouter(CommandQueue())
        com.github.terrakok.cicerone.Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out com.github.terrakok.cicerone.Command>) { into.addAll(commands) }
        })
        return router
    }

    /** A resumed lifecycle owner, as a shown screen is to the view model it observes. */
    @JvmStatic
    fun resumed(): androidx.lifecycle.LifecycleOwner = object : androidx.lifecycle.LifecycleOwner {
        val registry = androidx.lifecycle.LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
        override fun getLifecycle(): androidx.lifecycle.Lifecycle = registry
    }

    /**
     * Drops WorkManager's static instance if an earlier test's app left it (a test that ends without
     * stop), or even this app's after its test: the next app makes its own.
     */
    @JvmStatic
    fun forgetWorkManager(evenThisApps: Boolean = false) {
        val field = androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }
        val owner = (field.get(null) as androidx.work.impl.WorkManagerImpl?)?.applicationContext ?: return
        if (evenThisApps || owner !== app) {
            field.set(null, null)
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
    }
}
