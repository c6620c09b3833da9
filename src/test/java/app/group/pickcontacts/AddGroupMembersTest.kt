package app.group.pickcontacts

import accounts.AccountNetworkUseCase
import android.app.Application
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
import o.chappme.chapp.android.data.entity.accounts.AccountType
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
