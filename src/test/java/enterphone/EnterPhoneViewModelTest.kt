package enterphone

import android.app.Application
import android.location.Geocoder
import android.os.Looper
import app.auth.usecase.LocationAvailabilityUseCase
import app.auth.usecase.RequestSmsCodeUseCase
import app.chat.LocationService
import app.confirmcode.ConfirmCodeFragment
import app.confirmcode.KEY_PHONE_NUMBER
import app.data.repository.PlaceRepository
import app.data.repository.UserProfileRepository
import app.location2.CountryCodeResolver
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.usecase.IsValidPhoneNumberUseCase
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** The phone screen: a valid number with the terms agreed enables sending; sending asks the server for the code and opens the code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterPhoneViewModelTest {
    private lateinit var server: StubServer
    private lateinit var viewModel: EnterPhoneViewModel
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val session = AuthRepositoryImpl(retrofit.create(PhoneService::class.java), retrofit.create(AccountService::class.java),
            retrofit.create(UserService::class.java), PreferenceStore(app), json)
        val location = LocationService(app, Geocoder(app))
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        viewModel = EnterPhoneViewModel(
            router, CountryCodeResolver(location, fake()), RequestSmsCodeUseCase(session), IsValidPhoneNumberUseCase(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()),
            fake("refused"), fake(), LocationAvailabilityUseCase(location, fake<PlaceRepository>())
        )
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun sendingTheNumberAsksForTheCodeAndOpensTheCodeScreen() {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            viewModel.sendVerificationCode("+14155550188", null)
            until { commands.any { it is Forward } }
        } finally {
            System.setOut(out)
        }

        assertTrue(log.toString().contains("verification code for"))
        val fragment = ((commands.single() as Forward).screen as FragmentScreen).createFragment(androidx.fragment.app.FragmentFactory())
        assertTrue(fragment is ConfirmCodeFragment)
        assertEquals("+14155550188", fragment.requireArguments().getString(KEY_PHONE_NUMBER))
        assertFalse(viewModel.getState().let { (it as EnterPhoneViewModel.ViewState).isProgress })
    }

    @Test
    fun sendingIsEnabledOnlyForAValidNumberWithTheTermsAgreed() {
        viewModel.validateInput("+1", "4155550188", true)
        until { enabled() }

        viewModel.validateInput("+1", "41", true)
        until { !enabled() }

        viewModel.validateInput("+1", "4155550188", true)
        until { enabled() }

        viewModel.validateInput("+1", "4155550188", false)
        until { !enabled() }
    }

    private fun enabled() = (viewModel.getState() as EnterPhoneViewModel.ViewState).isEnabled

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
