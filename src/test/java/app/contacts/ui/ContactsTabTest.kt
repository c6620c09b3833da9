package app.contacts.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.accounts.picker.PickContactPagerFragment
import app.accounts.tabs.SearchContactsFragment
import app.chat.conversation.ChatDetailsFragment
import app.chat.list.ChatsFragment
import app.chat.list.OpenAccountSettingsAction
import app.contactpicker.SearchContactListFragment
import app.group.pickcontacts.PickGroupContactsFragment
import app.groupcreate.CreateGroupFragment
import app.home.HomeTabFragment
import app.profile.info.ProfileInfoFragment
import app.account.photoOnServer
import app.account.showsPhoto
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView
import contacts.details.ContactsFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import o.chappme.chapp.android.BuildConfig
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostRun.app
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import o.chappme.chapp.android.ui.host.Layouts
import stubs.phonebook.Phonebook
import stubs.server.StubServer
import timber.log.Timber

/**
 * The contacts tab as the user drives it in HostActivity, from the start, against the stub server:
 * Ann is signed in on this device; her phonebook holds Bo, who has an account on the server, and Cy,
 * who hasn't.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class ContactsTabTest {
    private lateinit var server: StubServer
    private lateinit var phonebook: Phonebook

    @Before
    fun start() {
        server = HostRun.startServer()
        phonebook = Robolectric.setupContentProvider(Phonebook::class.java, ContactsContract.AUTHORITY)
        shadowOf(HostRun.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        shadowOf(HostRun.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
    }

    @After
    fun stop() {
        HostRun.stop(server)
        Timber.uprootAll()
    }

    /**
     * The sync: Bo shows as an app contact with his photo (a tap opens his chat, its header with the photo), Cy as one to
     * invite, with his first letter. At 360x640dp
     * each row lies whole in the list, its avatar, name and Invite side by side (target/contacts.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSyncShowsAppContactsAndInvitableOnes() {
        val (activity, contacts) = contactsTab(boPhoto = true)
        val list = contacts.binding.contactsRv
        until { HostRun.row(list, "Cy Clay") }
        // Bo is listed from the phonebook first, and loses his invite once the server matched him.
        until { invite(list, "Bo Berg").takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, invite(list, "Cy Clay").visibility)
        val cy = item(list, "Cy Clay")
        val bo = item(list, "Bo Berg")
        // Bo's row shows his photo; Cy, who has none, shows his first letter.
        showsPhoto(bo.findViewById<PersonAvatarImageView>(R.id.contactAvatar).photoView)
        assertEquals("C", cy.findViewById<PersonAvatarImageView>(R.id.contactAvatar).letterView.text.toString())
        Layouts.draw(activity, "target/contacts.png")
        Layouts.within(bo, list)
        Layouts.within(cy, list)
        Layouts.sideBySide(cy.findViewById(R.id.contactAvatar), cy.findViewById(R.id.contactNameTv), cy.findViewById(R.id.contactTvInvite))
        // The filter's "Chapp contacts" leaves only the app contacts.
        HostRun.find(activity.supportFragmentManager, ContactsPagerFragment::class.java)!!.binding.contactsPagerFilter.performClick()
        shadowOf(HostRun.app).latestPopupWindow.contentView.findViewById<View>(R.id.filterTvChappContacts).performClick()
        until { Unit.takeIf { HostRun.row(list, "Cy Clay") == null } }
        item(list, "Bo Berg").performClick()
        showsPhoto(shown(activity, ChatDetailsFragment::class.java).binding.chatPersonAvatar.photoView)
    }

    /**
     * A contact with no photo shows his first letter on a placeholder colour that it reads on (a contrast
     * of 4.5:1 or more, as are all ten colours), in the list and in his chat's header
     * (target/contacts-letters.png, chat-header-letter.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLetterReadsOnItsPlaceholder() {
        val (activity, contacts) = contactsTab()
        val list = contacts.binding.contactsRv
        until { invite(list, "Bo Berg").takeIf { it.visibility == View.GONE } }
        val cy = item(list, "Cy Clay").findViewById<PersonAvatarImageView>(R.id.contactAvatar)
        readable(activity, "target/contacts-letters.png", item(list, "Bo Berg").findViewById(R.id.contactAvatar), cy)
        for (placeholder in cy.placeholderDrawables) {
            val colour = (ContextCompat.getDrawable(app, placeholder) as GradientDrawable).color!!.defaultColor
            assertTrue(ColorUtils.calculateContrast(cy.letterView.currentTextColor, colour) >= 4.5)
        }
        item(list, "Bo Berg").performClick()
        readable(activity, "target/chat-header-letter.png", shown(activity, ChatDetailsFragment::class.java).binding.chatPersonAvatar)
    }

    /** Add from the tab's toolbar: the system editor opens, and the contact saved there shows after the sync. */
    @Test
    fun aContactAddedInTheEditorShowsAfterTheSync() {
        val (activity, contacts) = contactsTab()
        until { HostRun.row(contacts.binding.contactsRv, "Cy Clay") }
        HostRun.find(activity.supportFragmentManager, HomeTabFragment::class.java)!!.binding.mainToolbar.menu
            .performIdentifierAction(R.id.addContact, 0)
        val editor = until { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(ContactsContract.Intents.Insert.ACTION, editor.intent.action)
        phonebook.add("Dee Dunn", "(415) 555-0488")
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, null)
        until { HostRun.row(contacts.binding.contactsRv, "Dee Dunn") }
    }

    /**
     * Search from the tab's toolbar: part of a name finds the contact, a name not there finds nothing.
     * At 360x640dp the search is a page of its own: opaque, back and field on top, the account tabs,
     * the results or "No results" under them (target/contacts-search.png, contacts-search-empty.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchFindsAContactByPartOfItsName() {
        val (activity, contacts) = contactsTab()
        until { HostRun.row(contacts.binding.contactsRv, "Cy Clay") }
        HostRun.find(activity.supportFragmentManager, HomeTabFragment::class.java)!!.binding.mainToolbar.menu
            .performIdentifierAction(R.id.searchContacts, 0)
        val search = shown(activity, SearchContactsFragment::class.java)
        val page = shown(activity, SearchContactListFragment::class.java)
        search.getBinding().searchEditText.setText("lay")
        val cy = item(page.binding.searchContactsRv, "Cy Clay")
        assertNull(HostRun.row(page.binding.searchContactsRv, "Bo Berg"))
        Layouts.draw(activity, "target/contacts-search.png")
        val b = search.getBinding()
        Layouts.sideBySide(b.backButton, b.searchEditText)
        Layouts.oneUnderAnother(b.searchEditText, b.tabs, cy)
        oneLine(b.tabs)
        // Nothing of the contacts page shows through or takes a tap.
        assertEquals(255, (search.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        Layouts.tappable(activity, listOf(search.requireView(), cy))
        search.getBinding().searchEditText.setText("Zed")
        until { page.binding.searchContactsPlaceholder.takeIf { it.isShown } }
        assertFalse(page.binding.searchContactsRv.isShown)
        Layouts.draw(activity, "target/contacts-search-empty.png")
        Layouts.oneUnderAnother(b.tabs, page.binding.placeholder.binding.image, page.binding.placeholder.binding.title)
    }

    /** Invite from Cy's row: an SMS to his number with the invite text; "share" offers the same text to any app. */
    @Test
    fun inviteBuildsTheSmsIntent() {
        val (activity, contacts) = contactsTab()
        until { HostRun.row(contacts.binding.contactsRv, "Cy Clay") }
        invite(contacts.binding.contactsRv, "Cy Clay").performClick()
        val sms = until { shadowOf(HostRun.app).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("4155550499", sms.data!!.schemeSpecificPart.filter(Char::isDigit))
        assertEquals(HostRun.app.getString(R.string.invite_text, BuildConfig.APPLICATION_ID), sms.getStringExtra("sms_body"))

        HostRun.find(activity.supportFragmentManager, ContactsPagerFragment::class.java)!!.binding.contactsPagerShareApp.performClick()
        val chooser = until { shadowOf(HostRun.app).nextStartedActivity }
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(sms.getStringExtra("sms_body"), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Contact details, opened from a new group's member list: Bo's personal profile (no title) shows
     * his name and company; muting him for 8 hours (a tap at the row's empty right end) sends its frame and shows him muted
     * with the unmute row, and unmuting sends its frame and leaves the stored chat unmuted. At 360x640dp the mute sheet's
     * rows lie one under another, each its full width (target/mute-sheet.png, target/mute-sheet-muted.png); the avatar,
     * name and subtitle lie on top, the rows one under another, the notifications row holding its
     * label and mute text (target/contact-details.png); the contact picker on the way (target/contact-picker.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun contactDetailsOpenAndMutingSendsItsFrame() {
        val (bo, ann) = signedIn()
        profile(bo.first, "personal", "company" to "Acme", "email" to "bo@acme.com", "timezone" to "Europe/Berlin")
        // Bo writes to Ann: their chat on the server.
        val message = """{"message":{"destination":$ann,"content":"hi","client_id":"c1","type":"text"}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer ${bo.first}")
            .header("X-Account-Type", "personal").post(message.toRequestBody("application/json".toMediaType())).build())
        val details = details(AccountType.PERSONAL, "target/contact-picker.png")
        until { details.binding.profileInfoSubtitle.takeIf { it.isShown && it.text.toString() == "Acme" } }
        assertEquals("Bo", details.binding.profileInfoName.text.toString())

        val content = details.binding.layoutProfileInfoContent
        until { content.profileInfoNotificationsRl.takeIf { it.isShown && content.profileInfoEmail.isShown } }
        Layouts.draw(details.requireActivity(), "target/contact-details.png")
        val label = content.root.findViewById<View>(R.id.profileInfoNotifications)
        Layouts.oneUnderAnother(details.binding.profileInfoAvatar, details.binding.profileInfoName, details.binding.profileInfoSubtitle,
            content.profileInfoEmail, content.profileInfoLocalTime, content.profileInfoNotificationsRl, content.profileInfoSharedMedia, content.profileInfoBlockUser)
        Layouts.within(label, content.profileInfoNotificationsRl)
        Layouts.within(content.muteTimeText, content.profileInfoNotificationsRl)
        Layouts.sideBySide(label, content.muteTimeText)
        val muted = app.getString(R.string.profile_is_muted).substringBefore("%")
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            until { content.profileInfoNotificationsRl.takeIf { it.isShown } }.performClick()
            val sheet = until { details.bottomSheet.takeIf { it.view?.isShown == true } }
            sheet.binding.run { Layouts.sheetRows(details.requireActivity(), sheet, "target/mute-sheet.png",
                listOf(muteDialogForEightHours, muteDialogForOneHour, muteDialogForever), muteDialogForEightHours) }
            until { Regex("chat \\d+ muted for $ann: true").find(log.toString()) }
            until { content.muteTimeText.takeIf { it.text.startsWith(muted) } }
            content.profileInfoNotificationsRl.performClick()
            until { details.bottomSheet.binding?.muteDialogEnable?.takeIf { it.isShown } }
            sheet.binding.run { Layouts.sheetRows(details.requireActivity(), sheet, "target/mute-sheet-muted.png",
                listOf(muteDialogEnable, muteDialogForEightHours, muteDialogForOneHour, muteDialogForever), muteDialogEnable) }
            until { Regex("chat \\d+ muted for $ann: false").find(log.toString()) }
        } finally {
            System.setOut(out)
        }
        until { HostRun.query("SELECT is_muted FROM chats WHERE profile_id=?", bo.second.toString()).takeIf { it == "0" } }
        until { content.muteTimeText.takeIf { it.text.toString() == app.getString(R.string.profile_is_not_muted) } }
    }

    /** A work contact's details, opened from a new work group's member list, show his name and his title at his company. */
    @Test
    fun aWorkContactsDetailsShowHisTitle() {
        val (bo, _) = signedIn()
        profile(bo.first, "business", "title" to "CTO", "company" to "Acme")
        val details = details(AccountType.BUSINESS)
        val subtitle = app.getString(R.string.title_at_company, "CTO", "Acme").trim()
        until { details.binding.profileInfoSubtitle.takeIf { it.isShown && it.text.toString() == subtitle } }
        assertEquals("Bo", details.binding.profileInfoName.text.toString())
        // No chat with him yet: there is nothing to mute, and the row is not offered.
        assertFalse(details.binding.layoutProfileInfoContent.profileInfoNotificationsRl.isShown)
    }

    /** Bo's profile of the account type on the server, with these fields. */
    private fun profile(token: String, type: String, vararg fields: Pair<String, String>) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { form.addFormDataPart(it.first, it.second) }
        HostRun.call(Request.Builder().url(server.baseUrl() + "accounts/me").header("Authorization", "Bearer $token")
            .header("X-Account-Type", type).put(form.build()).build())
    }

    /** Bo's details, opened from his row in the member list of a new group of the account type's chats page. */
    private fun details(type: AccountType, png: String? = null): ProfileInfoFragment {
        val activity = HostRun.launch()
        val chats = until {
            HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java).firstOrNull { it.view != null && it.viewModel.accountType == type }
        }
        // The chats page's "create chat" action: its empty state's button runs it (the list hides that
        // button once My Notes is stored, which the first load does).
        OpenAccountSettingsAction(chats).invoke()
        val picker = shown(activity, PickContactPagerFragment::class.java).binding
        if (png != null) {
            // The picker: back, filter, "New group" and search in one toolbar row, the account tabs under it.
            until { HostRun.row(picker.viewPager.findViewById(R.id.contactsRv), "Bo Berg") }
            Layouts.draw(activity, png)
            Layouts.sideBySide(picker.pickContactBackBtn, picker.pickContactFilter, picker.pickContactNewGroupTv, picker.pickContactSearchIv)
            Layouts.oneUnderAnother(picker.pickContactSearchIv, picker.tabs, picker.viewPager)
            oneLine(picker.tabs)
            Layouts.tappable(activity, listOf(picker.root, picker.pickContactBackBtn, picker.pickContactFilter, picker.pickContactNewGroupTv, picker.pickContactSearchIv))
        }
        picker.pickContactNewGroupTv.performClick()
        val pick = shown(activity, PickGroupContactsFragment::class.java)
        item(pick.binding.pickContactsRv, "Bo Berg").performClick()
        pick.binding.pickContactNextBtn.performClick()
        item(shown(activity, CreateGroupFragment::class.java).binding.membersRecycler, "Bo Berg").performClick()
        return shown(activity, ProfileInfoFragment::class.java)
    }

    /** Bo's account on the server, Ann signed in here, both in her phonebook: Bo's token and id, and Ann's id. */
    private fun signedIn(): Pair<Pair<String, Long>, Long> {
        val bo = HostRun.signIn(server, "+14155550402", "Bo")
        val ann = HostRun.signInHere(server, "+14155550401", "Ann").second
        phonebook.add("Bo Berg", "(415) 555-0402")
        phonebook.add("Cy Clay", "(415) 555-0499")
        return bo to ann
    }

    /** A denied contacts permission leaves the pager's share row hidden. */
    @Test
    fun aDeniedContactsPermissionKeepsTheShareRowHidden() {
        shadowOf(HostRun.app).denyPermissions(Manifest.permission.READ_CONTACTS)
        val (activity, _) = contactsTab()
        val pager = HostRun.find(activity.supportFragmentManager, ContactsPagerFragment::class.java)!!
        val request = until { shadowOf(activity).lastRequestedPermission }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, pager.binding.contactsPagerShareApp.visibility)
    }

    /** The contacts tab open. */
    private fun contactsTab(boPhoto: Boolean = false): Pair<HostActivity, ContactsFragment> {
        val (bo, _) = signedIn()
        if (boPhoto) photoOnServer(server, bo.first)
        val activity = HostRun.launch()
        val home = shown(activity, HomeTabFragment::class.java)
        home.binding.mainBottomNavigation.findViewById<View>(R.id.mainBottomNavContacts).performClick()
        return activity to shown(activity, ContactsFragment::class.java)
    }

    /** The window drawn to the PNG: each avatar's letter is drawn in its colour, which reads on the placeholder behind it. */
    private fun readable(activity: Activity, png: String, vararg avatars: PersonAvatarImageView) {
        for (avatar in avatars) until { avatar.avatarImage.drawable.takeIf { avatar.letterView.text.isNotEmpty() } }
        Layouts.draw(activity, png)
        val drawn = BitmapFactory.decodeFile(png)
        for (avatar in avatars) {
            val r = Layouts.inWindow(avatar)
            val letter = avatar.letterView.currentTextColor
            assertTrue(png, (r.left until r.right).any { x -> (r.top until r.bottom).any { drawn.getPixel(x, it) == letter } })
            val background = drawn.getPixel(r.centerX(), r.top + r.height() / 6)
            assertTrue("${Integer.toHexString(background)} in $png", ColorUtils.calculateContrast(letter, background) >= 4.5)
        }
    }

    /** Each tab's word on one line. */
    private fun oneLine(view: View) {
        if (view is android.widget.TextView) assertEquals(view.text.toString(), 1, view.lineCount)
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { oneLine(view.getChildAt(it)) }
    }

    /** The row of the list that shows the text. */
    private fun item(list: RecyclerView, text: String): View {
        var view: View = until { HostRun.row(list, text) }
        while (view.parent !== list) view = view.parent as View
        return view
    }

    /** The invite button of the contact's row. */
    private fun invite(list: RecyclerView, name: String): View =
        (HostRun.row(list, name)!!.parent as View).findViewById(R.id.contactTvInvite)
}
