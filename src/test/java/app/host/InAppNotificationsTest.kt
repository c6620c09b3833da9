package app.host

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.conversation.domain.ObserveAllChatsUseCase
import app.data.repository.AccountSession
import app.data.repository.MessageRepository
import app.network.AuthListener
import app.network.ErrorListener
import app.network.api.NotificationService
import app.notifications.support.PendingIdQueues
import app.pipeline.CommandQueue
import app.repository.NotificationsRepositoryImpl
import app.socket2.SocketClient
import app.usecase3.RecentItemsLoader
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A notification that the app stores while it runs is shown in the app by the host, unless it is silent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppNotificationsTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChappDatabase::class.java)
        .allowMainThreadQueries().build()
    private val notifications = NotificationsRepositoryImpl(
        fake<NotificationService>(), database.chatStorage(), database.chatRepository(),
        database.groupSyncStore(), database.publicProfileDao()
    )

    @After
    fun close() = database.close()

    @Test
    fun aStoredNotificationIsShownAndASilentOneIsNot() {
        val host = hostViewModel()
        shadowOf(Looper.getMainLooper()).idle()

        runBlocking { notifications.saveNotifications(listOf(notification(1, silent = true))) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, host.uiEvents.value)

        runBlocking { notifications.saveNotifications(listOf(notification(2, silent = false))) }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = host.uiEvents.value
        assertTrue(shown is ShowNotificationUiEvent)
        assertEquals(2L, (shown as ShowNotificationUiEvent).notificationNetworkEntity.id)
    }

    private fun hostViewModel(): HostViewModel {
        val session = fake<AccountSession>(MutableSharedFlow<String>())
        val socket = SocketClient(session, OkHttpClient(), CoroutineScope(Dispatchers.Unconfined), Json)
        val messages = fake<MessageRepository>(MutableSharedFlow<Any>())
        return HostViewModel(
            CommandQueue(), socket, null, PendingIdQueues(), ObserveAllChatsUseCase(messages), null, null, null,
            RecentItemsLoader(notifications), null, null, fake<ErrorListener>(), fake<AuthListener>(), null, null, null
        )
    }

    private fun notification(id: Long, silent: Boolean) = NotificationNetworkEntity(
        null, id,
        PublicProfileNetworkEntity(100 + id, "local-$id", "Ann", "Lee", null, null, null, null, 1, null, null, AccountType.PERSONAL, false),
        false, silent, null, null, 1_700_000_000, null, NotificationNetworkEntity.Type.JOINED_APP
    )

    /** An implementation whose flow-returning calls answer with [flow]; every other call answers null. */
    private inline fun <reified T> fake(flow: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (flow != null && method.returnType.isInstance(flow)) flow else null
        } as T
}
