package app.group.request

import android.app.Application
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import app.chats.usecase.DeleteLocalGroupUseCase
import app.chats.usecase.GroupDetailsUseCase
import app.chats.usecase.GroupInsertUseCase
import app.chats.usecase.SetGroupAccountUseCase
import app.contact.EntityMappers
import app.contact.MemberOfGroup
import app.conversation.domain.InsertTextMessageUseCase
import app.conversation.group.GroupDetailsFragment
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.network.api.NotificationService
import app.repository.GroupRepositoryImpl
import app.repository.NotificationsRepositoryImpl
import app.resources.StringProvider
import app.usecase3.AccountTypeLookup
import app.usecase3.DeleteNotificationByIdUseCase
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import coroutines.CoroutineHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * A group invitation as its screen answers it, against the stub server: accepting joins the group,
 * keeps it with its "group chat created" notice, drops the invitation here and opens its chat; rejecting leaves it, drops the
 * group and the invitation here and closes; an invitation to a group that is gone shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupRequestTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val commands = mutableListOf<Command>()

    @Test
    fun acceptingJoinsTheGroupAndOpensItsChat() {
        val (bo, boId) = signIn("+14155550221", "Bo")
        val (ann, _) = signIn("+14155550222", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        val request = request(bo)

        request.accepted = true // as the accept button sets it
        CoroutineHelpers.launch(request.viewModelScope, null, 0, AcceptGroupRequestTask(request, null), 3)
        HostRun.untilTrue { commands.isNotEmpty() }

        val members = runBlocking { groups(ann).fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(MemberOfGroup.MemberStatus.JOINED, members.single { it.profile.remoteId == boId }.status)
        val created = RuntimeEnvironment.getApplication().getString(R.string.msg_group_chat_created, "Team")
        assertEquals(listOf(created to 2), notices(group.id))
        assertEquals(listOf<Any>(), runBlocking { notifications(bo).observePersistedNotifications(AccountType.PERSONAL).first() })
        val chat = ((commands.single() as Replace).screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(chat is GroupDetailsFragment)
        assertEquals(group.id, chat.requireArguments().getLong("o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.GROUP_ID"))
    }

    @Test
    fun rejectingLeavesTheGroupAndDropsTheInvitation() {
        val (bo, boId) = signIn("+14155550223", "Bo")
        val (ann, annId) = signIn("+14155550224", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        val request = request(bo)
        assertEquals(1, runBlocking { notifications(bo).observePersistedNotifications(AccountType.PERSONAL).first() }.size)

        CoroutineHelpers.launch(request.viewModelScope, null, 0, RejectGroupRequestTask(request, null), 3)
        HostRun.untilTrue { commands.isNotEmpty() } // the invitation is gone, so the screen closes
        assertTrue(commands.single() is BackTo)
        assertEquals(listOf<Any>(), runBlocking { notifications(bo).observePersistedNotifications(AccountType.PERSONAL).first() })

        val members = runBlocking { groups(ann).fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups
        assertEquals(listOf(annId), members.map { it.profile.remoteId })
    }

    @Test
    fun anInvitationToADeletedGroupShowsTheError() {
        val (bo, boId) = signIn("+14155550225", "Bo")
        val (ann, _) = signIn("+14155550226", "Ann")
        val group = runBlocking { groups(ann).createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        val request = request(bo)
        runBlocking { groups(ann).syncGroup(group.id, AccountType.PERSONAL) } // Ann deletes the group

        CoroutineHelpers.launch(request.viewModelScope, null, 0, AcceptGroupRequestTask(request, null), 3)
        HostRun.untilTrue { request.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), request.uiEvents.value)
        assertEquals(listOf<Pair<String, Int>>(), notices(group.id))
        assertTrue(commands.isEmpty())
    }

    /** The screen's view model for the invitation that reached the token's account, kept as the notifications tab keeps it. */
    private fun request(token: String): GroupRequestViewModel {
        val notifications = notifications(token)
        val invite = runBlocking {
            val fetched = notifications.fetchNotifications(AccountType.PERSONAL).entries
            notifications.persistNotifications(fetched)
            fetched.single { it.type == NotificationNetworkEntity.Type.GROUP_INVITE }
        }
        val groups = groups(token)
        val router = HostRun.router(commands)
        return GroupRequestViewModel(
            invite.id, EntityMappers.profileFromNetwork(invite.initializer),
            EntityMappers.groupFromNetwork(invite.source as GroupNetworkEntity), router, AccountTypeLookup(notifications),
            SetGroupAccountUseCase(groups), GroupDetailsUseCase(groups), GroupInsertUseCase(groups),
            InsertTextMessageUseCase(database.chatSyncStore()), DeleteLocalGroupUseCase(groups),
            DeleteNotificationByIdUseCase(notifications), fake<ErrorMessageSource>("refused"),
            StringProvider(RuntimeEnvironment.getApplication()), fake()
        )
    }

    /** The system notices kept in the group's chat, with their types. */
    private fun notices(groupId: Long): List<Pair<String, Int>> =
        database.openHelper.readableDatabase.query(
            "SELECT s.text, s.type FROM messages m JOIN system_messages s ON s.system_message_id = m.client_id WHERE m.message_group_id = ?",
            arrayOf<Any>(groupId)
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() }

    private fun retrofit(token: String) = HostRun.retrofit(server) { token }

    private fun groups(token: String) = GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())

    private fun notifications(token: String) = NotificationsRepositoryImpl(
        retrofit(token).create(NotificationService::class.java), database.chatStorage(), database.chatRepository(),
        database.groupSyncStore(), database.publicProfileDao()
    )

    private fun signIn(phone: String, name: String) = HostRun.signIn(server, phone, name)
}
