package chat.list.adapters

import android.app.Application
import app.chat.preview.GroupPreviewUiEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListAdapterTest {

    private fun group(id: Long, muted: Boolean, myNotes: Boolean) = GroupPreviewUiEntity(
        id, null, "group $id", muted, "", false, "", false, true, "", "", false, myNotes, 0, 0
    )

    @Test
    fun myNotesGetTheirOwnRowAndAMutedGroupStaysAGroup() {
        val adapter = ChatListAdapter({}, {})
        adapter.submitList(listOf(group(1, muted = false, myNotes = false), group(2, muted = true, myNotes = false), group(3, muted = false, myNotes = true)))

        val plainGroup = adapter.getItemViewType(0)
        assertEquals(plainGroup, adapter.getItemViewType(1))
        assertNotEquals(plainGroup, adapter.getItemViewType(2))
    }
}
