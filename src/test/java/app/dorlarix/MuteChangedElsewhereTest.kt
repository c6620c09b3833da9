package app.dorlarix

import accounts.AccountsFlowUseCase
import accounts.MuteAccountUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.data.repository.named.syncAccount
import app.error.ErrorMessageSource
import app.network.api.AccountService
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.screen.DelegatingRouter
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mute settings changed elsewhere (the socket's mute update) reach the open mute settings screen of that account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MuteChangedElsewhereTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChappDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun aMuteChangeOfThisAccountIsShown() {
        val repository = AccountsRepositoryImpl(fake<AccountService>(), database.getMuteSettingsDao())
        val viewModel = DorlaRixViewModel(
            AccountType.PERSONAL, MuteSettingsResponse.DEFAULT, AccountsFlowUseCase(repository),
            DelegatingRouter(CommandQueue()), MuteAccountUseCase(repository), fake<ErrorMessageSource>(), fake()
        )
        val events = mutableListOf<Any?>()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        viewModel.observeUiEvents(owner) { events.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val muted = MuteSettingsResponse(true, MuteSettingsResponse.DEFAULT.schedule)
        viewModel.viewModelScope.launch { repository.syncAccount(AccountType.PERSONAL to muted) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(muted, viewModel.iState().muteSettings)
        assertEquals(SwitchTogglesEvent(true, MuteSettingsResponse.DEFAULT.schedule.enabled), events.last())
    }

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
