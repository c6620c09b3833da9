package app.conversation.domain

import android.app.Application
import app.either.getOrThrow
import app.network.api.AttachmentService
import app.repository.AttachmentsRepositoryImpl
import app.secure.crypto.MessageCipher
import app.upload.MessageCallbackRegistry
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * A sent file is encrypted on upload (UploadAttachmentUseCase) and read back decrypted by the
 * download (DownloadFileFlowUseCase) with the key the upload returns; the server holds only
 * ciphertext. The server here keeps one attachment, as the backend's attachments endpoints do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentCryptoTest {
    private val server = MockWebServer()
    private var stored: ByteArray? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val link = """{"id":7,"location":"${server.url("/files/7")}"}"""
                return when ("${request.method} ${request.path}") {
                    "GET /attachments", "GET /attachments/7" -> MockResponse().setBody(link)
                    "PUT /files/7" -> { stored = request.body.readByteArray(); MockResponse() }
                    "GET /files/7" -> MockResponse().setBody(Buffer().write(stored!!))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun uploadedFileDownloadsToTheSameBytes() = runBlocking {
        val client = OkHttpClient()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(AttachmentService::class.java)
        val repository = AttachmentsRepositoryImpl(api, MessageCallbackRegistry())
        val cipher = MessageCipher(null)
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val original = ByteArray(20_000) { (it * 31 % 251).toByte() }
        val source = File(dir, "photo.jpg").apply { writeBytes(original) }

        val uploaded = UploadAttachmentUseCase(repository, cipher)
            .execute(UploadAttachmentUseCase.Params(source.path, null)).getOrThrow()
        assertFalse(stored!!.copyOfRange(8, 28).contentEquals(original.copyOfRange(0, 20)))

        val target = File(dir, "downloaded.jpg")
        DownloadFileFlowUseCase(client, cipher, repository)
            .execute(DownloadFileFlowUseCase.Params(target.path, uploaded.id, uploaded.symmetricKey)).getOrThrow()
        assertArrayEquals(original, target.readBytes())
    }
}
