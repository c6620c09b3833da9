package app.network

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.confirmcode.ConfirmCodeFragment
import app.host.UpgradeVersionDialog
import app.intro.IntroSlidesFragment
import app.resources.PreferenceStore
import app.socket2.ConnectionState
import countries.SelectCountryFragment
import enterphone.EnterPhoneFragment
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** What the app's HTTP client does with the server's answers that are no data: an outdated app, an expired session, a captcha. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class ServerAnswersTest {
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.let { HostRun.stop(it) }
        timber.log.Timber.uprootAll()
    }

    /** A server that takes only newer clients answers with error code 3: the app asks for the update, which can't be dismissed. */
    @Test
    fun anOutdatedAppIsAskedToUpdate() {
        System.setProperty("stub.minClientVersion", "212")
        server = HostRun.startServer()
        System.clearProperty("stub.minClientVersion")
        val activity = HostRun.launch()
        click(HostRun.shown(activity, IntroSlidesFragment::class.java), R.id.slidesStartMessagingBtn)
        click(HostRun.shown(activity, EnterPhoneFragment::class.java), R.id.enterPhoneTvCountry)

        val update = HostRun.until {
            activity.supportFragmentManager.findFragmentByTag("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.TAG") as UpgradeVersionDialog?
        }
        val dialog = HostRun.until { update.dialog as AlertDialog? }
        assertTrue(dialog.isShowing)
        assertFalse(update.isCancelable)
        assertEquals(activity.getString(R.string.update), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())

        // Its button opens the app's page in the store, and the dialog stays.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=o.chappme.chapp.android", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)
    }

    /** An expired session (401) is renewed with the stored token, and the socket opens with the new one. */
    @Test
    fun anExpiredSessionIsRenewed() {
        System.setProperty("stub.tokenTtlSeconds", "3")
        server = HostRun.startServer()
        System.clearProperty("stub.tokenTtlSeconds")
        val (old, _) = HostRun.signInHere(server!!, "+14155550801", "Ann")
        Thread.sleep(3_100)

        val activity = HostRun.launch()

        // Two calls met at once give two renewals, the second of the first's token: the socket connects
        // with the token stored then, which the stored accounts hold.
        val socket = activity.hostViewModel.socketClient
        val prefs = PreferenceStore(HostRun.app)
        HostRun.until {
            prefs.getPreference(R.string.token)?.takeIf { it != old && socket.connectionState.value == ConnectionState.CONNECTED &&
                socket.socket?.request()?.url?.queryParameter("token") == it && prefs.getPreference(R.string.accounts_data)!!.contains(it) }
        }
    }

    /** A phone that asked too often without a captcha gets 402: the phone screen starts the captcha step instead of going on. */
    @Test
    fun aCodeAskedTooOftenNeedsTheCaptcha() {
        System.setProperty("stub.codesWithoutCaptcha", "0")
        server = HostRun.startServer()
        System.clearProperty("stub.codesWithoutCaptcha")
        val activity = HostRun.launch()
        click(HostRun.shown(activity, IntroSlidesFragment::class.java), R.id.slidesStartMessagingBtn)
        val phone = HostRun.shown(activity, EnterPhoneFragment::class.java)
        click(phone, R.id.enterPhoneTvCountry)
        val list = HostRun.shown(activity, SelectCountryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.selectCountryRecycler)!!
        (HostRun.until { HostRun.row(list, "Australia \uD83C\uDDE6\uD83C\uDDFA") }.parent as View).performClick()
        HostRun.until { phone.takeIf { it.isResumed } }
        phone.requireView().findViewById<EditText>(R.id.inputPhoneEtInput)!!.setText("412345679")
        click(phone, R.id.enterPhoneCbAgree)
        click(phone, R.id.enterPhoneTvSendCode)

        HostRun.until { phone.smsListenerRegistered.takeIf { it } }
        assertNull(HostRun.find(activity.supportFragmentManager, ConfirmCodeFragment::class.java))
    }

    private fun click(fragment: Fragment, id: Int) {
        HostRun.until { fragment.view?.findViewById<View>(id)?.takeIf { it.isEnabled && fragment.isResumed } }.performClick()
    }
}
