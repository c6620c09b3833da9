package app.account.delete

import accounts.ClearAccountsUseCase
import accounts.ProfileUpdateUseCase
import android.app.Application
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import app.auth.usecase.ChapFilesUseCase
import app.either.Either
import app.files.FileStore
import app.host.HostActivityMembers
import app.usecase.ClearDatabaseUseCase
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import coroutines.CoroutineHelpers
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** Deleting the account: the server forgets it, the session and local data go, and the app returns to the intro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {
    @get:Rule val stub = StubWithDatabase()
    private val database get() = stub.database
    private val session get() = stub.app.session
    private val accounts get() = stub.app.accounts
    private val commands = mutableListOf<Command>()

    @Test
    fun theDeletedAccountIsGoneEverywhereAndTheIntroOpens() {
        val phone = "+14155550171"
        signIn(phone)
        val made = runBlocking { ProfileUpdateUseCase(session).execute(ProfileUpdateUseCase.Params(AccountType.PERSONAL, "Ann", "Lee", null, null, null, null)) }
        assertTrue(made is Either.Right<*, *>)
        val router = HostRun.router(commands)
        val app = RuntimeEnvironment.getApplication()
        val viewModel = DeleteAccountViewModel(router, ClearAccountsUseCase(accounts), ChapFilesUseCase(session, FileStore(app)),
            ClearDatabaseUseCase(database), fake("refused"))

        CoroutineHelpers.launch(viewModel.viewModelScope, null, 0, DeleteAccountJob(viewModel, null), 3)
        HostRun.untilTrue { commands.any { it is Replace } }

        assertNull(session.getAccessToken())
        val screen = (commands.last { it is Replace } as Replace).screen as FragmentScreen
        assertTrue(screen.createFragment(FragmentFactory()) is HostActivityMembers)
        assertNull(signIn(phone).personalAccount)
    }

    private fun signIn(phone: String) = stub.app.signIn(phone)
}
