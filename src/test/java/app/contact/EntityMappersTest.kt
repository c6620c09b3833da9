package app.contact

import android.app.Application
import app.chat.model.MessageWithContent
import app.data.entity.GroupMessageDbEntity
import chat.attachment.FileAttachment
import app.data.mapper.toChatEntity
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A message from the network, and one read back from its stored row, keep each field in its own slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntityMappersTest {

    @Test
    fun networkMessageAndStoredRowKeepTheirFields() {
        // Edited, unread and mine: each flag differs from its neighbours, so a shift shows.
        val network = MessageNetworkEntity(
            "client-1", 99L, MessageNetworkEntity.Type.CIPHERTEXT, 11L, 22L, 33L,
            100.5, 200.5, true, false, true, "cipher",
        )
        val message = EntityMappers.messageFromNetwork(network)
        assertEquals("client-1", message.id)
        assertEquals(11L, message.senderId)
        assertEquals(22L, message.senderDeviceId)
        assertEquals(33L, message.chatId)
        assertNull(message.groupId)
        assertEquals("cipher", message.encryptedContent)
        assertTrue(message.isEdited)
        assertFalse(message.isRead)
        assertTrue(message.isMine)

        val stored = EntityMappers.toPrivateMessage(MessageWithContent(message.toChatEntity(), null, null, null, null, null))
        assertEquals(33L, stored.chatId)
        assertTrue(stored.isEdited)
        assertFalse(stored.isRead)
        assertTrue(stored.isMine)
    }

    @Test
    fun storedGroupFileKeepsItsIdSizeAndDuration() {
        // A group voice note read back for a resend: attachment id 7, 2048 bytes, 15 seconds.
        val stored = GroupMessageDbEntity(
            "group-1", 11L, null, 44L, 200.5, false, true, true, 1, false, false, null, null,
            7L, "note.m4a", "", "audio/mp4", 2048, "public.audio", "key", "/files/note.m4a", true, 15,
            null, null, null, null, null, null, null,
        )
        val file = EntityMappers.toMessageModel(stored).content.attachment as FileAttachment
        assertEquals(7L, file.id)
        assertEquals(2048, file.size)
        assertEquals(15, file.duration)
    }
}
