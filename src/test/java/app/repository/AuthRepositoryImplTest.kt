package app.repository

import android.app.Application
import app.contact.Account
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.resources.PreferenceStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.Avatar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The signed-in accounts as the app stores them: saving the holder hands its token to the session's
 * observers (the socket reconnects on it), and a saved profile comes back with each field in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryImplTest {

    @Test
    fun savedHolderEmitsItsTokenAndSavedAccountKeepsItsFields() = runBlocking {
        val repository = AuthRepositoryImpl(
            untouched<PhoneService>(), untouched<AccountService>(), untouched<UserService>(),
            PreferenceStore(RuntimeEnvironment.getApplication()), Json,
        )
        val token = async(start = CoroutineStart.UNDISPATCHED) { repository.observeSession().first() }
        repository.saveAccountsHolder(AccountsHolder(null, null, true, "token-1"))
        assertEquals("token-1", token.await())
        assertEquals("token-1", repository.getAccessToken())

        repository.saveAccount(
            Account(7, "Ada", "Lovelace", null, false, "Analytical", "ada@example.org", "Europe/London",
                "Engineer", Avatar("", ""), AccountType.BUSINESS, null)
        )
        val saved = repository.getAccountsHolder()!!.businessAccount
        assertEquals("Analytical", saved.company)
        assertEquals("ada@example.org", saved.email)
        assertEquals("Europe/London", saved.timezone)
        assertEquals("Engineer", saved.title)
    }

    // A service this job must never reach: any call fails the test.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("the job called ${T::class.java.simpleName}.${method.name}")
        } as T
}
