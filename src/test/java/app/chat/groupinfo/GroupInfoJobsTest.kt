package app.chat.groupinfo

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chat.group.MemberGroupEntity
import app.chats.usecase.ChatByIdUseCase
import app.chats.usecase.DeleteLocalGroupUseCase
import app.chats.usecase.DeleteMemberFromGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2
import app.chats.usecase.GroupAccountRemoveUseCase
import app.conversation.domain.MuteChatUseCase
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.repository.GroupRepositoryImpl
import app.resources.StringProvider
import accounts.AccountNetworkUseCase
import app.socket2.SocketClient
import coroutines.CoroutineHelpers
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.R
import okhttp3.OkHttpClient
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
 * The group info screen's jobs through its view model against the stub server: the admin removes a
 * member (gone from the stored group too) and mutes the group; a member leaves it, and a refused leave keeps the group.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupInfoJobsTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val session get() = stub.app.session
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private val commands = mutableListOf<Command>()

    @Test
    fun theAdminRemovesAMemberAndMutesTheGroup() {
        val annId = signIn("+14155550201", "Ann")
        val (_, boId) = rawSignIn("+14155550202", "Bo")
        val ann = repository { session.getAccessToken() }
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        runBlocking { ann.insertGroup(group) }
        val info = viewModel(ann, group.id)

        HostRun.untilTrue { members(info).size == 2 }
        assertTrue(info.currentViewState().editAllow)
        // A personal group's info is titled as one, and its members' section counts them.
        assertEquals(R.string.personal_group, info.currentViewState().infoSubtitleRes)
        assertEquals(listOf("Members (1)", "Invited (1)"), info.currentViewState().listOfMembers.filterIsInstance<group.titles.TitleGroupMember>().map { it.title })
        val bo = info.currentViewState().listOfMembers.indexOfFirst { it is MemberGroupEntity && it.profile?.remoteId == boId }
        CoroutineHelpers.launch(info.viewModelScope, null, 0, DeleteMemberCoroutine(info, bo, null), 3)

        HostRun.untilTrue { members(info) == listOf(annId) }
        assertEquals(listOf(annId), runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups.map { it.profile.remoteId })

        info.muteGroup(true, null)
        HostRun.untilTrue { ann.loadGroup(group.id)?.isMuted == true }
        HostRun.untilTrue { info.currentViewState().groupUiEntity?.isMuted == true } // the screen follows the stored group
        assertEquals(listOf(annId), members(info)) // the removed member stays gone from the stored group
        assertTrue(runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.isMuted)
    }

    @Test
    fun aMemberLeavesTheGroupAndARefusedLeaveKeepsIt() {
        val (annToken, annId) = rawSignIn("+14155550203", "Ann")
        val boId = signIn("+14155550204", "Bo")
        val ann = repository { annToken }
        val bo = repository { session.getAccessToken() }
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins
        val info = viewModel(bo, group.id)
        HostRun.untilTrue { members(info).size == 2 }

        info.viewModelScope.launch { LeaveGroupContinuation(info)() }
        HostRun.untilTrue { commands.isNotEmpty() }
        assertTrue(commands.all { it is BackTo })
        assertEquals(1, deleted(group.id))
        assertEquals(listOf(annId), runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }.listOfMemberGroups.map { it.profile.remoteId })

        // Bo is no member any more, so a second leave is refused: the error shows and the screen stays.
        val stays = mutableListOf<Command>()
        val again = viewModel(bo, group.id, stays)
        again.viewModelScope.launch { LeaveGroupContinuation(again)() }
        HostRun.untilTrue { again.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), again.uiEvents.value)
        assertTrue(stays.isEmpty())
    }

    private fun deleted(groupId: Long): Int =
        database.openHelper.readableDatabase.query("SELECT deleted FROM groups WHERE group_id=?", arrayOf<Any>(groupId))
            .use { it.moveToFirst(); it.getInt(0) }

    private fun members(info: GroupInfoViewModel): List<Long?> =
        info.currentViewState().listOfMembers.filterIsInstance<MemberGroupEntity>().map { it.profile?.remoteId }

    private fun viewModel(repository: GroupRepositoryImpl, groupId: Long, sink: MutableList<Command> = commands): GroupInfoViewModel {
        val router = HostRun.router(sink)
        return GroupInfoViewModel(
            AccountType.PERSONAL, groupId, router,
            GroupAccountRemoveUseCase(repository), DeleteLocalGroupUseCase(repository), GetGroupByIdUseCase2(repository),
            AccountNetworkUseCase(session), DeleteMemberFromGroupUseCase(repository), ChatByIdUseCase(repository),
            MuteChatUseCase(SocketClient(session, http, CoroutineScope(Job().apply { cancel() }), json), json, fake(), repository), UnMuteGroupUseCase(repository),
            StringProvider(RuntimeEnvironment.getApplication()), fake<ErrorMessageSource>("refused"), fake()
        )
    }

    private fun retrofit(token: () -> String?) = HostRun.retrofit(server, token)

    private fun repository(token: () -> String?) =
        GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())

    /** Signs in through the app's own code, which keeps the session and its accounts: the personal account's id. */
    private fun signIn(phone: String, firstName: String): Long {
        rawSignIn(phone, firstName)
        stub.app.signIn(phone)
        return session.getAccountsHolder()!!.accountsByType()[AccountType.PERSONAL]!!.id.toLong()
    }

    /** Signs in on the stub alone and makes the personal account: its token and id. */
    private fun rawSignIn(phone: String, name: String) = HostRun.signIn(server, phone, name)
}
