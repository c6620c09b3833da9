package workprofile

import accounts.EditAccountUseCase
import accounts.ProfileUpdateUseCase
import accounts.SaveAccountUseCase
import android.app.Application
import app.auth.usecase.AccountSyncUseCase
import app.error.ErrorMessageSource
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** The work profile made from the account page: the form's values reach the server and are kept; a refused request shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkProfileCreateTest {
    @get:Rule val stub = StubWithDatabase()
    private val session get() = stub.app.session
    private val accounts get() = stub.app.accounts
    private val profiles get() = stub.app.profiles

    @Test
    fun theFilledFormMakesTheWorkProfile() {
        stub.app.signIn("+14155550190")
        val form = viewModel()

        form.onCreateOrEditClicked("Ann", "Lee", "Acme", "Engineer", "ann@acme.example")
        HostRun.untilTrue { session.getAccountsHolder()?.businessAccount?.company == "Acme" }

        val work = session.getAccountsHolder()!!.businessAccount!!
        assertEquals("Engineer", work.title)
        assertEquals("ann@acme.example", work.email)
        HostRun.untilTrue { !(form.getState() as CreateWorkProfileViewModel.ScreenState).isProgressShown }
    }

    @Test
    fun aRefusedRequestShowsTheErrorAndKeepsNothing() {
        val form = viewModel()
        val events = mutableListOf<Any?>()
        form.uiEvents.observeForever { events.add(it) }

        form.onCreateOrEditClicked("Ann", "Lee", "Acme", "Engineer", "ann@acme.example")
        HostRun.untilTrue { events.any { it is ErrorEvent } }

        assertEquals(null, session.getAccountsHolder()?.businessAccount)
        assertFalse((form.getState() as CreateWorkProfileViewModel.ScreenState).isProgressShown)
    }

    private fun viewModel() = CreateWorkProfileViewModel(
        WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null, DelegatingRouter(CommandQueue()),
        EditAccountUseCase(accounts, session, profiles), ProfileUpdateUseCase(session),
        SaveAccountUseCase(accounts, session, profiles), AccountSyncUseCase(session, profiles),
        fake<ErrorMessageSource>("refused"), fake(), fake()
    )
}
