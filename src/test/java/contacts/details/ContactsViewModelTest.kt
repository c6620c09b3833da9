package contacts.details

import accounts.AccountAvatarFlowUseCase
import accounts.AccountNetworkUseCase
import android.app.Application
import android.os.Looper
import app.contacts.AccountContactsFlow
import app.contacts.AddContactByUriUseCase
import app.contacts.ContactWithProfile
import app.contacts.ContactsAndPhonesUseCase
import app.contacts.SyncContactListUseCase
import app.data.repository.AccountMuteRepository
import app.data.repository.ContactSyncRepository
import app.data.repository.NotificationRepository
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import app.usecase3.RecentItemsLoader
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dbentity.ContactsDbEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsViewModelTest {

    /** An implementation whose named methods give these answers; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            byName[method.name] ?: throw AssertionError("unexpected call ${method.name}")
        } as T
    }

    @Test
    fun aChangeOfTheStoredContactsReachesTheList() {
        val stored = MutableStateFlow(emptyList<ContactWithProfile>())
        val repository = fake<ContactSyncRepository>("observeLinked" to stored)
        val viewModel = ContactsViewModel(
            DelegatingRouter(CommandQueue()),
            AccountType.PERSONAL,
            AccountNetworkUseCase(fake()),
            SyncContactListUseCase(repository, fake(), PhoneNumberUtil.getInstance()),
            ContactsAndPhonesUseCase(repository, fake()),
            AddContactByUriUseCase(repository, fake()),
            RecentItemsLoader(fake<NotificationRepository>("loadRecentItems" to MutableStateFlow<Any?>(null))),
            AccountContactsFlow(repository),
            AccountAvatarFlowUseCase(fake<AccountMuteRepository>("observeMute" to MutableSharedFlow<Any>())),
            fake(), fake(), fake()
        )
        shadowOf(Looper.getMainLooper()).idle()

        val matched = ContactWithProfile(
            ContactsDbEntity("7", "key-7", "Ann", setOf("+15550100"), 42L, AccountType.PERSONAL), null
        )
        stored.value = listOf(matched)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(matched), viewModel.state.contacts)
    }
}
