package app.confirmcode

import android.app.Application
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.createprofile.CreateProfileFlowFragment
import app.flow.Screens
import app.keys.KeyRefreshUseCase
import app.launch.FlowFragmentFactory
import app.network.api.KeyService
import app.onboarding.personalprofile.PersonalCreateFragment
import app.phone.SavePhoneUseCase
import app.pipeline.CommandQueue
import app.repository.EncryptionKeysRepositoryImpl
import app.repository.PhoneNumberStore
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.secure.crypto.KeyStoreCipher
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Confirming the SMS code: the issued code signs in, keeps the phone and opens profile creation; a wrong one shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmCodeViewModelTest {
    @get:Rule val stub = StubWithDatabase()
    private val session get() = stub.app.session
    private lateinit var viewModel: ConfirmCodeViewModel
    private lateinit var phones: PhoneNumberStore
    private val commands = mutableListOf<Command>()
    private val phone = "+14155550177"

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceStore(app)
        val json = stub.app.json
        phones = PhoneNumberStore(prefs, json)
        val parent = CommandQueue()
        Cicerone.create(parent).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        viewModel = ConfirmCodeViewModel(
            DelegatingRouter(parent), phone, RequestSmsCodeUseCase(session),
            SubmitVerificationCodeUseCase(stub.app.accounts, session, stub.app.profiles),
            SavePhoneUseCase(phones),
            KeyRefreshUseCase(EncryptionKeysRepositoryImpl(stub.app.retrofit.create(KeyService::class.java), KeyStoreCipher(app, prefs, json))),
            fake(), fake("wrong code")
        )
    }

    @Test
    fun theIssuedCodeSignsInAndOpensProfileCreation() {
        viewModel.submitCode(requestCode())
        HostRun.untilTrue { commands.any { it is Replace } }

        assertTrue(session.getAccessToken()!!.isNotEmpty())
        assertEquals(1, phones.getBlockedIds().size)
        val fragment = ((commands.last() as Replace).screen as FragmentScreen).createFragment(androidx.fragment.app.FragmentFactory())
        assertTrue(fragment is CreateProfileFlowFragment)
        val personal = screens.EventFactory.Companion.create(FlowFragmentFactory(Screens.INSTANCE, PersonalCreateFragment.Actions.CREATE, null))
        assertEquals(personal.screenKey, fragment.requireArguments().getString("o.chappme.chapp.android.ui.onboarding.createprofile.flow.SCREE_KEY"))
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheScreen() {
        val events = mutableListOf<Any?>()
        viewModel.uiEvents.observeForever { events.add(it) }
        val wrong = requestCode().map { if (it == '9') '0' else it + 1 }.joinToString("")

        viewModel.submitCode(wrong)
        HostRun.untilTrue { events.any { it is ShowErrorAction } }

        assertEquals("wrong code", (events.first { it is ShowErrorAction } as ShowErrorAction).message)
        assertNull(session.getAccessToken())
        assertFalse((viewModel.getState() as ConfirmCodeViewModel.ViewState).isLoading)
        assertTrue(commands.isEmpty())
    }

    /** Asks for the code as the phone screen does; the server's SMS stand-in logs it. */
    private fun requestCode(): String = stub.app.code(phone)
}
