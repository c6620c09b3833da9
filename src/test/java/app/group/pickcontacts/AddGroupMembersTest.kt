package app.group.pickcontacts

import accounts.AccountNetworkUseCase
import android.Manifest
import android.app.Application
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import app.accounts.picker.PickContactPagerFragment
import app.chat.list.ChatsFragment
import app.chat.list.OpenAccountSettingsAction
import app.groupcreate.CreateGroupFragment
import androidx.lifecycle.viewModelScope
import app.chats.usecase.AddMembersToGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2
import app.contacts.AccountContactsFlow
import app.contacts.ContactSearchUseCase
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.repository.GroupRepositoryImpl
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.ListItemGroupMemberBinding
import o.chappme.chapp.android.ui.host.Layouts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.phonebook.Phonebook
import timber.log.Timber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * Adding members to a group from the contact picker in its edit mode, against the stub server: the
 * admin's picks are invited and the picker closes; a member who is no admin is refused and stays.
 * From the start, the contacts picked for a new group are listed on its form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddGroupMembersTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val commands = mutableListOf<Command>()

    @Test
    fun theAdminInvitesThePickedContactsAndAMemberIsRefused() {
        val (annToken, annId) = signIn("+14155550231", "Ann")
        val (boToken, boId) = signIn("+14155550232", "Bo")
        val (_, cyId) = signIn("+14155550233", "Cy")
        val ann = repository(annToken)
        val bo = repository(boToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins

        val byBo = picker(bo, group.id)
        byBo.viewModelScope.launch { byBo.addMemberToGroupCoroutine(listOf(cyId)) }
        HostRun.untilTrue { byBo.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), byBo.uiEvents.value)
        assertTrue(commands.isEmpty())

        val byAnn = picker(ann, group.id)
        byAnn.viewModelScope.launch { byAnn.addMemberToGroupCoroutine(listOf(cyId)) }
        HostRun.untilTrue { commands.isNotEmpty() }
        assertTrue(commands.single() is Back)
        val members = runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(setOf(annId, boId, cyId), members.map { it.profile.remoteId }.toSet())
    }

    /**
     * From the start in HostActivity, Ann picks her three phonebook contacts who are on the stub for a new group: at
     * 360x640dp the form lists them and herself ("You") in rows one under another, each with its avatar at the contacts
     * list's size showing the name's letter and the name beside it, nothing over them (target/group-form-members.png).
     */
    @Test
    @Config(application = Chapp::class, qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewGroupsFormListsThePickedMembersInRows() {
        val server = HostRun.startServer()
        try {
            val names = listOf("Bo Lee", "Cy Lee", "Di Lee")
            names.forEachIndexed { i, name -> HostRun.signIn(server, "+1415555024${i + 1}", name.substringBefore(' ')) }
            HostRun.signInHere(server, "+14155550240", "Ann")
            val phonebook = Robolectric.setupContentProvider(Phonebook::class.java, ContactsContract.AUTHORITY)
            names.forEachIndexed { i, name -> phonebook.add(name, "(415) 555-024${i + 1}") }
            shadowOf(HostRun.app).grantPermissions(Manifest.permission.READ_CONTACTS)
            shadowOf(HostRun.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
            val activity = HostRun.launch()
            OpenAccountSettingsAction(HostRun.shown(activity, ChatsFragment::class.java)).invoke()
            HostRun.shown(activity, PickContactPagerFragment::class.java).binding.pickContactNewGroupTv.performClick()
            val pick = HostRun.shown(activity, PickGroupContactsFragment::class.java)
            names.forEachIndexed { i, name ->
                HostRun.tap(pick.binding.pickContactsRv, name)
                HostRun.untilTrue { pick.binding.groupContactsList.adapter?.itemCount == i + 1 }
            }
            pick.binding.pickContactNextBtn.performClick()
            val list = HostRun.shown(activity, CreateGroupFragment::class.java).binding.membersRecycler
            HostRun.untilTrue { list.adapter?.itemCount == 4 }
            Layouts.draw(activity, "target/group-form-members.png")
            // The picked three, then Ann herself.
            val shown = names.map { it to it.take(1) } + (activity.getString(R.string.you) to "A")
            val rows = shown.map { (name, _) -> (0 until list.childCount).map(list::getChildAt).single { HostRun.textView(it, name) != null } }
            Layouts.oneUnderAnother(*rows.toTypedArray())
            Layouts.tappable(activity, rows)
            val size = (40 * activity.resources.displayMetrics.density).toInt() // the contacts list's avatar, 40dp
            for ((row, letter) in rows.zip(shown.map { it.second })) {
                val member = ListItemGroupMemberBinding.bind(row)
                val avatar = member.groupMemberContactAvatar
                Layouts.within(row, list)
                Layouts.within(avatar, row)
                Layouts.within(member.groupMemberContactNameTv, row)
                assertEquals(size to size, avatar.width to avatar.height)
                val drawn = avatar.letterView
                assertEquals(letter, drawn.text.toString())
                assertTrue(drawn.layout.getLineWidth(0) <= drawn.width && drawn.layout.height <= drawn.height)
                Layouts.sideBySide(avatar, member.groupMemberContactNameTv)
            }
        } finally {
            HostRun.stop(server)
            Timber.uprootAll()
        }
    }

    /** The picker in edit mode for the group, on a phone book without contacts. */
    private fun picker(repository: GroupRepositoryImpl, groupId: Long): PickGroupContactsViewModel {
        val router = HostRun.router(commands)
        val contacts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactSyncRepository::class.java)) { _, method, _ ->
            if (method.name == "observeLinked") flowOf(emptyList<Any>()) else emptyList<Any>()
        } as ContactSyncRepository
        return PickGroupContactsViewModel(
            groupId, AccountType.PERSONAL, router, AddMembersToGroupUseCase(repository), GetGroupByIdUseCase2(repository),
            ContactSearchUseCase(contacts), AccountContactsFlow(contacts), AccountNetworkUseCase(fake<AccountSession>()),
            fake<ErrorMessageSource>("refused"), fake()
        )
    }

    private fun repository(token: String) =
        GroupRepositoryImpl(HostRun.retrofit(server) { token }.create(GroupService::class.java), database.groupSyncStore())

    private fun signIn(phone: String, name: String) = HostRun.signIn(server, phone, name)
}
