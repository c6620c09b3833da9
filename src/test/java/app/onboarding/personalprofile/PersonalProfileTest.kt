package app.onboarding.personalprofile

import accounts.EditAccountUseCase
import accounts.ProfileUpdateUseCase
import accounts.SaveAccountsPairUseCase
import android.app.Application
import app.contact.EntityMappers
import app.keys.KeyRefreshUseCase
import app.network.api.KeyService
import app.pipeline.CommandQueue
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.secure.crypto.KeyStoreCipher
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Forward
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** The personal profile: created after sign-in it reaches the server and opens the app; edited it is saved and the form closes; a one-letter name is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalProfileTest {
    @get:Rule val stub = StubWithDatabase()
    private val session get() = stub.app.session
    private val accounts get() = stub.app.accounts
    private val profiles get() = stub.app.profiles
    private lateinit var keys: KeyRefreshUseCase
    private val parentCommands = mutableListOf<Command>()
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val app = RuntimeEnvironment.getApplication()
        val cipher = KeyStoreCipher(app, PreferenceStore(app), stub.app.json)
        keys = KeyRefreshUseCase(EncryptionKeysRepositoryImpl(stub.app.retrofit.create(KeyService::class.java), cipher))
    }

    @Test
    fun theNewProfileReachesTheServerAndOpensTheApp() {
        stub.app.signIn("+14155550161")
        val form = viewModel(PersonalCreateFragment.Actions.CREATE, null)

        form.checkAndCreatePersonalProfile("Ann", "Lee")
        HostRun.untilTrue { parentCommands.any { it is Forward } }

        val personal = session.getAccountsHolder()!!.personalAccount!!
        assertEquals("Ann", personal.firstName)
        assertEquals("Lee", personal.lastName)
    }

    @Test
    fun anEditedProfileIsSavedAndTheFormCloses() {
        stub.app.signIn("+14155550162")
        viewModel(PersonalCreateFragment.Actions.CREATE, null).checkAndCreatePersonalProfile("Ann", "Lee")
        HostRun.untilTrue { parentCommands.any { it is Forward } }
        val account = EntityMappers.accountFromNetwork(session.getAccountsHolder()!!.personalAccount!!)
        val form = viewModel(PersonalCreateFragment.Actions.EDIT, account)

        form.checkAndCreatePersonalProfile("Bea", "Lee")
        HostRun.untilTrue { commands.any { it is Back } }

        assertEquals("Bea", session.getAccountsHolder()!!.personalAccount!!.firstName)
    }

    @Test
    fun aOneLetterNameIsRefused() {
        val form = viewModel(PersonalCreateFragment.Actions.CREATE, null)
        val events = mutableListOf<Any?>()
        form.uiEvents.observeForever { events.add(it) }

        form.checkAndCreatePersonalProfile("A", "Lee")
        HostRun.untilTrue { events.any { it is ErrorMessageEvent } }

        assertTrue(parentCommands.isEmpty())
    }

    private fun viewModel(action: PersonalCreateFragment.Actions, account: app.contact.Account?): PersonalCreateViewModel {
        val parent = CommandQueue()
        Cicerone.create(parent).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { parentCommands.addAll(batch) } })
        val router = DelegatingRouter(parent)
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        return PersonalCreateViewModel(
            action, account, router, ProfileUpdateUseCase(session), EditAccountUseCase(accounts, session, profiles), keys,
            SaveAccountsPairUseCase(session, profiles), fake(), fake("refused"), fake("too short")
        )
    }
}
