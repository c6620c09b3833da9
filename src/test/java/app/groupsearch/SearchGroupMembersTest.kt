package app.groupsearch

import android.app.Application
import android.os.Looper
import app.chat.group.GroupOfMembersUiEntity
import app.chat.group.MemberGroupEntity
import app.contact.MemberOfGroup
import app.contact.PublicProfile
import app.contacts.ContactSearchUseCase
import app.contacts.ContactWithProfile
import app.data.repository.ContactSyncRepository
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import dbentity.ContactsDbEntity
import dbentity.PersonName
import dbentity.ProfileDbEntity
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchGroupMembersTest {

    private fun contact(remoteId: Long, name: String) = ContactWithProfile(
        ContactsDbEntity("$remoteId", "key-$remoteId", name, setOf("+1555010$remoteId"), remoteId, AccountType.PERSONAL),
        ProfileDbEntity(remoteId, 1L, "$remoteId", PersonName(name, ""), null, null, null, null, null, null,
            AccountType.PERSONAL, false, false)
    )

    private fun member(remoteId: Long) = MemberGroupEntity(
        remoteId, null,
        PublicProfile(remoteId, "$remoteId", "M$remoteId", "", null, null, null, null, 0L, null, null,
            AccountType.PERSONAL, false, false),
        false, false, 1, MemberOfGroup.MemberStatus.JOINED
    )

    @Test
    fun aSearchWhilePickingShowsOnlyTheContactsTheScreenAllows() {
        val found = listOf(contact(1, "Ann"), contact(2, "Anna"), contact(3, "Annie"))
        val repository = Proxy.newProxyInstance(
            ContactSyncRepository::class.java.classLoader, arrayOf(ContactSyncRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "findContact") found else throw AssertionError("unexpected call ${method.name}")
        } as ContactSyncRepository
        val viewModel = SearchGroupViewModel(
            AccountType.PERSONAL,
            GroupOfMembersUiEntity(listOf(member(1), member(3))),
            DelegatingRouter(CommandQueue()),
            ContactSearchUseCase(repository)
        )

        SearchContactsRef.searchContacts(viewModel, "Ann")
        // The search runs off the main thread; its result comes back through the main looper.
        var tries = 0
        while ((viewModel.state as SearchGroupViewModel.ViewState).contacts.isEmpty() && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.state as SearchGroupViewModel.ViewState
        assertEquals(listOf(found[0], found[2]), state.contacts)
        assertEquals(true, state.isVisible)
    }

    @Test
    fun anEarlierSearchThatEndsLastLeavesTheLatestResults() {
        val found = listOf(contact(1, "Ann"), contact(3, "Annie"))
        // The search for the first letter typed ends only after the one for the whole name.
        val firstEnds = CountDownLatch(1)
        val repository = Proxy.newProxyInstance(
            ContactSyncRepository::class.java.classLoader, arrayOf(ContactSyncRepository::class.java)
        ) { _, _, args ->
            if (args[1] == "A") found.also { firstEnds.await() } else found.drop(1)
        } as ContactSyncRepository
        val viewModel = SearchGroupViewModel(AccountType.PERSONAL, GroupOfMembersUiEntity(listOf(member(1), member(3))),
            DelegatingRouter(CommandQueue()), ContactSearchUseCase(repository))

        SearchContactsRef.searchContacts(viewModel, "A")
        SearchContactsRef.searchContacts(viewModel, "Anni")
        HostRun.untilTrue { (viewModel.state as SearchGroupViewModel.ViewState).contacts.isNotEmpty() }
        firstEnds.countDown()
        HostRun.untilTrue { viewModel.viewModelScope.coroutineContext[Job]!!.children.none() }

        assertEquals(found.drop(1), (viewModel.state as SearchGroupViewModel.ViewState).contacts)
    }
}
