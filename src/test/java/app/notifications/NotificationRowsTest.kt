package app.notifications

import accounts.AccountAvatarFlowUseCase
import accounts.GetAccountsUseCase
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountSession
import app.error.ErrorMessageSource
import app.network.api.NotificationService
import app.notifications.model.ItemMarker
import app.notifications.model.NotificationItemUiEntity
import app.repository.NotificationsRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import app.socket2.SocketClient
import app.usecase3.AccountTypeFetcher
import app.usecase3.AccountTypeLookup
import app.usecase3.AccountTypeUpdater
import app.usecase3.PersistNotificationsUseCase
import app.usecase3.ReadNotificationsUseCase
import java.lang.reflect.Proxy
import java.util.Calendar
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
import okhttp3.ResponseBody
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

/**
 * The notifications tab's list: stored notifications come back as rows under a label per day,
 * newest day first; with nothing stored it asks the server, and a failed request shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRowsTest {
    private lateinit var database: ChappDatabase
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        // Trees that an earlier test's Chapp planted stay in Timber's static forest.
        timber.log.Timber.uprootAll()
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = database.close()

    @Test
    fun storedNotificationsAreRowsUnderTheirDay() {
        val today = dayAt(0, 15)
        val yesterday = dayAt(-1, 9)
        val repository = repository(unused())
        runBlocking {
            repository.persistNotifications(
                listOf(
                    notification(1, NotificationNetworkEntity.Type.JOINED_APP, yesterday),
                    notification(2, NotificationNetworkEntity.Type.NEW_CHAT, today)
                )
            )
        }

        val vm = viewModel(repository)
        vm.refresh()
        val rows = until(vm) { it.notifications.isNotEmpty() }.notifications

        assertEquals(4, rows.size)
        assertEquals(startOfDay(today), (rows[0] as ItemMarker).date)
        assertEquals(2L, (rows[1] as NotificationItemUiEntity).messageId)
        assertEquals(startOfDay(yesterday), (rows[2] as ItemMarker).date)
        assertEquals(1L, (rows[3] as NotificationItemUiEntity).messageId)
        // The invite filter picks the chat request row out of the list the adapter holds.
        assertTrue(NotificationTypeOneFilter.invoke(rows[1], rows, 1))
    }

    @Test
    fun withNothingStoredAFailedRequestShowsTheError() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationService::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as NotificationService
        val vm = viewModel(repository(api))
        vm.refresh()

        val state = until(vm) { it.errorMessage.isNotEmpty() }
        assertEquals("error: offline", state.errorMessage)
        assertTrue(state.notifications.isEmpty())
    }

    private fun repository(api: NotificationService) = NotificationsRepositoryImpl(
        api, database.chatStorage(), database.chatRepository(), database.groupSyncStore(), database.publicProfileDao()
    )

    private fun viewModel(repository: NotificationsRepositoryImpl): NotificationsViewModel {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getAccountsHolder" -> null
                "observeSession" -> MutableSharedFlow<String?>()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountSession
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMuteRepository::class.java)) { _, _, _ ->
            MutableSharedFlow<Any>()
        } as AccountMuteRepository
        return NotificationsViewModel(
            AccountType.PERSONAL, GetAccountsUseCase(session), AccountTypeFetcher(repository),
            PersistNotificationsUseCase(repository), AccountTypeUpdater(repository), AccountTypeLookup(repository),
            AccountAvatarFlowUseCase(accounts),
            ReadNotificationsUseCase(SocketClient(session, OkHttpClient(), CoroutineScope(Dispatchers.IO), Json), repository),
            DelegatingRouter(null),
            object : ErrorMessageSource {
                override fun messageFor(throwable: Throwable): String = "error: " + throwable.message
                override fun messageForBody(responseBody: ResponseBody): String = throw AssertionError()
            },
            StringProvider(app)
        )
    }

    private fun until(vm: NotificationsViewModel, done: (NotificationsViewModel.ViewState) -> Boolean): NotificationsViewModel.ViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.getState2() as NotificationsViewModel.ViewState
            if (done(state)) return state
            Thread.sleep(10)
        }
        throw AssertionError("state never reached: " + vm.getState2())
    }

    private fun notification(id: Long, type: NotificationNetworkEntity.Type, seconds: Long) = NotificationNetworkEntity(
        null, id,
        PublicProfileNetworkEntity(100 + id, "local-$id", "Ann$id", "Lee", null, null, null, null, 1, null, null, AccountType.PERSONAL, false),
        false, false, null, null, seconds, null, type
    )

    /** Seconds at the given hour of the day that is days away from today. */
    private fun dayAt(days: Int, hour: Int): Long = Calendar.getInstance().run {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        timeInMillis / 1000
    }

    private fun startOfDay(seconds: Long): Long = Calendar.getInstance().run {
        timeInMillis = seconds * 1000
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
