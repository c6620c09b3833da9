package app.group

import android.app.AlertDialog
import android.Manifest
import androidx.fragment.app.Fragment
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import app.obrilio.ObriLioFragment
import app.ui.photopicker.PickPhotoBottomSheetDialog
import org.robolectric.annotation.GraphicsMode
import android.graphics.Canvas
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.chat.groupinfo.GroupInfoFragment
import group.edit.EditGroupFragment
import o.chappme.chapp.android.ui.host.HostActivity
import org.robolectric.shadows.ShadowAlertDialog
import androidx.room.Room
import app.accounts.picker.PickContactPagerFragment
import app.chat.dao.named.updateProfile
import app.chat.list.ChatsFragment
import app.chat.list.OpenAccountSettingsAction
import app.contact.EntityMappers
import app.coroutines.e0_2
import app.di.AppComponent
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.conversation.group.GroupDetailsFragment
import app.group.pickcontacts.PickGroupContactsFragment
import app.group.request.GroupRequestFragment
import app.groupcreate.CreateGroupFragment
import app.home.HomeTabFragment
import app.notifications.NotificationsFragment
import okhttp3.MultipartBody
import app.account.photoOnServer
import app.account.showsPhoto
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView
import app.groupsearch.SearchGroupFragment
import app.state.Migrations
import app.state.ResultHolder
import dbentity.ContactsDbEntity
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import mapper.ContactConverter
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.whispersystems.curve25519.Curve25519
import stubs.server.StubServer
import timber.log.Timber
import okhttp3.FormBody
import o.chappme.chapp.android.ui.host.Layouts

/**
 * The group jobs as the user drives them in HostActivity, from the start, against the stub server:
 * Ann is signed in on this device, with Bo and Cy (each with a key on the server) among her contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class GroupJobsInHostTest {
    private lateinit var server: StubServer
    /** Bo and Cy: their tokens and profiles. */
    private lateinit var members: List<Pair<String, PublicProfileNetworkEntity>>

    @Before
    fun start() {
        server = HostRun.startServer()
    }

    @After
    fun stop() {
        HostRun.stop(server)
        Timber.uprootAll() // the trees Chapp planted
        // The key store stand-in may come from the photo test's own sandbox (native graphics): later tests add theirs.
        java.security.Security.removeProvider("AndroidKeyStore")
    }

    /** The new-group screens: two members picked (one through the search), a photo, a too short name refused, the chat opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and draws the real picture
    fun aGroupMadeWithTwoPickedMembersOpensItsChat() {
        val (ann, _) = signedInWithContacts()
        val activity = HostRun.launch()
        val chats = shown(activity, ChatsFragment::class.java)
        // The chats tab's "create chat" action: its empty state's button runs it (the list hides that
        // button once My Notes is stored, which the first load does).
        OpenAccountSettingsAction(chats).invoke()
        shown(activity, PickContactPagerFragment::class.java).binding.pickContactNewGroupTv.performClick()

        val pick = shown(activity, PickGroupContactsFragment::class.java)
        item(pick.binding.pickContactsRv, "Bo").performClick()
        pick.binding.pickGroupContactSearchIv.performClick()
        val search = shown(activity, SearchGroupFragment::class.java)
        search.getBinding().searchGroupContactsEt.setText("C")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the search waits for typing to pause
        item(search.getBinding().searchGroupContactsRv, "Cy").performClick()
        val picked = shown(activity, PickGroupContactsFragment::class.java)
        until { picked.binding.groupContactsList.adapter?.itemCount?.takeIf { it == 2 } }
        picked.binding.pickContactNextBtn.performClick()

        shown(activity, CreateGroupFragment::class.java).let { it.binding.createGroupTvAddPhoto.performClick(); takePhoto(activity, it) }
        val create = shown(activity, CreateGroupFragment::class.java)
        create.binding.nameEditText.setText("T")
        create.binding.createGroupNextBtn.performClick()
        until { create.binding.createGroupNameTl.error }
        create.binding.nameEditText.setText("Team")
        create.binding.createGroupNextBtn.performClick()

        val chat = shown(activity, GroupDetailsFragment::class.java)
        val groupId = chat.requireArguments().getLong(GroupDetailsFragment.GROUP_ID)
        val group = HostRun.get(server, "groups/$groupId", ann)
        assertEquals(listOf("Ann", "Bo", "Cy"), Regex("\"first_name\":\"(\\w+)\"").findAll(group).map { it.groupValues[1] }.toList().sorted())
        assertTrue("\"name\":\"Team\"" in group)
        assertTrue("\"avatar\":{\"original\":\"" in group)
    }

    /** The group chat opened from the chats list: a sent text reaches both members on the stub; one that Bo sends arrives. */
    @Test
    fun aGroupMessageGoesToTheMembersAndOneFromBoArrives() {
        val (_, annId) = signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        val chats = shown(activity, ChatsFragment::class.java)
        item(chats.binding.chatsList, "Team").performClick()
        val chat = shown(activity, GroupDetailsFragment::class.java)

        chat.binding.groupDetailsInputLayout.chatDetailsEditText.setText("Hi all")
        chat.binding.groupDetailsInputLayout.chatDetailsSendMessage.performClick()
        until { HostRun.row(chat.binding.groupDetailsRv, "Hi all") }
        val sent = until { HostRun.query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=? AND sendStatus=2", "Hi all") }
        for ((_, member) in members) assertEquals(listOf(sent), server.groupMessages(groupId, member.remoteId))

        // Bo's text, sealed for this device's key as Bo's app would seal it (the shared secret is the same both ways).
        val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json))
            .encryptMessage(members[0].second.publicKey, MessageContent("Hello from Bo", groupId, null, null, ChatType.GROUP, "Bo", false))
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer ${members[0].first}")
            .post("""{"message":[{"group_id":$groupId,"destination":$annId,"client_id":"bo-1","content":"$sealed","edited":false}]}"""
                .toRequestBody("application/json".toMediaType())).build())
        until { HostRun.row(chat.binding.groupDetailsRv, "Hello from Bo") }
    }

    /**
     * A voice note recorded in the group chat is listened to before it goes: Play plays the recorded file and shows Pause, Pause pauses it,
     * Send sends it, and at 360x640dp the text input is back in place of the panel (target/group-voice-sent.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [app.chat.conversation.ChatAttachmentsScreenTest.PacedAudioTrack::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecordedVoiceNoteIsPlayedBeforeItIsSent() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        val chat = openChat(activity)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val input = chat.binding.groupDetailsInputLayout
        input.chatDetailsStartRecording.performClick()
        until { input.chatDetailsRecordAudioRl.takeIf { it.visibility == View.VISIBLE } }
        // One second of silence as a WAV file, where the recorder writes (Robolectric's recorder writes nothing).
        val wav = HostRun.silentWav(1)
        val file = app.files.FileStore(activity).getAudioFile(chat.viewModel.groupConversationKey).apply { parentFile!!.mkdirs(); writeBytes(wav) }
        val middle = input.chatDetailsRecordAudioStop
        val label = { middle.findViewById<android.widget.TextView>(R.id.actionAudioTitle).text.toString() }
        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        until { label().takeIf { it == activity.getString(R.string.play) } }

        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        val player = chat.viewModel.groupAudioPlayback.player
        // The player's clock runs with the looper's.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); player.takeIf { it.isPlaying && label() == activity.getString(R.string.pause) } }
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        until { player.takeIf { !it.isPlaying && label() == activity.getString(R.string.play) } }

        input.chatDetailsRecordAudioSend.findViewById<View>(R.id.actionAudioBtn).performClick()
        for ((_, member) in members) until { server.groupMessages(groupId, member.remoteId).singleOrNull() }
        until { input.chatDetailsInputRl.takeIf { it.visibility == View.VISIBLE && input.chatDetailsRecordAudioRl.visibility == View.GONE } }
        Layouts.draw(activity, "target/group-voice-sent.png")
        player.release() // its thread would run on into the next test
    }

    /**
     * Bo's group voice note and photo, sent while Ann's app is closed, reach her device only as pushes; when she opens the app
     * the server sends them over the socket: the note plays the sent bytes, the photo shows (target/group-catchup.png), and
     * the next start stores no row twice.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [app.chat.conversation.ChatAttachmentsScreenTest.PacedAudioTrack::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupFilesSentWhileTheAppWasClosedArriveWhenItOpens() {
        val (ann, annId) = signedInWithContacts()
        HostRun.call(Request.Builder().url(server.baseUrl() + "users/fcm").header("Authorization", "Bearer $ann")
            .post(FormBody.Builder().add("fcm_registration_id", "fcm-ann").build()).build())
        HostRun.closed(HostRun.started(null)) // no chats stored: the app asks for the chat list
        val groupId = groupMadeHere(joined = true)

        // Bo's app uploads each file encrypted and seals the message for Ann; FCM hands her device each push.
        val (boToken, bo) = members[0]
        val wav = HostRun.silentWav(3)
        for ((name, bytes, mime) in listOf(Triple("note.wav", wav, "application/chapp-audio-message"),
                Triple("photo.jpg", HostRun.bluePhoto(), "image/jpeg"))) {
            val file = HostRun.uploadedFile(server, boToken, bytes, name, mime, "bo-$name", if (name == "note.wav") 3000 else 0)
            val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json))
                .encryptMessage(bo.publicKey, MessageContent("", groupId, file, null, ChatType.GROUP, "Bo", false))
            HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $boToken")
                .post("""{"message":[{"group_id":$groupId,"destination":$annId,"client_id":"bo-$name","content":"$sealed","edited":false}]}"""
                    .toRequestBody("application/json".toMediaType())).build())
        }
        HostRun.pushed(server, "fcm-ann")
        val rows = "SELECT COUNT(*) || '/' || (SELECT COUNT(*) FROM attachments) FROM messages WHERE message_group_id=?"
        until { HostRun.query("SELECT COUNT(*) FROM attachments WHERE album_message_id IN (?, ?)", "bo-note.wav", "bo-photo.jpg")?.takeIf { it == "2" } }

        val host = HostRun.started(null)
        val chat = openChat(host.get())
        val list = chat.binding.groupDetailsRv
        val playback = chat.audioPlayback.value
        assertArrayEquals(wav, HostRun.playedNote(list, playback, R.id.groupAudioPlayBtn))
        showsPhoto(HostRun.rowWith(list, R.id.groupImageAttachmentIv).findViewById(R.id.groupImageAttachmentIv))
        Layouts.draw(host.get(), "target/group-catchup.png")
        playback.player().release() // its thread would run on into the next test
        val stored = HostRun.query(rows, "$groupId")
        HostRun.closed(host)
        HostRun.startedAgain()
        assertEquals(stored, HostRun.query(rows, "$groupId"))
    }

    /**
     * The app's first start with Bo's two unread texts in his accepted chat and his text in the group Picnic waiting on the server: the
     * chat list shows Bo's chat with both texts, My Notes and Picnic with its text, each once (target/first-start-chats.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstStartWithAGroupTextWaitingListsEveryChat() {
        val (ann, annId) = signedInWithContacts("Bo")
        val (boToken, bo) = members[0]
        fun text(text: String, groupId: Long?): String {
            val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json)).encryptMessage(bo.publicKey,
                MessageContent(text, groupId, null, null, if (groupId == null) ChatType.PRIVATE else ChatType.GROUP, "Bo", false))
            val message = """{"group_id":$groupId,"destination":$annId,"client_id":"bo-$text","content":"$sealed","edited":false}"""
            return HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $boToken")
                .post((if (groupId == null) """{"message":$message}""" else """{"message":[$message]}""").toRequestBody("application/json".toMediaType())).build())
        }
        val chat = Regex("\"chat_id\":(\\d+)").find(text("Hi Ann", null))!!.groupValues[1]
        HostRun.call(Request.Builder().url(server.baseUrl() + "chats/$chat?action=accept").header("Authorization", "Bearer $ann")
            .put("".toRequestBody()).build())
        text("Lunch today?", null)
        val groupId = invitedByBo(annId)
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $ann").post("".toRequestBody()).build())
        text("Picnic at noon", groupId)

        val activity = HostRun.launch()
        val list = shown(activity, ChatsFragment::class.java).binding.chatsList
        // Each row as its name, text and unread count read, by name.
        val rows = { (list.adapter as chat.list.adapters.ChatListAdapter).items.orEmpty().map { when (it) {
            is app.chat.preview.ChatPreviewUiEntity -> listOf(it.name, it.text, it.unreadCountText)
            else -> (it as app.chat.preview.GroupPreviewUiEntity).let { g -> listOf(g.name, g.text, g.unreadCountText) } } }.sortedBy { it[0] } }
        val expected = listOf(listOf("Bo", "Lunch today?", "2"), listOf(activity.getString(R.string.my_notes), activity.getString(R.string.no_messages), ""),
            listOf("Picnic", "Picnic at noon", "1"))
        until { rows().takeIf { it == expected } }
        Layouts.draw(activity, "target/first-start-chats.png")
        assertEquals(expected, rows())
        for (text in listOf("Hi Ann", "Lunch today?", "Picnic at noon")) assertEquals("1", HostRun.query("SELECT COUNT(*) FROM text_content WHERE text=?", text))
    }

    /** Cy accepts the invitation on his device: the server's group change reaches this device, and Ann's next text reaches him. */
    @Test
    fun aMemberWhoJoinsGetsTheNextText() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = false)
        val chat = openChat(HostRun.launch())
        val (cyToken, cy) = members[1]
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $cyToken")
            .post("".toRequestBody()).build())
        until { HostRun.query("SELECT status FROM group_member WHERE groupId=? AND accountId=?", "$groupId", "${cy.remoteId}")?.takeIf { it == "1" } }
        send(chat, "Welcome Cy")
        val id = until { HostRun.query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Welcome Cy") }
        until { server.groupMessages(groupId, cy.remoteId).takeIf { id in it } }
        assertEquals(listOf<String>(), server.groupMessages(groupId, members[0].second.remoteId)) // Bo has not joined
    }

    /**
     * Ann's new group at 360x640dp: its creation, Bo's and Cy's joins, Di added and Cy removed, with her texts between
     * them, show under today's date in the order they happened (target/group-notices.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupNoticesShowUnderTodayInTheirOrder() {
        val (ann, _) = signedInWithContacts("Bo", "Cy", "Di")
        val (bo, cy, di) = members
        val activity = HostRun.launch()
        OpenAccountSettingsAction(shown(activity, ChatsFragment::class.java)).invoke()
        shown(activity, PickContactPagerFragment::class.java).binding.pickContactNewGroupTv.performClick()
        val pick = shown(activity, PickGroupContactsFragment::class.java)
        for (name in listOf("Bo", "Cy")) item(pick.binding.pickContactsRv, name).performClick()
        pick.binding.pickContactNextBtn.performClick()
        val create = shown(activity, CreateGroupFragment::class.java)
        create.binding.nameEditText.setText("Team")
        create.binding.createGroupNextBtn.performClick()
        val chat = shown(activity, GroupDetailsFragment::class.java)
        val list = chat.binding.groupDetailsRv
        val groupId = chat.requireArguments().getLong(GroupDetailsFragment.GROUP_ID)
        fun post(path: String, token: String, body: String) = HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/$path")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build())
        val steps = listOf<Pair<String, () -> Unit>>(
            "Bo joined the group" to { post("join", bo.first, "") }, "Hi Bo" to { send(chat, "Hi Bo") },
            "Cy joined the group" to { post("join", cy.first, "") }, "Ann added Di" to { post("add", ann, """{"account_id":[${di.second.remoteId}]}""") },
            "Hi all" to { send(chat, "Hi all") }, "Cy was removed from the group" to { post("remove", ann, """{"account_id":${cy.second.remoteId}}""") })
        for ((i, step) in steps.withIndex()) { // each step stores one message (after the creation's), then the next comes
            step.second()
            until { HostRun.query("SELECT COUNT(*) FROM messages WHERE message_group_id=?", "$groupId")?.takeIf { it.toInt() == i + 2 } }
        }
        val today = java.text.SimpleDateFormat("MMMM dd, yyyy", java.util.Locale(activity.getString(R.string.locale_key))).format(java.util.Date())
        val labels = listOf(today, "You created this group") + steps.map { it.first }
        Layouts.stacked(until { labels.map { HostRun.row(list, it) }.takeIf { !list.isAnimating && null !in it } }.requireNoNulls())
        assertEquals(null, HostRun.row(list, "January 01, 1970"))
        Layouts.draw(activity, "target/group-notices.png")
    }

    /** Edit from a sent text's popup in the group chat: the next send replaces it, for each member on the stub too. */
    @Test
    fun aSentGroupTextIsEditedFromItsPopup() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val chat = openChat(HostRun.launch())
        val id = sent(chat, groupId, "Helo all")
        val before = server.groupMessageRows(groupId, members[0].second.remoteId).single()

        popupItem(chat, "Helo all", R.id.messageEditTv).performClick()
        until { chat.binding.groupDetailsInputLayout.chatDetailsEditText.takeIf { it.text.toString() == "Helo all" } }
        send(chat, "Hello all")
        until { HostRun.query("SELECT text FROM text_content WHERE message_id=?", id)?.takeIf { it == "Hello all" } }
        for ((_, member) in members) {
            val after = until { server.groupMessageRows(groupId, member.remoteId).singleOrNull()?.takeIf { "\"edited\":true" in it } }
            assertTrue("\"client_id\":\"$id\"" in after)
        }
        assertTrue(before != server.groupMessageRows(groupId, members[0].second.remoteId).single())
    }

    /** Reply from a sent text's popup in the group chat: the next text goes to the members quoting it. */
    @Test
    fun aGroupTextIsRepliedToFromItsPopup() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val chat = openChat(HostRun.launch())
        sent(chat, groupId, "Lunch?")

        popupItem(chat, "Lunch?", R.id.messageReplyTv).performClick()
        until { chat.binding.groupDetailsInputLayout.chatMessageActionSubtitleTv.takeIf { it.text.toString() == "Lunch?" } }
        val reply = sent(chat, groupId, "At noon")
        assertEquals("Lunch?", HostRun.query("SELECT text FROM quotes"))
        for ((_, member) in members) assertEquals(reply, server.groupMessages(groupId, member.remoteId).last())
    }

    /** Delete from a sent text's popup in the group chat, for all: gone from the stub, marked deleted here. */
    @Test
    fun aSentGroupTextIsDeletedForAllFromItsPopup() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val chat = openChat(HostRun.launch())
        val id = sent(chat, groupId, "Oops")

        popupItem(chat, "Oops", R.id.messageDeleteTv).performClick()
        val dialog = until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        for ((_, member) in members) until { server.groupMessages(groupId, member.remoteId).takeIf { it.isEmpty() } }
        until { HostRun.query("SELECT deleted FROM messages WHERE client_id=?", id)?.takeIf { it == "1" } }
    }

    /**
     * Group info, edit: a one-letter name is refused; the new name reaches the server, and the
     * server's group change brings it to the info screen, the chat's header and the chats list.
     */
    @Test
    fun theGroupIsRenamedFromItsInfoScreen() {
        val (ann, _) = signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        openInfo(activity).binding.groupInfoEdit.performClick()
        val edit = shown(activity, EditGroupFragment::class.java)
        edit.getBinding().editGroupNameEt.setText("T")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the fields are checked once typing pauses
        edit.getBinding().editGroupNextBtn.performClick()
        until { edit.getBinding().editGroupNameTl.error }
        assertTrue(edit.isResumed)
        edit.getBinding().editGroupNameEt.setText("Team B")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        edit.getBinding().editGroupNextBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"name\":\"Team B\"" in it } }
        until { HostRun.textView(shown(activity, GroupInfoFragment::class.java).requireView(), "Team B") }
        activity.onBackPressed()
        until { shown(activity, GroupDetailsFragment::class.java).binding.groupName.takeIf { it.text.toString() == "Team B" } }
        activity.onBackPressed()
        until { HostRun.row(shown(activity, ChatsFragment::class.java).binding.chatsList, "Team B") }
    }

    /**
     * At 360x640dp Ann's info of the group (Bo joined, with his photo, Cy invited): the avatar with Edit, the name, "Personal group" and
     * the description on top, then Events, Notifications, Shared media and the members one under another, each in the
     * window and reachable (target/group-info.png, and target/group-info-members.png scrolled to the members).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInfoScreenReadsTopToBottom() {
        signedInWithContacts()
        photoOnServer(server, members[0].first)
        val groupId = groupMadeHere(joined = false)
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer ${members[0].first}").post("".toRequestBody()).build())
        stored(groupId)
        val activity = HostRun.launch()
        val info = openInfo(activity)
        val content = info.binding.groupInfoContent
        val list = content.membersList
        until { HostRun.row(list, "Cy ") }
        val rows = listOf(content.groupInfoEvents, content.groupInfoNotificationsRl, content.groupInfoSharedMedia)
        Layouts.draw(activity, "target/group-info.png")
        Layouts.tappable(activity, listOf(info.binding.groupInfoEdit) + rows)
        Layouts.stacked(listOf(info.binding.groupInfoAvatar, info.binding.groupInfoName, info.binding.groupInfoSubtitle, content.groupInfoDescription) + rows + list)
        val people = listOf("Bo ", "Cy ").map { item(list, it) }
        showsPhoto(people[0].findViewById<PersonAvatarImageView>(R.id.groupMemberContactAvatar).photoView) // Bo's photo
        Layouts.draw(activity, "target/group-info-members.png")
        info.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.groupInfoScroll).run { scrollTo(0, getChildAt(0).height) }
        // The list may rebind its rows meanwhile (the members' states come in): drawn until its rows are laid out again.
        until { Layouts.draw(activity, "target/group-info-members.png"); list.findViewById<View>(R.id.groupInfoAddMemberTv).takeIf { it.width > 0 } }
        Layouts.tappable(activity, listOf(list.findViewById<View>(R.id.groupInfoAddMemberTv)) + people)
    }

    /** Group info: Cy added through the picker in its edit mode (invited on the server), Bo removed with a swipe. */
    @Test
    fun aMemberIsAddedAndAnotherRemovedFromTheInfoScreen() {
        val (ann, _) = signedInWithContacts()
        val (bo, cy) = members.map { it.second }
        val groupId = groupMadeHere(joined = true, invited = listOf(bo))
        val activity = HostRun.launch()
        val info = openInfo(activity)
        until { info.binding.groupInfoContent.membersList.also { HostRun.row(it, "") }.findViewById<View>(R.id.groupInfoAddMemberTv) }.performClick()
        val pick = shown(activity, PickGroupContactsFragment::class.java)
        item(pick.binding.pickContactsRv, "Cy").performClick()
        pick.binding.pickContactNextBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"remote_id\":${cy.remoteId}," in it } }

        val again = shown(activity, GroupInfoFragment::class.java)
        val list = again.binding.groupInfoContent.membersList
        val row = item(list, "Bo ") // first and last name
        // A swipe to the left reveals the delete strip at the row's end, and a tap on it asks to confirm.
        val holder = list.getChildViewHolder(row)
        swipe(again).onSwiped(holder, ItemTouchHelper.LEFT)
        swipe(again).onChildDraw(Canvas(), list, holder, -500f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, row.right - 10f, row.top + row.height / 2f, 0))
        until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"remote_id\":${bo.remoteId}," !in it } }
    }

    /**
     * Bo's group, open in Ann's chat: Bo adds Cy, Cy joins, Bo renames it (with a photo), changes its description and removes Cy, each on his own device;
     * each change comes over the socket as a row naming its members, and the info screen lists the members as they stand.
     */
    @Test
    fun membersChangedElsewhereShowWithTheirNames() {
        val (ann, annId) = signedInWithContacts()
        val (bo, cy) = members
        val groupId = invitedByBo(annId)
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $ann").post("".toRequestBody()).build())
        stored(groupId)
        val activity = HostRun.launch()
        item(shown(activity, ChatsFragment::class.java).binding.chatsList, "Picnic").performClick()
        val chat = shown(activity, GroupDetailsFragment::class.java)
        fun byBo(path: String, body: okhttp3.RequestBody, token: String = bo.first) = HostRun.call(Request.Builder()
            .url(server.baseUrl() + "groups/$groupId/$path").header("Authorization", "Bearer $token").post(body).build())
        byBo("add", """{"account_id":[${cy.second.remoteId}]}""".toRequestBody("application/json".toMediaType()))
        until { HostRun.row(chat.binding.groupDetailsRv, "Bo added Cy") }
        byBo("join", "".toRequestBody(), cy.first)
        until { HostRun.row(chat.binding.groupDetailsRv, "Cy joined the group") }
        chat.binding.groupDetailsToolbarCl.performClick()
        item(shown(activity, GroupInfoFragment::class.java).binding.groupInfoContent.membersList, "Cy ")
        activity.onBackPressed()
        fun edit(form: MultipartBody.Builder.() -> Unit) = HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId")
            .header("Authorization", "Bearer ${bo.first}").put(MultipartBody.Builder().setType(MultipartBody.FORM).apply(form).build()).build())
        edit { addFormDataPart("name", "Picnic B"); addFormDataPart("avatar", "photo.jpg", "jpeg".toByteArray().toRequestBody(null)) }
        val again = shown(activity, GroupDetailsFragment::class.java)
        for (notice in listOf("name", "photo")) until { HostRun.row(again.binding.groupDetailsRv, "Bo changed the group $notice") }
        until { again.binding.groupName.takeIf { it.text.toString() == "Picnic B" } }
        edit { addFormDataPart("description", "Sunday") }
        until { HostRun.row(again.binding.groupDetailsRv, "Bo changed the group description") }
        byBo("remove", """{"account_id":${cy.second.remoteId}}""".toRequestBody("application/json".toMediaType()))
        until { HostRun.row(again.binding.groupDetailsRv, "Cy was removed from the group") }
        // The row comes before the group as it now stands is stored; the info screen reads the stored members once.
        until { Unit.takeIf { HostRun.query("SELECT 1 FROM group_member WHERE accountId=?", "${cy.second.remoteId}") == null } }
        shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsToolbarCl.performClick()
        val list = shown(activity, GroupInfoFragment::class.java).binding.groupInfoContent.membersList
        item(list, "Bo ")
        assertEquals(null, HostRun.row(list, "Cy "))
    }

    /** Group info, edit, a photo taken with the camera and cropped, saved: the server holds the group's photo, info and edit show it, the chat its notice. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and draws the real picture
    fun theGroupPhotoIsSetFromTheEditScreen() {
        val (ann, _) = signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        openInfo(activity).binding.groupInfoEdit.performClick()
        val edit = shown(activity, EditGroupFragment::class.java)
        edit.getBinding().editGroupTvAddPhoto.performClick()
        takePhoto(activity, edit)

        val again = shown(activity, EditGroupFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the fields are checked once typing pauses
        again.getBinding().editGroupNextBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"avatar\":{\"original\":\"" in it } }
        // The info and edit screens show the picture, fetched from its address on the stub.
        val info = shown(activity, GroupInfoFragment::class.java)
        showsPhoto(info.binding.groupInfoAvatar)
        info.binding.groupInfoEdit.performClick()
        showsPhoto(shown(activity, EditGroupFragment::class.java).getBinding().editGroupIvPhoto)
        repeat(2) { activity.onBackPressed() }
        until { HostRun.row(shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsRv, activity.getString(R.string.system_member_modify_avatar, "Ann")) }
    }

    /** Group info, edit, delete (Ann is the admin), confirmed: gone from the server. */
    @Test
    fun theAdminDeletesTheGroupFromItsEditScreen() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        openInfo(activity).binding.groupInfoEdit.performClick()
        shown(activity, EditGroupFragment::class.java).getBinding().deleteGroupBtn.performClick()
        until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { "no such group" in it } }
    }

    /** Bo's group that Ann joined, deleted from the chats list's menu: as a member she leaves it on the server. */
    @Test
    fun aMemberLeavesTheGroupFromTheChatsListMenu() {
        val (ann, annId) = signedInWithContacts()
        val groupId = invitedByBo(annId)
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $ann")
            .post("".toRequestBody()).build())
        stored(groupId)
        val chats = shown(HostRun.launch(), ChatsFragment::class.java)
        val row = item(chats.binding.chatsList, "Picnic")
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        row.performLongClick()
        shadowOf(HostRun.app).latestPopupWindow.contentView.findViewById<View>(R.id.chatActionsDelete).performClick()
        until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { "\"remote_id\":$annId," !in it } }
        until { Unit.takeIf { HostRun.row(chats.binding.chatsList, "Picnic") == null } }
    }

    /** Group info, notifications: muted for an hour on the server. */
    @Test
    fun theGroupIsMutedFromItsInfoScreen() {
        val (ann, _) = signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        val info = openInfo(activity)
        info.binding.groupInfoContent.groupInfoNotificationsRl.performClick()
        until { info.muteSheet.binding?.takeIf { info.muteSheet.isResumed } }.muteDialogForOneHour.performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"muted\":true" in it } }
    }

    /**
     * The info of Bo's group, which Ann joined: at 360x640dp "Leave group" at the end, in reach once scrolled to
     * (target/group-info-member.png); left, confirmed: the server no longer counts Ann among the members.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGroupIsLeftFromItsInfoScreen() {
        val (ann, annId) = signedInWithContacts()
        val groupId = invitedByBo(annId)
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $ann").post("".toRequestBody()).build())
        stored(groupId)
        val activity = HostRun.launch()
        val info = openInfo(activity, "Picnic")
        val leave = until { info.binding.groupInfoContent.groupInfoLeaveGroup.takeIf { it.isShown } }
        until { HostRun.row(info.binding.groupInfoContent.membersList, "Bo ") }
        Layouts.draw(activity, "target/group-info-member.png")
        info.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.groupInfoScroll).run { scrollTo(0, getChildAt(0).height) }
        Layouts.draw(activity, "target/group-info-member.png")
        Layouts.tappable(activity, listOf(leave))
        leave.performClick()
        until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { "\"first_name\":\"Ann\"" !in it } }
    }

    /**
     * Ines's app open on the chats tab, its socket connected: Cy, on another phone, makes Picnic with her as a member. The invite
     * shows its banner over the tab, Cy's name and "invites you to a group" (target/group-invite-banner.png), and the
     * notifications tab lists it once.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInviteWhileTheAppIsOpenShowsItsBannerAndIsListedOnce() {
        val (_, inesId) = HostRun.signInHere(server, "+14155550620", "Ines")
        val activity = HostRun.launch()
        shown(activity, ChatsFragment::class.java)
        until { activity.hostViewModel.socketClient.connectionState.value.takeIf { it == app.socket2.ConnectionState.CONNECTED } }
        invitedByBo(inesId, HostRun.signIn(server, "+14155550621", "Cy").first)

        val banners = activity.uiHelper.container!!
        val message = until { HostRun.textView(banners, activity.getString(R.string.banner_new_group_request)) }
        assertEquals("Cy", (message.parent as View).findViewById<android.widget.TextView>(R.id.globalNotificationName).text.toString())
        Layouts.draw(activity, "target/group-invite-banner.png")
        Layouts.inWindow(message)
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavNotifications
        val list = shown(activity, NotificationsFragment::class.java).getBinding().list
        until { HostRun.row(list, "Cy invited you to the group Picnic") }
        assertEquals(1, HostRun.rows(list, "Cy invited you to the group Picnic"))
        assertEquals("1", HostRun.query("SELECT COUNT(*) FROM notifications"))
    }

    /**
     * Elif's app closed after its first start, her FCM token registered: Cy invites her to Picnic. Her device gets one push, whose
     * system notification names Cy and the invite; tapped, it opens Picnic's request with Accept and Reject
     * (target/group-invite-push.png), and Accept joins her to Picnic on the server.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInviteWhileTheAppIsClosedIsPushedAndItsNotificationOpensTheRequest() {
        val (elif, elifId) = HostRun.signInHere(server, "+14155550630", "Elif")
        HostRun.call(Request.Builder().url(server.baseUrl() + "users/fcm").header("Authorization", "Bearer $elif")
            .post(FormBody.Builder().add("fcm_registration_id", "fcm-elif").build()).build())
        HostRun.closed(HostRun.started(null))
        val (cy, _) = HostRun.signIn(server, "+14155550631", "Cy")
        val groupId = invitedByBo(elifId, cy)

        HostRun.pushed(server, "fcm-elif")
        val notification = until { shadowOf(HostRun.app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.singleOrNull() }
        assertEquals(listOf("Cy", "invited you to the group Picnic"), listOf("android.title", "android.text").map { notification.extras.getString(it) })
        val activity = HostRun.started(shadowOf(notification.contentIntent).savedIntent).get()
        val request = shown(activity, GroupRequestFragment::class.java).getBinding()
        until { request.groupRequestGroupName.text.toString().takeIf { it == "Picnic" } }
        until { request.groupRequestAcceptBtn.takeIf { it.isShown && request.groupRequestRejectBtn.isShown } }
        Layouts.draw(activity, "target/group-invite-push.png")
        request.groupRequestAcceptBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", cy).takeIf { Regex("\"remote_id\":$elifId,.*?\"status\":\"(\\w+)\"").find(it)?.groupValues?.get(1) == "joined" } }
    }

    /** Bo's invite, opened from the notifications tab and accepted on its request screen: Ann has joined on the server. */
    @Test
    fun anInviteIsAcceptedFromItsRequestScreen() {
        val (_, annId) = signedInWithContacts()
        val groupId = invitedByBo(annId)
        openRequest(HostRun.launch()).getBinding().groupRequestAcceptBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { Regex("\"remote_id\":$annId,.*?\"status\":\"(\\w+)\"").find(it)?.groupValues?.get(1) == "joined" } }
    }

    /** Bo's invite, rejected on its request screen: the server no longer counts Ann among the members. */
    @Test
    fun anInviteIsRejectedFromItsRequestScreen() {
        val (_, annId) = signedInWithContacts()
        val groupId = invitedByBo(annId)
        openRequest(HostRun.launch()).getBinding().groupRequestRejectBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { "\"remote_id\":$annId," !in it } }
    }

    /** The named members (Bo and Cy) on the stub, each with a key; Ann signed in here with them stored as her contacts: Ann's token and id. */
    private fun signedInWithContacts(vararg names: String = arrayOf("Bo", "Cy")): Pair<String, Long> {
        members = names.mapIndexed { i, name -> "+1415555061${i + 1}" to name }.map { (phone, name) ->
            val (token, id) = HostRun.signIn(server, phone, name)
            val key = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
            token to PublicProfileNetworkEntity(id, "local-$name", name, "", null, null, null, key, HostRun.uploadKey(server, token, key),
                null, null, AccountType.PERSONAL, false)
        }
        val others = members.map { it.second }
        val ann = HostRun.signInHere(server, "+14155550610", "Ann")
        val database = Room.databaseBuilder(HostRun.app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        runBlocking {
            for (profile in others) {
                database.publicProfileDao().updateProfile(ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(profile)))
                database.contactRepository().insertEntry(ContactsDbEntity("local-${profile.firstName}", "key-${profile.firstName}",
                    profile.firstName, setOf("+1415555"), profile.remoteId, AccountType.PERSONAL))
            }
        }
        database.close()
        return ann
    }

    /** A group "Team" that Ann made on another run of the app, with Bo and Cy invited (both joined if asked), stored here: its id. */
    private fun groupMadeHere(joined: Boolean, invited: List<PublicProfileNetworkEntity> = members.map { it.second }): Long {
        val component = AppComponent(h2.i_2(11), p2.a_2(18), e0_2(24), util.a0(), e0_2(23), p2.a_2(17), HostRun.app)
        val groups = component.chatRepositoryProvider.get()
        val group = runBlocking { groups.createGroup(AccountType.PERSONAL, "Team", "plans", invited.map { it.remoteId }, null) }
        if (joined) for ((token, _) in members.filter { it.second in invited }) HostRun.call(Request.Builder().url(server.baseUrl() + "groups/${group.id}/join")
            .header("Authorization", "Bearer $token").post("".toRequestBody()).build())
        runBlocking { groups.insertGroup(groups.fetchGroup(AccountType.PERSONAL, group.id)) }
        component.chappDatabaseProvider.get().close()
        return group.id
    }

    /** The photo sheet shown on the screen: take a photo (the camera writes to the file the app hands it), crop it. */
    private fun takePhoto(activity: HostActivity, screen: Fragment) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        until { HostRun.find(screen.childFragmentManager, PickPhotoBottomSheetDialog::class.java)?.binding }.pickPhotoTvTakePhoto.performClick()
        val camera = until { generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        activity.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { out ->
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shown(activity, ObriLioFragment::class.java).binding.cropTvChoosePhoto.performClick()
    }

    /** The group as the server gives it to Ann, stored here as her app stores it. */
    private fun stored(groupId: Long) {
        val component = AppComponent(h2.i_2(11), p2.a_2(18), e0_2(24), util.a0(), e0_2(23), p2.a_2(17), HostRun.app)
        val groups = component.chatRepositoryProvider.get()
        runBlocking { groups.insertGroup(groups.fetchGroup(AccountType.PERSONAL, groupId)) }
        component.chappDatabaseProvider.get().close()
    }

    /** The group chat, as the user reaches it: its row in the chats list. */
    private fun openChat(activity: HostActivity): GroupDetailsFragment {
        item(shown(activity, ChatsFragment::class.java).binding.chatsList, "Team").performClick()
        return shown(activity, GroupDetailsFragment::class.java)
    }

    private fun send(chat: GroupDetailsFragment, text: String) {
        chat.binding.groupDetailsInputLayout.chatDetailsEditText.setText(text)
        chat.binding.groupDetailsInputLayout.chatDetailsSendMessage.performClick()
    }

    /** The text sent, once the server holds it for each member: its client id. */
    private fun sent(chat: GroupDetailsFragment, groupId: Long, text: String): String {
        send(chat, text)
        val id = until { HostRun.query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", text) }
        for ((_, member) in members) until { server.groupMessages(groupId, member.remoteId).takeIf { id in it } }
        return id
    }

    /** An item of the popup that a long press on the text's bubble shows. */
    private fun popupItem(chat: GroupDetailsFragment, text: String, item: Int): View {
        val cell = item(chat.binding.groupDetailsRv, text).findViewById<View>(R.id.messageCellCv)!!
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cell.performLongClick()
        return shadowOf(HostRun.app).latestPopupWindow.contentView.findViewById(item)!!
    }

    /** The group's info screen, as the user reaches it: its row in the chats list, then the chat's header. */
    private fun openInfo(activity: HostActivity, name: String = "Team"): GroupInfoFragment {
        item(shown(activity, ChatsFragment::class.java).binding.chatsList, name).performClick()
        shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsToolbarCl.performClick()
        return shown(activity, GroupInfoFragment::class.java)
    }

    /** The swipe callback of the members list (what a swipe on a row calls). */
    private fun swipe(info: GroupInfoFragment): ItemTouchHelper.Callback =
        ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(info.swipeToDeleteHelper.value) as ItemTouchHelper.Callback

    /** A group "Picnic" that Bo (or another inviter, by token) makes on his device, inviting Ann: its id. */
    private fun invitedByBo(annId: Long, inviter: String = members[0].first): Long {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Picnic")
            .addFormDataPart("description", "").addFormDataPart("members[]", annId.toString()).build()
        val group = HostRun.call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $inviter")
            .header("X-Account-Type", "personal").post(form).build())
        return Regex("\"id\":(\\d+)").find(group)!!.groupValues[1].toLong()
    }

    /** The group request screen, as the user reaches it: the notifications tab, then the invite's row. */
    private fun openRequest(activity: HostActivity): GroupRequestFragment {
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavNotifications
        val notifications = shown(activity, NotificationsFragment::class.java)
        val list = notifications.getBinding().list
        until { HostRun.row(list, "Bo invited you to the group Picnic") } // the invite names the inviter
        list.findViewById<View>(R.id.notificationInviteGroupViewDetails).performClick()
        return shown(activity, GroupRequestFragment::class.java)
    }

    /** The row of the list that shows the text, once it shows. */
    private fun item(list: RecyclerView, text: String): View {
        var view: View = until { HostRun.row(list, text) }
        while (view.parent !== list) view = view.parent as View
        return view
    }
}
