package app.account.delete

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.ProfileFragment
import app.home.HomeTabFragment
import app.intro.IntroSlidesFragment
import app.resources.PreferenceStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer
import timber.log.Timber

/** The ways out of a session, from the home tab: the account deleted, and a session the server ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class AccountEndFromStartTest {
    private lateinit var server: StubServer
    private val phone = "+14155550163"

    @Before
    fun start() {
        server = HostRun.startServer()
        HostRun.signInHere(server, phone, "Ada")
    }

    @After
    fun stop() {
        HostRun.stop(server)
        Timber.uprootAll()
    }

    @Test
    fun theDeletedAccountIsGoneFromTheServerAndTheIntroShows() {
        val activity = HostRun.launch()
        val home = HostRun.shown(activity, HomeTabFragment::class.java)
        home.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.mainBottomNavProfile
        click(HostRun.until { pages(activity.supportFragmentManager).firstOrNull { it.isResumed } }, R.id.profileAccountSection)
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

    private fun pages(manager: FragmentManager): List<ProfileFragment> =
        manager.fragments.filterIsInstance<ProfileFragment>() + manager.fragments.flatMap { pages(it.childFragmentManager) }

    private fun click(fragment: Fragment, id: Int) {
        HostRun.until { fragment.view?.findViewById<View>(id)?.takeIf { it.isEnabled && fragment.isResumed } }.performClick()
    }
}
