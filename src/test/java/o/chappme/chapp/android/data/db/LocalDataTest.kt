package o.chappme.chapp.android.data.db

import android.database.sqlite.SQLiteDatabase
import app.intro.IntroSlidesFragment
import app.message2.ChatType
import app.message2.MessageContent
import app.quote.Quote
import app.quote.QuoteAttachmentPointer
import app.resources.PreferenceStore
import chat.attachment.FileAttachment
import chat.db.entity.ChatEntity
import chat.db.entity.QuoteDbEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapper.ContactConverter
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Rule
import o.chappme.chapp.android.ui.host.StubStarted
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The app's database as its own graph opens it for the signed-in user, and what ends the session empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class LocalDataTest {
    @get:Rule val stub = StubStarted()
    private val server get() = stub.server

    /** A received photo quoting a voice note: the message, its text, file and quote come back as stored. */
    @Test
    fun aMessageWithItsFileAndQuoteReadsBack() {
        HostRun.signInHere(server, "+14155550701", "Ann")
        val messages = HostRun.launch().hostViewModel.clearDbUseCase.database.chatSyncStore()
        val message = ChatEntity("m-2", 7L, null, null, 1_700_000_100.0, false, false, false, 2, false, false, ChatType.PRIVATE)
        val photo = FileAttachment(2048, 0, 31L, "m-2", "public.jpeg", "image/jpeg", "file-key", "cat.jpg", "LEHV6n", "", false)
        val voice = QuoteAttachmentPointer(512, 3, 9L, "m-1", "public.audio", "audio/aac", "k0", "voice.aac", "", "", true)

        val read = runBlocking(Dispatchers.IO) {
            messages.insertMessage(message, MessageContent("look", 0L, photo, Quote("q-1", "m-1", 1_700_000_000L, null, "listen", voice), ChatType.PRIVATE, "Bo", false))
            messages.getChatSettings("m-2")
        }

        assertEquals(message, read.messageDbEntity)
        assertEquals("look", read.textMessageDbEntity!!.text)
        assertEquals(ContactConverter.toAccountEntity(photo), read.attachmentDbEntity)
        assertEquals(listOf(QuoteDbEntity("m-2", "m-1", 0L, "listen")), runBlocking(Dispatchers.IO) { messages.loadMessageIds("m-1") })
        assertEquals("voice.aac", HostRun.query("SELECT name FROM quote_file WHERE quote_file_message_id = ?", "m-2"))
    }

    /**
     * The account deleted from elsewhere ends this device's session: back in the app its socket is
     * refused, and the sign-out empties every table and the stored session, and the intro opens.
     */
    @Test
    fun anEndedSessionEmptiesEveryTable() {
        val (token, _) = HostRun.signInHere(server, "+14155550702", "Ann")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        HostRun.until { host.get().hostViewModel.socketClient.connectionState.value.takeIf { it.toString() == "CONNECTED" } }
        val tables = oneRowInEveryTable()
        assertEquals(18, tables.size)

        HostRun.call(Request.Builder().url(server.baseUrl() + "accounts/me").delete()
            .header("Authorization", "Bearer $token").header("X-Account-Type", "personal").build())
        host.pause().stop()
        host.start().resume()

        HostRun.shown(host.get(), IntroSlidesFragment::class.java)
        assertEquals(tables.map { "$it 0" }, tables.map { "$it ${HostRun.query("SELECT count(*) FROM `$it`")}" })
        assertNull(PreferenceStore(HostRun.app).getPreference(R.string.accounts_data))
    }

    /** Puts a row in each of the app's tables (beside the database's own), on a connection of its own: the tables. */
    private fun oneRowInEveryTable(): List<String> =
        SQLiteDatabase.openDatabase(HostRun.app.getDatabasePath("chapp_database.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                "('android_metadata', 'room_master_table', 'sqlite_sequence')", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
            for (table in tables) {
                val columns = db.rawQuery("PRAGMA table_info(`$table`)", null).use { c -> List(c.count) { c.moveToNext(); c.getString(1) to c.getString(2) } }
                db.execSQL("INSERT INTO `$table` (${columns.joinToString { "`${it.first}`" }}) VALUES (${columns.joinToString { "?" }})",
                    columns.map { if (it.second == "TEXT") "x" else 1 }.toTypedArray())
            }
            tables
        }
}
