package app.dorlarix

import accounts.AccountsFlowUseCase
import accounts.MuteAccountUseCase
import android.app.Application
import android.os.Looper
import app.error.ErrorMessageSource
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.screen.DelegatingRouter
import app.data.entity.MuteSettingsDbEntity
import app.network.api.AccountService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** Quiet hours: the mute screen's save sends the edited settings, and the server's answer is what the app keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorlaRixSaveTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database

    @Test
    fun savedScheduleIsWhatTheServerHolds() {
        val viewModel = viewModel(HostRun.signIn(server, "+14155550123", "Ann").first)
        val schedule = MuteSettingsResponse.Schedule(true, 8 * 3600L, 18 * 3600L, listOf(1, 3))
        viewModel.sendAction(DorlaRixViewModel.ViewAction.SettingsUpdateAction(MuteSettingsResponse(true, schedule)))
        assertTrue(viewModel.iState().doneEnabled)

        save(viewModel)

        val stored = runBlocking { stored() }
        assertTrue(stored.muteSettingsResponse.muted)
        assertEquals(schedule, stored.muteSettingsResponse.schedule)
        assertEquals(MuteSettingsResponse(true, schedule), viewModel.settings)
        assertFalse(viewModel.iState().inProgress)
    }

    @Test
    fun aRefusedSaveShowsTheErrorAndKeepsTheBaseline() {
        val viewModel = viewModel("not-a-session")
        val events = mutableListOf<Any?>()
        viewModel.observeUiEvents(HostRun.resumed()) { events.add(it) }
        viewModel.sendAction(DorlaRixViewModel.ViewAction.SettingsUpdateAction(MuteSettingsResponse(true, MuteSettingsResponse.DEFAULT.schedule)))

        save(viewModel)

        assertEquals(ErrorOccurredEvent("refused"), events.last())
        assertEquals(MuteSettingsResponse.DEFAULT, viewModel.settings)
        assertFalse(viewModel.iState().inProgress)
    }

    /** Saves as the Done item does, in the view model's scope, letting the main thread run until it ends. */
    private fun save(viewModel: DorlaRixViewModel) {
        val job = viewModel.viewModelScope.launch { viewModel.dorlaRix() }
        val deadline = System.currentTimeMillis() + 20_000
        while (job.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    private suspend fun stored() =
        database.getMuteSettingsDao().findByAccountType(AccountType.PERSONAL.ordinal) as MuteSettingsDbEntity

    private fun viewModel(token: String): DorlaRixViewModel {
        val api = HostRun.retrofit(server) { token }.create(AccountService::class.java)
        val repository = AccountsRepositoryImpl(api, database.getMuteSettingsDao())
        return DorlaRixViewModel(
            AccountType.PERSONAL, MuteSettingsResponse.DEFAULT, AccountsFlowUseCase(repository),
            DelegatingRouter(CommandQueue()), MuteAccountUseCase(repository), HostRun.fake<ErrorMessageSource>("refused"), HostRun.fake()
        )
    }
}
