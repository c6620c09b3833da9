package group.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chats.usecase.GetGroupByIdUseCase2
import app.chats.usecase.GroupOfAccountUseCase
import app.chats.usecase.UpdateGroupDetailsUseCase
import app.error.ErrorMessageSource
import app.network.api.GroupService
import app.repository.GroupRepositoryImpl
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import coroutines.CoroutineHelpers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * The edit-group screen's jobs through its view model against the stub server: the admin renames
 * the group and deletes it; a member who is no admin is refused and stays on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditGroupTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val commands = mutableListOf<Command>()

    @Test
    fun theAdminRenamesTheGroup() {
        val (annToken, _) = signIn("+14155550211", "Ann")
        val ann = repository(annToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(), HostRun.picture()) }
        runBlocking { ann.insertGroup(group) }
        val edit = viewModel(ann, group.id)
        HostRun.untilTrue { edit.currentViewState().groupUiEntity != null }

        val loaded = edit.currentViewState().groupUiEntity!!
        edit.viewModelScope.launch { UpdateGroupContinuation(edit, loaded, "Crew", "new plans", null)(this) }
        HostRun.untilTrue { commands.isNotEmpty() }
        assertTrue(commands.single() is Back)
        val renamed = runBlocking { ann.fetchGroup(AccountType.PERSONAL, group.id) }
        assertEquals("Crew", renamed.name)
        assertEquals("new plans", renamed.description)
    }

    @Test
    fun onlyTheAdminDeletesTheGroup() {
        val (annToken, _) = signIn("+14155550212", "Ann")
        val (boToken, boId) = signIn("+14155550213", "Bo")
        val ann = repository(annToken)
        val bo = repository(boToken)
        val group = runBlocking { ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins; both read the one kept copy

        val byBo = viewModel(bo, group.id)
        HostRun.untilTrue { byBo.currentViewState().groupUiEntity != null }
        CoroutineHelpers.launch(byBo.viewModelScope, null, 0, DeleteGroupCoroutine(byBo, byBo.currentViewState().groupUiEntity, null), 3)
        HostRun.untilTrue { byBo.uiEvents.value != null }
        assertEquals(ErrorUiEvent("refused"), byBo.uiEvents.value)
        assertTrue(commands.isEmpty())

        val byAnn = viewModel(ann, group.id)
        HostRun.untilTrue { byAnn.currentViewState().groupUiEntity != null }
        CoroutineHelpers.launch(byAnn.viewModelScope, null, 0, DeleteGroupCoroutine(byAnn, byAnn.currentViewState().groupUiEntity, null), 3)
        HostRun.untilTrue { commands.isNotEmpty() }
        assertTrue(commands.single() is BackTo)
        val gone = runCatching { runBlocking { bo.fetchGroup(AccountType.PERSONAL, group.id) } }.exceptionOrNull()
        assertEquals(404, (gone as HttpException).code())
    }

    private fun viewModel(repository: GroupRepositoryImpl, groupId: Long): EditGroupViewModel {
        val router = HostRun.router(commands)
        return EditGroupViewModel(
            groupId, router, GetGroupByIdUseCase2(repository), UpdateGroupDetailsUseCase(repository),
            GroupOfAccountUseCase(repository), fake<ErrorMessageSource>("refused"), fake()
        )
    }

    private fun repository(token: String) =
        GroupRepositoryImpl(HostRun.retrofit(server) { token }.create(GroupService::class.java), database.groupSyncStore())

    private fun signIn(phone: String, name: String) = HostRun.signIn(server, phone, name)
}
