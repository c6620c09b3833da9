package countries

import android.app.Application
import android.os.Looper
import app.contact.Country
import app.either.Either
import app.network.api.PhoneService
import app.pipeline.CommandQueue
import app.repository.CountriesRepositoryImpl
import app.screen.DelegatingRouter
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import location.GetCountriesUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** Picking a country: the server's countries fill the list, a filter keeps the full list behind it, and a tap hands the country on and closes the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {
    private lateinit var server: StubServer
    private lateinit var viewModel: CountriesViewModel
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        server = StubServer.start()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.error.ErrorMessageSource::class.java)) { _, _, _ -> "refused" } as app.error.ErrorMessageSource
        viewModel = CountriesViewModel(router, GetCountriesUseCase(CountriesRepositoryImpl(retrofit.create(PhoneService::class.java))), errors)
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun theServersCountriesAreListedAndATapHandsTheCountryOn() {
        val loaded = runBlocking { viewModel.getCountries.execute(Unit) }
        @Suppress("UNCHECKED_CAST") val countries = (loaded as Either.Right<*, *>).value as List<Country>
        viewModel.sendAction(CountriesViewModel.ViewAction.CountriesLoaded(countries))
        val germany = countries.single { it.shortName == "DE" }
        assertEquals("49", germany.countryCode)

        viewModel.sendAction(CountriesViewModel.ViewAction.FilteringPerformed(arrayListOf(germany)))
        val state = viewModel.getState() as CountriesViewModel.ViewState.CountriesState
        assertEquals(listOf(germany), state.countries)
        assertEquals(countries.size, state.items.size)

        val events = mutableListOf<Any?>()
        viewModel.uiEvents.observeForever { events.add(it) }
        OnCountryClickedReference(viewModel).invoke(germany)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(germany, (events.single() as CountriesViewModel.CountrySelectedAction).country)
        assertTrue(commands.single() is Back)
    }
}
