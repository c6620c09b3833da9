package app.groupsearch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.group.GroupOfMembersUiEntity
import app.chat.group.MemberGroupEntity
import app.contact.MemberOfGroup
import app.contact.PublicProfile
import app.contacts.ContactSearchUseCase
import app.contacts.ContactWithProfile
import app.contacts.SyncContactListUseCase
import app.contacts.ui.ViewModelFactory
import app.data.repository.BlockRepository
import app.data.repository.ContactSyncRepository
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dbentity.ContactsDbEntity
import dbentity.PersonName
import dbentity.ProfileDbEntity
import java.lang.reflect.Proxy
import java.time.Duration
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Searching contacts while picking group members: typing in the search screen lists the matching
 * contacts that the picker allows, and a tapped one goes back to the main flow for the picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchGroupScreenTest.InjectingApp::class)
class SearchGroupScreenTest {

    /** Stands where the app's injector would: it hands the search screen its view model factories. */
    class InjectingApp : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    /** The flow fragment the search screen sits in (it shares the flow's view model). */
    class FlowHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.hostContainer }
    }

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

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("unexpected call ${m.name}")
    } as T

    @Test
    fun typedTextListsTheAllowedMatchesAndATappedOneGoesBackToThePicker() {
        val found = listOf(contact(1, "Ann"), contact(2, "Anna"), contact(3, "Annie"))
        // The picker's screen creator: members 1 and 3 may be found, 2 may not.
        val screen = openSearch(GroupOfMembersUiEntity(listOf(member(1), member(3)))) { found }
        val binding = screen.getBinding()

        binding.searchGroupContactsEt.setText("Ann")
        waitUntil { binding.searchGroupContactsRv.adapter!!.itemCount == 2 }
        assertEquals(2, binding.searchGroupContactsRv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.searchGroupContactsRl.visibility)

        val list = binding.searchGroupContactsRv
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertSame(found[2], screen.mainFlowVm.contactEvents.value)
    }

    /** A search that matches nothing shows the no-results placeholder, also after one that matched. */
    @Test
    fun aSearchWithNoMatchShowsTheNoResultsPlaceholder() {
        val screen = openSearch(GroupOfMembersUiEntity(listOf(member(1)))) { if (it == "Ann") listOf(contact(1, "Ann")) else emptyList() }
        val binding = screen.getBinding()

        binding.searchGroupContactsEt.setText("Ann")
        waitUntil { binding.searchGroupContactsRv.adapter!!.itemCount == 1 }
        binding.searchGroupContactsEt.setText("Zed")
        waitUntil { binding.searchGroupContactsRv.visibility == View.GONE }
        assertEquals(View.VISIBLE, binding.searchGroupContactsPlaceholder.visibility)
    }

    /** Opens the search screen in a flow host, its contacts found by [findContact] for the typed text. */
    private fun openSearch(allowed: GroupOfMembersUiEntity, findContact: (Any?) -> List<ContactWithProfile>): SearchGroupFragment {
        val contacts = Proxy.newProxyInstance(ContactSyncRepository::class.java.classLoader, arrayOf(ContactSyncRepository::class.java)) { _, m, args ->
            if (m.name == "findContact") findContact(args[1]) else throw AssertionError("unexpected call ${m.name}")
        } as ContactSyncRepository
        val router = DelegatingRouter(CommandQueue())
        (RuntimeEnvironment.getApplication() as InjectingApp).inject = {
            if (it is SearchGroupFragment) {
                it.viewModelFactory = SearchGroupViewModelFactory(router, ContactSearchUseCase(contacts))
                it.mainFlowVmFactory = ViewModelFactory(
                    SyncContactListUseCase(unused<ContactSyncRepository>(), unused<BlockRepository>(), PhoneNumberUtil.getInstance()), router
                )
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val host = FlowHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = searchMembersScreenCreatorFor(allowed)
        host.childFragmentManager.beginTransaction().add(R.id.hostContainer, screen).commitNow()
        idle()
        return screen
    }

    private fun searchMembersScreenCreatorFor(allowed: GroupOfMembersUiEntity) = SearchGroupFragment().apply {
        arguments = Bundle().apply {
            putSerializable("o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ACCOUNT_TYPE", AccountType.PERSONAL)
            putParcelable("o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ALLOW_CONTACTS", allowed)
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(20)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
