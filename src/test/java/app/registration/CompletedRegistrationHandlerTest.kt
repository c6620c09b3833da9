package app.registration

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import app.auth.usecase.AccountSyncUseCase
import app.data.repository.ProfileRepository
import app.main.flow.MainFlowFragment
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import workprofile.WorkProfileFragment

/** The welcome screen: Start marks the registration complete and opens the main flow; Create opens the work form of onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompletedRegistrationHandlerTest {
    private lateinit var session: AuthRepositoryImpl
    private lateinit var handler: CompletedRegistrationHandler
    private val parentCommands = mutableListOf<Command>()
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val json = Json { ignoreUnknownKeys = true }
        // Local only: no request reaches the server.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        session = AuthRepositoryImpl(retrofit.create(PhoneService::class.java), retrofit.create(AccountService::class.java),
            retrofit.create(UserService::class.java), PreferenceStore(app), json)
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
        val parent = CommandQueue()
        Cicerone.create(parent).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { parentCommands.addAll(batch) } })
        val router = DelegatingRouter(parent)
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        handler = CompletedRegistrationHandler(router, AccountSyncUseCase(session, profiles))
    }

    @Test
    fun startMarksTheRegistrationCompleteAndOpensTheMainFlow() {
        runBlocking { session.saveAccounts(AccountsHolder(null, null, false, "token-1")) }

        handler.completeRegistration()
        val deadline = System.currentTimeMillis() + 10_000
        while (parentCommands.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(session.getAccountsHolder()!!.isCompletedRegistration)
        val screen = (parentCommands.single() as Forward).screen as FragmentScreen
        assertTrue(screen.createFragment(FragmentFactory()) is MainFlowFragment)
    }

    @Test
    fun createOpensTheWorkFormOfOnboarding() {
        handler.createWorkProfile()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = ((commands.single() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(fragment is WorkProfileFragment)
        assertEquals(WorkProfileFragment.ScreenAction.CREATE_FROM_ONBOARDING,
            fragment.requireArguments().getSerializable(WorkProfileFragment.ARG_SCREEN_ACTION))
    }
}
