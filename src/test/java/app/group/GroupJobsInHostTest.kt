package app.group

import android.app.AlertDialog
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
    }

    /** The new-group screens: two members picked (one through the search), a too short name refused, the chat opens. */
    @Test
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

    /** Group info, edit: the new name reaches the server. */
    @Test
    fun theGroupIsRenamedFromItsInfoScreen() {
        val (ann, _) = signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        openInfo(activity).binding.groupInfoEdit.performClick()
        val edit = shown(activity, EditGroupFragment::class.java)
        edit.getBinding().editGroupNameEt.setText("Team B")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the fields are checked once typing pauses
        edit.getBinding().editGroupNextBtn.performClick()
        until { HostRun.get(server, "groups/$groupId", ann).takeIf { "\"name\":\"Team B\"" in it } }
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

    /** Group info, leave, confirmed: the server no longer counts Ann among the members. */
    @Test
    fun theGroupIsLeftFromItsInfoScreen() {
        signedInWithContacts()
        val groupId = groupMadeHere(joined = true)
        val activity = HostRun.launch()
        openInfo(activity).binding.groupInfoContent.groupInfoLeaveGroup.performClick()
        until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { HostRun.get(server, "groups/$groupId", members[0].first).takeIf { "\"first_name\":\"Ann\"" !in it } }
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

    /** Bo and Cy on the stub, each with a key; Ann signed in here with both stored as her contacts: Ann's token and id. */
    private fun signedInWithContacts(): Pair<String, Long> {
        members = listOf("+14155550611" to "Bo", "+14155550612" to "Cy").map { (phone, name) ->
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

    /** The group's info screen, as the user reaches it: its row in the chats list, then the chat's header. */
    private fun openInfo(activity: HostActivity): GroupInfoFragment {
        item(shown(activity, ChatsFragment::class.java).binding.chatsList, "Team").performClick()
        shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsToolbarCl.performClick()
        return shown(activity, GroupInfoFragment::class.java)
    }

    /** The swipe callback of the members list (what a swipe on a row calls). */
    private fun swipe(info: GroupInfoFragment): ItemTouchHelper.Callback =
        ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(info.swipeToDeleteHelper.value) as ItemTouchHelper.Callback

    /** A group "Picnic" that Bo makes on his device, inviting Ann: its id. */
    private fun invitedByBo(annId: Long): Long {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Picnic")
            .addFormDataPart("description", "").addFormDataPart("members[]", annId.toString()).build()
        val group = HostRun.call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer ${members[0].first}")
            .header("X-Account-Type", "personal").post(form).build())
        return Regex("\"id\":(\\d+)").find(group)!!.groupValues[1].toLong()
    }

    /** The group request screen, as the user reaches it: the notifications tab, then the invite's row. */
    private fun openRequest(activity: HostActivity): GroupRequestFragment {
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavNotifications
        val notifications = shown(activity, NotificationsFragment::class.java)
        until { notifications.getBinding().list.also { HostRun.row(it, "") }.findViewById<View>(R.id.notificationInviteGroupViewDetails) }.performClick()
        return shown(activity, GroupRequestFragment::class.java)
    }

    /** The row of the list that shows the text, once it shows. */
    private fun item(list: RecyclerView, text: String): View {
        var view: View = until { HostRun.row(list, text) }
        while (view.parent !== list) view = view.parent as View
        return view
    }
}
