package app.groupcreate

import android.app.Application
import app.chat.dao.ChatSyncStore
import app.chat.group.GroupOfMembersUiEntity
import app.chats.usecase.GroupInsertUseCase
import app.chats.usecase.UpdateGroupUseCase
import app.conversation.domain.InsertTextMessageUseCase
import app.data.repository.GroupRepository
import app.pipeline.CommandQueue
import app.resources.StringProvider
import app.screen.DelegatingRouter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateGroupNameRuleTest {

    /** An implementation that fails the test on any call: a refused form must reach no use case. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    private fun viewModel(): CreateGroupViewModel {
        val repository = untouched<GroupRepository>()
        return CreateGroupViewModel(
            AccountType.PERSONAL,
            GroupOfMembersUiEntity(),
            UpdateGroupUseCase(repository),
            GroupInsertUseCase(repository),
            InsertTextMessageUseCase(untouched<ChatSyncStore>()),
            DelegatingRouter(CommandQueue()),
            untouched(),
            StringProvider(RuntimeEnvironment.getApplication()),
            untouched()
        )
    }

    /** Runs the next button's block on the fields and gives the event it raised. */
    private fun submit(name: String, description: String): Any? {
        val viewModel = viewModel()
        runBlocking { CheckAndCreateGroupSuspendLambda(viewModel, name, description).invoke(this as CoroutineScope) }
        return viewModel.uiEvents.value
    }

    @Test
    fun aNameOutsideTwoToSixtyFourCharsOrALongDescriptionIsRefusedOnItsField() {
        val message = RuntimeEnvironment.getApplication().getString(R.string.lb_new_group_name_error)
        assertEquals(ShowErrorEvent(message, true), submit("A", ""))
        assertEquals(ShowErrorEvent(message, true), submit("x".repeat(65), ""))
        assertEquals(ShowErrorEvent(message, false), submit("Team", "d".repeat(129)))
    }
}
