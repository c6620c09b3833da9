package o.chappme.chapp.android.services.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.util.Base64
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chat.source.GetProfileByIdUseCase
import app.chats.usecase.GetGroupByIdUseCase
import app.conversation.domain.EnqueueDownloadUseCase
import app.data.repository.ChatRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.data.repository.MessageRepository
import app.data.repository.ProfileRepository
import app.data.repository.RequestRepository
import app.keys.GetPublicKeyUseCase
import app.messages.Event
import app.notifications.support.NotificationTextFormatter
import app.resources.ResourceSource
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A push whose account is neither "personal" nor "business" fails the worker, and no system
 * notification is posted. The worker is built the way the app builds it: HandlePushWorkerFactory
 * (the DI provider) gives the WorkerFactory that the app's MapWorkerFactory asks for a worker, with
 * the input keys FirebaseService writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandlePushWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun pushWithUnknownAccountTypeFailsAndPostsNothing() {
        // A well-formed notification payload, so only the account type stands between this push
        // and a posted notification.
        val notification = Base64.encodeToString(Event().apply { level = 0 }.toByteArray(), Base64.DEFAULT)
        val input = Data.Builder()
            .putString("category", null)
            .putInt("id", 7)
            .putString("account_type", "workspace")
            .putString("notification", notification)
            .putString("message", null)
            .putString("title", "Title")
            .putString("body", "Body")
            .build()

        val result = runWorker(input)

        assertEquals(ListenableWorker.Result.failure(), result)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    private fun runWorker(input: Data): ListenableWorker.Result {
        val creator = HandlePushWorkerFactory(
            { Json },
            { MessageCipher(unconstructed<KeyStoreCipher>()) },
            { GetProfileByIdUseCase(untouched<ProfileRepository>()) },
            { GetGroupByIdUseCase(untouched<GroupRepository>()) },
            { GetPublicKeyUseCase(untouched<RequestRepository>()) },
            { untouched<ConversationRepository>() },
            { untouched<GroupRepository>() },
            { untouched<MessageRepository>() },
            { EnqueueDownloadUseCase(unconstructed<WorkManagerImpl>()) },
            { untouched<ChatRepository>() },
            { NotificationTextFormatter(untouched<ResourceSource>()) },
        ).get() as HandlePushWorker.WorkerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            untouched<ProgressUpdater>(), untouched<ForegroundUpdater>(),
        )
        val worker = creator.create(context, params)!!
        return worker.startWork().get(10, TimeUnit.SECONDS)
    }

    // A collaborator this push must never reach: any call fails the test.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("the push touched ${T::class.java.simpleName}.${method.name}")
        } as T

    // A concrete collaborator whose constructor needs the device (AndroidKeyStore, WorkManager
    // setup); this push never uses it, so it is allocated without running the constructor.
    private inline fun <reified T> unconstructed(): T {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
