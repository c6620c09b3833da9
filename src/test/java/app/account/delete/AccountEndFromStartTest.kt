package app.account.delete

import android.app.AlertDialog
import app.account.ProfileFragment
import app.account.launchOnProfileTab
import app.intro.IntroSlidesFragment
import app.resources.PreferenceStore
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    @Test
    fun aTokenTheServerRefusesEndsTheSessionAtTheIntro() {
        // The server no longer knows the stored token, so its renewal is refused too.
        PreferenceStore(HostRun.app).setPreference(R.string.token, "revoked")
        val activity = HostRun.launch()

        HostRun.shown(activity, IntroSlidesFragment::class.java)
        assertEquals("", PreferenceStore(HostRun.app).getPreference(R.string.accounts_data) ?: "")
    }
}
