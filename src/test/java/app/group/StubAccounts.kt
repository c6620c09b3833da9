package app.group

import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

// What the group tests share: accounts on the stub server, a picture file, waiting on the main
// thread, and fakes of the collaborators a path never calls.

internal fun picture() = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

/** Lets the main thread run until the condition holds. */
internal fun until(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}

/** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account: its token and id. */
internal fun signInOnStub(server: StubServer, http: OkHttpClient, phone: String, name: String): Pair<String, Long> {
    fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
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

internal inline fun <reified T> fake(answer: Any = Unit): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == String::class.java) answer else null
    } as T
