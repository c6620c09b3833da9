package app.chat.list

import android.app.Application
import app.chat.preview.GroupPreviewUiEntity
import app.data.repository.MessageRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.chat.list.StoredChats.Companion.ACCOUNT_ID
import o.chappme.chapp.android.ui.host.HostRun

/** The chat list page: the signed-in account's stored group comes up as a row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListStoredChatsTest {
    @get:Rule val stored = StoredChats()

    @Test
    fun theAccountsStoredGroupIsListed() {
        stored.storeGroup(11L, "Engines", "about engines", ACCOUNT_ID)

        val vm = stored.viewModel(HostRun.unused<MessageRepository>())
        val rows = HostRun.until { vm.getState2().chatPreviewList.takeIf { it.isNotEmpty() } }

        val row = rows.single() as GroupPreviewUiEntity
        assertEquals(11L, row.id)
        assertEquals("Engines", row.name)
    }
}
