package app.chat.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chat.preview.ChatPreviewUiEntity
import app.message2.ChatType
import app.chat.preview.GroupPreviewUiEntity
import app.data.repository.MessageRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun

/** The chat list page: the signed-in account's stored chat comes up as a row with its last message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListStoredChatRowTest {
    @get:Rule val stored = StoredChats()

    @Test
    fun theStoredChatIsListedWithItsLastMessage() {
        storeChat()
        val row = listedRows(viewModel()).single() as ChatPreviewUiEntity
        assertEquals(PROFILE_ID, row.profileId)
        assertEquals("Ann Lee", row.name)
        assertEquals("See you at 5", row.text)
    }

    /** Pin from the row's menu (ChatMenuClickListener hands the row's profile id and pin state on). */
    @Test
    fun pinningTheChatShowsItPinned() {
        storeChat()
        val vm = viewModel()
        val row = listedRows(vm).single() as ChatPreviewUiEntity
        assertEquals(false, row.pin)

        vm.pinChat(row.profileId, row.pin, ChatType.PRIVATE)
        assertEquals(true, awaitRow(vm) { it.pin })
    }

    /** Read from the row's menu (ToggleChatFlagClickListener launches ReadActionChatJob with the flipped state). */
    @Test
    fun markingTheChatReadShowsItRead() {
        storeChat()
        val vm = viewModel()
        val row = listedRows(vm).single() as ChatPreviewUiEntity
        assertEquals(false, row.isRead)

        vm.viewModelScope.launch { ReadActionChatJob(vm, row.profileId, !row.isRead, row.chatId, null).invoke(this) }
        assertEquals(true, awaitRow(vm) { it.isRead })
    }

    /** Delete from the row's menu (the dialog's DeleteChatDialogListener launches DeleteChatCoroutine): the chat leaves the list. */
    @Test
    fun deletingTheChatTakesItOffTheList() {
        storeChat()
        stored.storeGroup(11L, "Engines", "", 111L)
        val vm = viewModel()
        var rows = HostRun.until { vm.getState2().chatPreviewList.takeIf { it.size >= 2 } }
        val chat = rows.filterIsInstance<ChatPreviewUiEntity>().single()

        vm.viewModelScope.launch { DeleteChatCoroutine(vm, chat.chatId, null).invoke(this) }
        rows = HostRun.until { vm.getState2().chatPreviewList.takeIf { it.size == 1 } }
        assertEquals(listOf("Engines"), rows.map { (it as GroupPreviewUiEntity).name })
    }

    /** Delete whose messages can't be cleared: the failure is shown as an error event. */
    @Test
    fun aFailedDeleteShowsTheError() {
        val vm = stored.viewModel(HostRun.unused<MessageRepository>())
        vm.viewModelScope.launch { DeleteChatCoroutine(vm, 5L, null).invoke(this) }
        HostRun.untilTrue { vm.uiEvents.value != null }
        assertEquals(ErrorUiEvent("error: deleteMessage"), vm.uiEvents.value)
    }

    private fun awaitRow(vm: ChatListViewModel, flag: (ChatPreviewUiEntity) -> Boolean): Boolean =
        HostRun.until { (vm.getState2().chatPreviewList.singleOrNull() as ChatPreviewUiEntity?)?.let(flag)?.takeIf { it } }

    private fun storeChat() = stored.storeChat(PROFILE_ID, "See you at 5")

    private fun listedRows(vm: ChatListViewModel): List<*> = HostRun.until { vm.getState2().chatPreviewList.takeIf { it.isNotEmpty() } }

    private fun viewModel() = stored.viewModel(stored.messages())

    private companion object {
        const val PROFILE_ID = 42L
    }
}
