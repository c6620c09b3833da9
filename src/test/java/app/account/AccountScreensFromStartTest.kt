package app.account

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.chat.list.ChatsFragment
import app.dorlarix.DorlaRixFragment
import app.cropper.CropFragment
import app.ui.photopicker.PickPhotoBottomSheetDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.home.HomeTabFragment
import app.info.chat.InfoChatFragment
import app.info.chat.PopupInfoFragment
import android.graphics.PixelFormat
import o.chappme.chapp.android.ui.host.Layouts
import app.onboarding.personalprofile.PersonalCreateFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import privacysettings.PrivacySettingsFragment
import workprofile.WorkProfileFragment
import o.chappme.chapp.android.ui.host.HostRun.click
import o.chappme.chapp.android.ui.host.SignedInHere
import org.junit.Rule

/** The own account pages, from the home tab: both profiles edited, quiet hours and privacy saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class AccountScreensFromStartTest {
    private val phone = "+14155550142"
    @get:Rule val here = SignedInHere(phone, "Ada")
    private val server get() = here.server

    @Test
    fun bothProfilesAreEditedAndTheSettingsSaved() {
        val activity = launchOnProfileTab()

        // The personal profile edited: the page shows the new name.
        click(page(activity, AccountType.PERSONAL), R.id.profileTopContainer)
        val personal = HostRun.shown(activity, PersonalCreateFragment::class.java)
        HostRun.until { personal.requireView().findViewById<EditText>(R.id.createPersonalEtFirstName).takeIf { it.text.toString() == "Ada" } }.setText("Augusta")
        click(personal, R.id.createPersonalBtnCreate)
        HostRun.until { name(page(activity, AccountType.PERSONAL)).takeIf { it == "Augusta" } }

        // Quiet hours: muted, saved on the server.
        click(page(activity, AccountType.PERSONAL), R.id.profileMute)
        val mute = HostRun.shown(activity, DorlaRixFragment::class.java)
        click(mute, R.id.dorlaRixSwitch)
        done(mute, R.id.dorlaRixToolbar)
        HostRun.until { account("personal")["muted"]?.jsonPrimitive?.content?.takeIf { it == "true" } }
        activity.onBackPressed()

        // Privacy: the email hidden, saved on the server.
        click(page(activity, AccountType.PERSONAL), R.id.profilePrivacySection)
        val privacy = HostRun.shown(activity, PrivacySettingsFragment::class.java)
        // The loaded settings take the edited copy's place 100 ms after they show.
        val loaded = System.currentTimeMillis() + 500
        HostRun.until { Unit.takeIf { System.currentTimeMillis() > loaded } }
        click(privacy, R.id.settingsEmailSwitch)
        done(privacy, R.id.privacySettingsToolbar)
        HostRun.until { account("personal")["settings"]!!.jsonObject["show_email"]?.jsonPrimitive?.content?.takeIf { it == "false" } }

        // Back on the Profile page: its title, without the chats' search.
        activity.onBackPressed()
        val toolbar = HostRun.shown(activity, HomeTabFragment::class.java).binding.mainToolbar
        assertEquals(activity.getString(R.string.profile), toolbar.title.toString())
        assertFalse(toolbar.menu.findItem(R.id.search_action).isVisible)

        // The work profile edited from the work page.
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTabs).getTabAt(1)!!.view.performClick()
        click(page(activity, AccountType.BUSINESS), R.id.profileTopContainer)
        val work = HostRun.shown(activity, WorkProfileFragment::class.java)
        HostRun.until { work.requireView().findViewById<EditText>(R.id.createWorkEtFirstName).takeIf { it.text.toString() == "Ada" } }
        mapOf(R.id.createWorkEtFirstName to "Countess", R.id.createWorkEtLastName to "King", R.id.createWorkEtCompany to "Engines",
            R.id.createWorkEtTitle to "Analyst", R.id.createWorkEtEmail to "ada@engines.example")
            .forEach { (id, text) -> work.requireView().findViewById<EditText>(id).setText(text) }
        click(work, R.id.createWorkBtnCreate)
        HostRun.until { name(page(activity, AccountType.BUSINESS)).takeIf { it == "Countess King" } }
        val business = account("business")
        assertEquals(listOf("Engines", "Analyst", "ada@engines.example"), listOf("company", "title", "email").map { business[it]!!.jsonPrimitive.content })
    }

    /** Quiet hours saved for the personal account show at once on its chats page's banner, not on the work one's. */
    @Test
    fun quietHoursShowOnTheirAccountsChatsPage() {
        val activity = HostRun.launch()
        val chats = HostRun.until { HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java).takeIf { it.size == 2 && it.all { page -> page.view != null } } }
        val models = chats.map { it.viewModel }
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.mainBottomNavProfile
        click(page(activity, AccountType.PERSONAL), R.id.profileMute)
        val mute = HostRun.shown(activity, DorlaRixFragment::class.java)
        click(mute, R.id.dorlaRixSwitch)
        done(mute, R.id.dorlaRixToolbar)
        HostRun.until { account("personal")["muted"]?.jsonPrimitive?.content?.takeIf { it == "true" } }

        activity.onBackPressed()
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.mainBottomNavChats
        // The pages kept their view models: what they show came through the change, not a new fetch.
        val (personal, work) = HostRun.until { HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java).filter { it.view != null }.takeIf { it.size == 2 } }
            .also { pages -> assertEquals(models.toSet(), pages.map { it.viewModel }.toSet()) }.sortedBy { it.viewModel.accountType }
        HostRun.until { label(personal).takeIf { it == activity.getString(R.string.on) } }
        assertEquals(activity.getString(R.string.off), label(work))
    }

    /**
     * The work profile's photo: its sheet's "take photo" starts the camera, and the cropped picture is saved with the profile,
     * shows on the work page and its edit screen, and stays when the profile is saved again with no new photo.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and draws the real picture
    fun aWorkPhotoIsTakenCroppedAndSaved() {
        val activity = launchOnProfileTab()
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTabs).getTabAt(1)!!.view.performClick()
        click(page(activity, AccountType.BUSINESS), R.id.profileTopContainer)
        val work = HostRun.shown(activity, WorkProfileFragment::class.java)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(work, R.id.createWorkIvPhoto)
        // The sheet over the page (target/photo-sheet.png): its title and rows one under another, each the sheet's full width,
        // and a tap on "Take photo"'s empty right side takes it.
        val sheet = HostRun.until { HostRun.find(work.childFragmentManager, PickPhotoBottomSheetDialog::class.java)?.takeIf { it.view?.isShown == true } }
        val rows = sheet.binding.run { listOf(pickPhotoTitle, pickPhotoTvGallery, pickPhotoTvTakePhoto) }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val decor = sheet.requireDialog().window!!.decorView
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { Canvas(it).run { activity.window.decorView.draw(this); drawColor(0x66000000); decor.draw(this) } }
            .let { bitmap -> File("target/photo-sheet.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        Layouts.oneUnderAnother(*rows.toTypedArray())
        assertTrue(rows.all { it.width == decor.width })
        val take = Layouts.rect(rows.last())
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, take.right - 10f, take.exactCenterY(), 0)) }
        val camera = HostRun.until { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        activity.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { out ->
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        HostRun.shown(activity, CropFragment::class.java).binding.cropTvChoosePhoto.performClick()

        val again = HostRun.shown(activity, WorkProfileFragment::class.java)
        HostRun.until { again.requireView().findViewById<EditText>(R.id.createWorkEtFirstName).takeIf { it.text.toString() == "Ada" } }
        mapOf(R.id.createWorkEtLastName to "King", R.id.createWorkEtCompany to "Engines", R.id.createWorkEtTitle to "Analyst",
            R.id.createWorkEtEmail to "ada@engines.example").forEach { (id, text) -> again.requireView().findViewById<EditText>(id).setText(text) }
        // The form checks its fields 250 ms after the last keystroke (the fields loaded empty had disabled Save).
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        click(again, R.id.createWorkBtnCreate)
        val photo = HostRun.until { account("business")["avatar"]!!.jsonObject["original"]?.jsonPrimitive?.contentOrNull }
        // The work page shows the picture, fetched from its address on the stub (under the media base), and so does the edit screen.
        showsPhoto(page(activity, AccountType.BUSINESS).binding.profileAvatar.photoView)
        click(page(activity, AccountType.BUSINESS), R.id.profileTopContainer)
        val edit = HostRun.shown(activity, WorkProfileFragment::class.java)
        showsPhoto(edit.getBinding().photoImage)
        // Saved again with no new photo picked: the photo stays.
        edit.requireView().findViewById<EditText>(R.id.createWorkEtTitle).setText("Engineer")
        click(edit, R.id.createWorkBtnCreate)
        HostRun.until { account("business")["title"]!!.jsonPrimitive.content.takeIf { it == "Engineer" } }
        assertEquals(photo, account("business")["avatar"]!!.jsonObject["original"]!!.jsonPrimitive.content)
        showsPhoto(page(activity, AccountType.BUSINESS).binding.profileAvatar.photoView)
    }

    /**
     * At 360x640dp the profile page's rows, the quiet-hours screen's rows, its schedule shown, and the work
     * privacy page's switches, each saying what it hides, lie in the window one under another (drawn to
     * target/profile.png, target/mute.png and target/privacy.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfileQuietHoursAndPrivacyRowsLieOneUnderAnother() {
        val activity = launchOnProfileTab()
        val profile = page(activity, AccountType.PERSONAL)
        HostRun.until { name(profile).takeIf { it == "Ada" } }
        oneUnderAnother(activity, "target/profile.png", profile.binding.run { listOf(profileTopContainer, profilePhones, profileMute,
            profileAccountSection, profilePrivacySection, profileDataSection, profileFeedbackSection, profileTermsSection, profileInfoSection) })
        click(profile, R.id.profileMute)
        val mute = HostRun.shown(activity, DorlaRixFragment::class.java)
        click(mute, R.id.dorlaRixScheduleSwitch)
        oneUnderAnother(activity, "target/mute.png", mute.binding.run { listOf(dorlaRixToolbarCl, mute.requireView().findViewById(R.id.dorlaRixContainer),
            description, mute.requireView().findViewById(R.id.dorlaRixScheduleContainer), scheduleStartButton, scheduleEndButton, scheduleRepeatButton) })
        activity.onBackPressed()
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTabs).getTabAt(1)!!.view.performClick()
        click(page(activity, AccountType.BUSINESS), R.id.profilePrivacySection)
        val privacy = HostRun.shown(activity, PrivacySettingsFragment::class.java).getBinding()
        val switches = privacy.run { listOf(settingsProfilePictureSwitch, settingsLocalTimeSwitch, settingsCompanySwitch, settingsTitleSwitch, settingsEmailSwitch) }
        oneUnderAnother(activity, "target/privacy.png", listOf(privacy.privacySettingsToolbarCl) + switches)
        assertEquals(listOf(R.string.hide_profile_picture, R.string.hide_local_time, R.string.hide_company, R.string.hide_job_title, R.string.hide_email)
            .map { activity.getString(it) }, switches.map { it.text.toString() })
    }

    /**
     * At 360x640dp the personal and work profiles' edit forms read top to bottom, each field labelled (target/personal-edit.png,
     * target/work.png): the work form's one field left empty is told under it and Save waits until it is filled, then saves it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfileFormsAreLabelledAndAnEmptyWorkFieldIsToldUnderIt() {
        val activity = launchOnProfileTab()
        click(page(activity, AccountType.PERSONAL), R.id.profileTopContainer)
        val personal = HostRun.shown(activity, PersonalCreateFragment::class.java).binding
        HostRun.until { personal.firstNameEdit.takeIf { it.text.toString() == "Ada" } }
        oneUnderAnother(activity, "target/personal-edit.png", personal.run { listOf(toolbarLayout, photo, firstNameLayout, lastNameLayout, createButton) })
        activity.onBackPressed()
        HostRun.shown(activity, HomeTabFragment::class.java).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTabs).getTabAt(1)!!.view.performClick()
        click(page(activity, AccountType.BUSINESS), R.id.profileTopContainer)
        val work = HostRun.shown(activity, WorkProfileFragment::class.java).getBinding()
        HostRun.until { work.firstNameEditText.takeIf { it.text.toString() == "Ada" } }
        mapOf(work.lastNameEditText to "King", work.emailEditText to "ada@engines.example", work.titleEditText to "Analyst").forEach { (field, text) -> field.setText(text) }
        val error = HostRun.until {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            HostRun.textView(work.createWorkTlCompany, activity.getString(R.string.company_name_error))?.takeIf { !work.createButton.isEnabled }
        }
        val fields = work.run { listOf(createWorkTlFirstName, createWorkTlLastName, createWorkTlEmail, createWorkTlCompany, createWorkTlTitle) }
        assertEquals(listOf(R.string.first_name, R.string.last_name, R.string.title_person_email, R.string.company, R.string.job_title).map(activity::getString),
            fields.map { it.hint.toString() })
        oneUnderAnother(activity, "target/work.png", work.run { listOf(toolbarLayout, photoImage) + fields.take(3) + listOf(companyEditText, error, createWorkTlTitle, createButton) })
        work.companyEditText.setText("Engines")
        HostRun.until { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); work.createButton.takeIf { it.isEnabled } }.performClick()
        HostRun.until { account("business")["company"]?.jsonPrimitive?.contentOrNull?.takeIf { it == "Engines" } }
    }

    /**
     * About Chapp from the profile page: an opaque page over the whole window, its close at the top under the status
     * bar, the tabs each on one line, the slide's image and text, Next at the bottom; Next shows the next slide
     * (target/about.png, target/about-next.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aboutChappIsAPageOfItsOwnWhoseNextShowsTheNextSlide() {
        val activity = launchOnProfileTab()
        click(page(activity, AccountType.PERSONAL), R.id.profileInfoSection)
        val about = HostRun.shown(activity, PopupInfoFragment::class.java)
        val info = about.getBinding()
        val slides = listOf(R.string.group_chats to R.string.tutorial_group_chat_description, R.string.personal_profile to R.string.tutorial_personal_chat_description)
        slides.forEachIndexed { index, (title, text) ->
            if (index > 0) info.infoBtnNext.performClick()
            val slide = HostRun.until { HostRun.all(about.childFragmentManager, InfoChatFragment::class.java)
                .firstOrNull { info.infoViewPager.currentItem == index && it.view?.isShown == true && it.arguments?.getInt("o.chappme.chapp.android.ui.info.DESCRIPTION_ARG") == text } }.requireView()
            Layouts.draw(activity, if (index == 0) "target/about.png" else "target/about-next.png")
            assertEquals(activity.getString(title), info.infoTitleTv.text.toString())
            val description = slide.findViewById<TextView>(R.id.infoDescriptionTv)
            assertEquals(activity.getString(text), description.text.toString())
            Layouts.sideBySide(info.infoTitleTv, info.infoCloseIv)
            Layouts.oneUnderAnother(info.infoCloseIv, info.infoTabLayout, slide.findViewById(R.id.infoImageIv), description)
            Layouts.oneUnderAnother(info.infoViewPager, info.infoBtnNext)
        }
        // Opaque and over the whole window; Next in the window's last eighth; the close under a device's 60 px status bar.
        val window = Rect().also { activity.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
        assertEquals(window, Layouts.inWindow(about.requireView()))
        assertEquals(PixelFormat.OPAQUE, about.requireView().background.opacity)
        assertTrue(Layouts.rect(info.infoBtnNext).bottom > window.bottom - window.height() / 8)
        statusBar(about.requireView(), 60)
        HostRun.untilTrue { Layouts.rect(info.infoCloseIv).top >= 60 }
        Layouts.oneUnderAnother(info.infoCloseIv, info.infoTabLayout)
        val tabs = (0 until info.infoTabLayout.tabCount).map { info.infoTabLayout.getTabAt(it)!! }
        assertEquals(4, tabs.size)
        tabs.forEach { tab -> assertEquals(tab.text.toString(), 1, HostRun.textView(tab.view, tab.text.toString())!!.lineCount) }
    }

    /** The ON/OFF label of the chats page's quiet-hours banner. */
    private fun label(page: ChatsFragment) = page.getBinding().dorlaRixView.let { it.findViewById<TextView>(it.labelViewId).text.toString() }

    /** The account on the stub server, as a new sign-in answers it. */
    private fun account(type: String): JsonObject = Json.parseToJsonElement(HostRun.holder(server, phone)).jsonObject[type]!!.jsonObject

    /** The shown account page of the type. */
    private fun page(activity: HostActivity, type: AccountType): ProfileFragment =
        HostRun.until { HostRun.all(activity.supportFragmentManager, ProfileFragment::class.java).firstOrNull { it.viewModel.accountType == type && it.isResumed && it.view != null } }

    private fun name(page: ProfileFragment) = page.requireView().findViewById<TextView>(R.id.profileNameTv).text.toString()

    /** Taps the toolbar's Done once it is enabled. */
    private fun done(fragment: Fragment, toolbar: Int) {
        HostRun.until { fragment.requireView().findViewById<Toolbar>(toolbar).menu.findItem(R.id.menuDone)?.takeIf { it.isEnabled } }
        fragment.requireView().findViewById<Toolbar>(toolbar).menu.performIdentifierAction(R.id.menuDone, 0)
    }
}

/** HostActivity as the launcher starts it, switched from the home tab to the own account's pages. */
internal fun launchOnProfileTab(): HostActivity {
    val activity = HostRun.launch()
    val home = HostRun.shown(activity, HomeTabFragment::class.java)
    home.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.mainBottomNavProfile
    return activity
}

/** Each view shown, wholly inside the window's content and below the one before it; the window drawn to the PNG. Gives the views' places in the window. */
internal fun oneUnderAnother(activity: HostActivity, png: String, views: List<View>): List<Rect> {
    HostRun.untilTrue { views.all { it.isShown && it.height > 0 } }
    // The page's and the screen's transitions run on the main thread's clock.
    repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    val root = activity.window.decorView
    Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        .let { bitmap -> File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    val window = Rect().also { root.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
    val rows = views.map { view -> IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
    assertTrue("$rows in $window", rows.all { window.contains(it) } && rows.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    return rows
}

/** The window's insets as a device with a status bar of that height (px) hands them to the screen's views. */
internal fun statusBar(view: View, height: Int) = androidx.core.view.ViewCompat.dispatchApplyWindowInsets(view, androidx.core.view.WindowInsetsCompat.Builder()
    .setInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars(), androidx.core.graphics.Insets.of(0, height, 0, 0)).build())

/** The image once it shows the blue test photo (as Glide draws it from its address on the stub). */
internal fun showsPhoto(image: android.widget.ImageView) = HostRun.until {
    (image.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.takeIf { it.getPixel(it.width / 2, it.height / 2).let { px -> Color.blue(px) > 200 && Color.red(px) < 60 } }
}

/** A blue photo for the token's personal account on the stub, as that person's own app uploads it. */
internal fun photoOnServer(server: stubs.server.StubServer, token: String) {
    val form = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        .addFormDataPart("avatar", "photo.jpg", HostRun.bluePhoto().toRequestBody(null)).build()
    HostRun.call(okhttp3.Request.Builder().url(server.baseUrl() + "accounts/me").header("Authorization", "Bearer $token")
        .header("X-Account-Type", "personal").put(form).build())
}
