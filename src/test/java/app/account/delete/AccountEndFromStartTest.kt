package app.account.delete

import android.app.AlertDialog
import app.account.ProfileFragment
import android.view.View
import app.account.launchOnProfileTab
import app.account.oneUnderAnother
import app.intro.IntroSlidesFragment
import app.resources.PreferenceStore
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import o.chappme.chapp.android.ui.host.HostRun.click
import o.chappme.chapp.android.ui.host.SignedInHere
import org.junit.Rule

/** The ways out of a session, from the home tab: the account deleted, and a session the server ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class AccountEndFromStartTest {
    private val phone = "+14155550163"
    @get:Rule val here = SignedInHere(phone, "Ada")
    private val server get() = here.server

    @Test
    fun theDeletedAccountIsGoneFromTheServerAndTheIntroShows() {
        val activity = launchOnProfileTab()
        click(HostRun.until { HostRun.all(activity.supportFragmentManager, ProfileFragment::class.java).firstOrNull { it.isResumed } }, R.id.profileAccountSection)
        click(HostRun.shown(activity, DeleteAccountFragment::class.java), R.id.deleteAccountBtn)
        HostRun.until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        HostRun.shown(activity, IntroSlidesFragment::class.java)
        assertTrue(HostRun.holder(server, phone).contains("\"personal\":null"))
        assertEquals("", PreferenceStore(HostRun.app).getPreference(R.string.token) ?: "")
    }

    /** At 360x640dp the delete screen shows its image, its text and a button at the bottom (target/delete-account.png); Back shows the profile page, the app still open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDeleteScreenReadsAndBackShowsTheProfilePage() {
        val activity = launchOnProfileTab()
        click(HostRun.until { HostRun.all(activity.supportFragmentManager, ProfileFragment::class.java).firstOrNull { it.isResumed } }, R.id.profileAccountSection)
        val delete = HostRun.shown(activity, DeleteAccountFragment::class.java).getBinding()
        val image = delete.root.findViewById<View>(R.id.deleteAccountIv)
        val text = delete.root.findViewById<View>(R.id.deleteAccountDescriptionLl)
        val button = oneUnderAnother(activity, "target/delete-account.png", listOf(delete.deleteAccountToolbarCl, image, text, delete.deleteAccountBtn)).last()
        assertTrue(delete.deleteAccountBtn.background != null && delete.deleteAccountBtn.isClickable && button.bottom > delete.root.height * 3 / 4)

        activity.onBackPressed()
        HostRun.until { HostRun.all(activity.supportFragmentManager, ProfileFragment::class.java).firstOrNull { it.isResumed }
            ?.takeIf { HostRun.find(activity.supportFragmentManager, DeleteAccountFragment::class.java) == null } }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSessionAtTheIntro() {
        // The server no longer knows the stored token, so its renewal is refused too.
        PreferenceStore(HostRun.app).setPreference(R.string.token, "revoked")
        val activity = HostRun.launch()

        HostRun.shown(activity, IntroSlidesFragment::class.java)
        assertEquals("", PreferenceStore(HostRun.app).getPreference(R.string.accounts_data) ?: "")
    }
}
