package app.account

import accounts.AccountAvatarFlowUseCase
import accounts.AccountsFlowUseCase
import accounts.GetAccountsUseCase
import accounts.GetMuteSettingsUseCase
import accounts.MuteAccountUseCase
import android.app.Application
import app.contact.Phone
import app.data.repository.BlockRepository
import app.either.Either
import app.error.ErrorMessageSource
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** The own account page: it shows the signed-in account with its phone and mute state and follows a mute change; a page without its account stays empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPageTest {
    @get:Rule val stub = StubWithDatabase()
    private val session get() = stub.app.session
    private val repository get() = stub.app.accounts
    /** The own number as the sign-in keeps it (its preference store is not in the build yet). */
    private val phones = object : BlockRepository {
        var phone: Phone? = null
        override fun getBlockedIds(): Set<Phone> = setOfNotNull(phone)
        override fun observeBlocked(phone: Phone) { this.phone = phone }
    }

    @Test
    fun thePersonalPageShowsTheAccountPhoneAndMuteChanges() {
        val phone = "+14155550177"
        signIn(phone, "Ann")
        val page = page(AccountType.PERSONAL)

        HostRun.untilTrue { page.getViewState().personalAccount != null }
        val state = page.getViewState()
        assertEquals("Ann", state.personalAccount!!.firstName)
        assertEquals(setOf(Phone(phone, true)), state.phones)
        assertEquals(false, state.muteSettings.muted)
        // The page listens for changes once its first fetch is in: a change saved before that is not its to show.
        HostRun.untilTrue { stub.app.accounts.accountPairEvents.subscriptionCount.value as Int > 0 }

        // Saved as the quiet-hours screen saves it, on the main thread where the page listens.
        val schedule = MuteSettingsResponse.Schedule(true, 8 * 3600L, 18 * 3600L, listOf(1, 3))
        var saved: Any? = null
        page.viewModelScope.launch {
            saved = MuteAccountUseCase(repository).execute(MuteAccountUseCase.Params(AccountType.PERSONAL, MuteSettingsResponse(true, schedule)))
        }
        HostRun.untilTrue { saved != null }
        assertTrue(saved is Either.Right<*, *>)
        HostRun.untilTrue { page.getViewState().muteSettings.muted }
        assertEquals(schedule, page.getViewState().muteSettings.schedule)
    }

    @Test
    fun theWorkPageWithoutAWorkProfileStaysEmpty() {
        signIn("+14155550178", null)
        val page = page(AccountType.BUSINESS)

        HostRun.untilTrue { page.getViewState().accountType == AccountType.BUSINESS }
        assertNull(page.getViewState().businessAccount)
        assertEquals("", page.getViewState().errorMessage)
    }

    private fun page(type: AccountType) = AccountViewModel(
        type, AccountsFlowUseCase(repository), AccountAvatarFlowUseCase(repository), GetAccountsUseCase(session),
        GetMuteSettingsUseCase(repository), phone.LoadPhoneUseCase(phones), DelegatingRouter(CommandQueue()),
        fake<ErrorMessageSource>("failed"), fake(), fake()
    )

    /**
     * Signs in through the app's own code, which keeps the accounts (made first when a name is given);
     * the own number is kept as the sign-in keeps it.
     */
    private fun signIn(phone: String, firstName: String?) {
        if (firstName != null) HostRun.signIn(stub.server, phone, firstName) // the stub makes the work account with it
        stub.app.signIn(phone)
        phones.observeBlocked(Phone(phone, true))
    }
}
