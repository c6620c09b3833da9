package app.registration

import accountsync.AccountSyncFragment
import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import o.chappme.chapp.android.ui.host.HostActivity
import app.confirmcode.ConfirmCodeFragment
import app.account.oneUnderAnother
import app.chat.SmsRetrieverReceiver
import app.home.HomeTabFragment
import app.intro.IntroSlidesFragment
import app.onboarding.personalprofile.PersonalCreateFragment
import app.resources.PreferenceStore
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import countries.SelectCountryFragment
import enterphone.EnterPhoneFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.Layouts
import o.chappme.chapp.android.ui.widgets.PinCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import o.chappme.chapp.android.ui.host.StubStarted
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.StubServer
import workprofile.WorkProfileFragment

/** A new user signs up from the intro slides, screen by screen, against the stub server, and reaches the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class SignUpFromStartTest {
    @get:Rule val stub = StubStarted()
    private val server get() = stub.server

    /**
     * At 360x640dp the countries screen's bar over the list from Afghanistan, Åland Islands, Albania (target/countries-bar.png), its search's row, the phone, code and welcome screens read in order, drawn to target/countries.png,
     * target/phone.png, target/code.png and target/welcome.png; a wrong code's strip reads on its colour (target/code-wrong.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewUserSignsUpAndReachesTheHomeTab() {
        val activity = HostRun.launch()
        // The phone screen: the country found by the countries screen's search gives the number its code.
        val (phone, countries) = countriesFromStart(activity)
        val list = countries.binding.selectCountryRecycler
        // The bar spans the screen: its title whole, the search icon at its right end (target/countries-bar.png).
        val toolbar = countries.requireView().findViewById<Toolbar>(R.id.selectCountryToolbar)
        Layouts.draw(activity, "target/countries-bar.png")
        // The list from its start in the order of the countries' names (Åland Islands after Afghanistan).
        assertEquals(listOf("Afghanistan", "Åland Islands", "Albania"),
            (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.countryNameTv).text.toString().substringBeforeLast(' ') })
        val title = HostRun.textView(toolbar, toolbar.title.toString())!!.layout
        val icon = Layouts.inWindow(toolbar.findViewById(R.id.search))
        assertTrue("${toolbar.width} ${title.getEllipsisCount(0)} $icon", toolbar.width == activity.window.decorView.width && title.getEllipsisCount(0) == 0 && icon.right > activity.window.decorView.width * 9 / 10)
        val search = toolbar.menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Austral", false)
        HostRun.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); list.adapter?.itemCount?.takeIf { it == 1 } }
        // At 360x640dp the country's row: its name, then its code beside it, both inside the row's padding, and no loading veil over
        // the list once it is loaded (target/countries.png).
        val name = HostRun.until { HostRun.row(list, "Australia \uD83C\uDDE6\uD83C\uDDFA") }
        Layouts.draw(activity, "target/countries.png")
        assertTrue(!countries.binding.selectCountryProgress.isShown)
        val row = name.parent as View
        val isd = row.findViewById<TextView>(R.id.countryCodeTv)
        Layouts.sideBySide(name, isd)
        val texts = Layouts.rect(name).apply { union(Layouts.rect(isd)) }
        val bounds = Layouts.inWindow(row)
        assertTrue("$texts in $bounds", texts.left > bounds.left && texts.top > bounds.top && texts.right < bounds.right && texts.bottom < bounds.bottom)
        row.performClick()
        HostRun.until { phone.takeIf { it.isResumed && code(it) == "+61" } }
        phone.requireView().findViewById<EditText>(R.id.inputPhoneEtInput).setText("412345678")
        click(phone, R.id.enterPhoneCbAgree)
        HostRun.until { phone.requireView().findViewById<View>(R.id.enterPhoneTvSendCode).takeIf { it.isEnabled } }
        // The label, the country code beside the number, the terms, "Send code" at the bottom.
        val form = listOf(R.id.inputPhoneTvLabel, R.id.inputPhoneLlInput, R.id.enterPhoneCbAgree, R.id.enterPhoneTvSendCode).map { phone.requireView().findViewById<View>(it) }
        val send = oneUnderAnother(activity, "target/phone.png", form).last()
        val (code, number) = listOf(R.id.inputPhoneTvCountryCode, R.id.inputPhoneEtInput).map { place(phone.requireView().findViewById(it)) }
        assertTrue("$code $number $send", code.right <= number.left && code.top < number.bottom && number.top < code.bottom && send.bottom > activity.window.decorView.height * 3 / 4)
        val sent = issued { click(phone, R.id.enterPhoneTvSendCode) }

        // The code screen refuses a typed wrong code; once the timer lets it, the code is sent again, and the new one signs in.
        val confirm = HostRun.shown(activity, ConfirmCodeFragment::class.java)
        val pin = confirm.requireView().findViewById<PinCodeView>(R.id.confirmCodepPV)
        type(pin, sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        click(confirm, R.id.confirmCodeBtnSubmit)
        HostRun.until { confirm.getMessageController().messageLayout?.text?.takeIf { it.isNotEmpty() && confirm.isResumed } }
        // The strip's words: padded, centred in its height, light on its colour as drawn (target/code-wrong.png).
        val strip = confirm.getMessageController().messageLayout!!
        Layouts.draw(activity, "target/code-wrong.png")
        val bar = Layouts.inWindow(strip).let { BitmapFactory.decodeFile("target/code-wrong.png").getPixel(it.right - 2, it.centerY()) }
        assertTrue("${Integer.toHexString(strip.currentTextColor)} on ${Integer.toHexString(bar)}", ColorUtils.calculateContrast(strip.currentTextColor, bar) >= 4.5)
        assertTrue(strip.run { "$totalPaddingLeft $totalPaddingTop $totalPaddingBottom" },
            strip.totalPaddingLeft > 0 && strip.totalPaddingTop > 0 && Math.abs(strip.totalPaddingTop - strip.totalPaddingBottom) <= 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val resent = issued { click(confirm, R.id.confirmCodeTvResendCode) }
        // Play services' SMS Retriever hands the new SMS over (the broadcast needs its permission), and its code fills the cells.
        shadowOf(HostRun.app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        HostRun.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Chapp code: $resent"))
        HostRun.until { pin.value.takeIf { it == resent } }
        // The code screen with the code in: its label, the number it went to, the cells across the width, CONFIRM at the bottom.
        val label = confirm.requireView().findViewById<TextView>(R.id.confirmCodeTvEnterCode)
        val screen = oneUnderAnother(activity, "target/code.png", confirm.binding3.run { listOf(toolbarLayout, label, infoText, pin, resendCodeText, submitButton) })
        assertEquals(activity.getString(R.string.enter_code_title), label.text.toString())
        assertTrue("$screen", screen[3].width() > activity.window.decorView.width * 4 / 5 && screen[5].bottom > activity.window.decorView.height * 3 / 4)
        click(confirm, R.id.confirmCodeBtnSubmit)

        // The personal profile, the welcome screen, the work profile.
        val personal = HostRun.shown(activity, PersonalCreateFragment::class.java)
        personal.requireView().findViewById<EditText>(R.id.createPersonalEtFirstName).setText("Ada")
        personal.requireView().findViewById<EditText>(R.id.createPersonalEtLastName).setText("Lovelace")
        click(personal, R.id.createPersonalBtnCreate)
        // The welcome screen: the image, the title, the text, then the two buttons at the bottom.
        val welcome = HostRun.shown(activity, AccountSyncFragment::class.java)
        val parts = listOf(R.id.welcomeImage, R.id.welcomeTitle, R.id.welcomeTvDescription, R.id.welcomeBtnCreateWorkProfile, R.id.welcomeBtnStartChapp)
        val start = oneUnderAnother(activity, "target/welcome.png", parts.map { welcome.requireView().findViewById(it) }).last()
        assertTrue("$start", start.bottom > activity.window.decorView.height * 3 / 4)
        click(welcome, R.id.welcomeBtnCreateWorkProfile)
        val work = HostRun.shown(activity, WorkProfileFragment::class.java)
        mapOf(R.id.createWorkEtFirstName to "Ada", R.id.createWorkEtLastName to "King", R.id.createWorkEtCompany to "Engines",
            R.id.createWorkEtTitle to "Analyst", R.id.createWorkEtEmail to "ada@engines.example")
            .forEach { (id, text) -> work.requireView().findViewById<EditText>(id).setText(text) }
        click(work, R.id.createWorkBtnCreate)

        HostRun.shown(activity, HomeTabFragment::class.java)
        val accounts = Json.parseToJsonElement(HostRun.holder(server, "+61412345678")).jsonObject
        assertEquals("Lovelace", accounts["personal"]!!.jsonObject["last_name"]!!.jsonPrimitive.content)
        assertEquals(listOf("King", "Engines", "Analyst"), listOf("last_name", "company", "title").map { accounts["business"]!!.jsonObject[it]!!.jsonPrimitive.content })
    }

    /**
     * A search with no match after one that matched shows "No results" on an empty list (target/countries-no-match.png), so no
     * row of the search before is left to pick; a search that matches after it lists only its rows, and picking one gives the code.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchWithNoMatchEmptiesTheCountryList() {
        val activity = HostRun.launch()
        val (phone, countries) = countriesFromStart(activity)
        val list = countries.binding.selectCountryRecycler
        val placeholder = countries.binding.selectCountryPlaceholder
        val search = countries.binding.selectCountryToolbar.menu.findItem(R.id.search).apply { expandActionView() }.actionView as SearchView
        fun find(query: String, rows: (Int) -> Boolean) {
            search.setQuery(query, false)
            HostRun.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); list.adapter?.itemCount?.takeIf(rows) }
        }
        find("stan") { it in 1..20 }
        find("Xanadu") { it == 0 && HostRun.textView(placeholder, activity.getString(R.string.no_results))?.isShown == true }
        Layouts.draw(activity, "target/countries-no-match.png")
        find("Japan") { it == 1 }
        val japan = HostRun.until { HostRun.row(list, "Japan \uD83C\uDDEF\uD83C\uDDF5")?.takeIf { !placeholder.isShown } }
        (japan.parent as View).performClick()
        HostRun.until { phone.takeIf { it.isResumed && code(it) == "+81" } }
    }

    /**
     * A new user whose code was confirmed before the app closed starts again on the personal profile form: at 360x640dp the
     * toolbar, the photo beside "Add photo", the labelled name fields, "Start messaging" at the bottom (target/personal.png);
     * a one-letter first name is told under that field as it is typed (target/personal-short.png), and an empty one too.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNewUsersProfileFormTellsAShortNameUnderItsField() {
        val holder = HostRun.holder(server, "+61412345678")
        PreferenceStore(HostRun.app).run {
            setPreference(R.string.accounts_data, holder)
            setPreference(R.string.token, Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1])
        }
        val activity = HostRun.launch()
        val form = HostRun.shown(activity, PersonalCreateFragment::class.java).binding
        val start = oneUnderAnother(activity, "target/personal.png", form.run { listOf(toolbarLayout, photo, firstNameLayout, lastNameLayout, createButton) }).last()
        Layouts.sideBySide(form.photo, form.addPhotoText)
        assertTrue("$start", start.bottom > activity.window.decorView.height * 3 / 4)
        assertEquals(listOf(R.string.first_name, R.string.last_name, R.string.add_photo, R.string.start_messaging).map(activity::getString),
            form.run { listOf(firstNameLayout.hint, lastNameLayout.hint, addPhotoText.text, createButton.text) }.map { it.toString() })
        form.firstNameEdit.setText("A")
        val error = HostRun.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            HostRun.textView(form.firstNameLayout, activity.getString(R.string.name_is_too_short))
        }
        oneUnderAnother(activity, "target/personal-short.png", listOf(form.firstNameEdit, error, form.lastNameLayout))
        // An empty first name is told in words that give the length the form and its view model check, 2 to 64.
        form.firstNameEdit.setText("")
        val empty = HostRun.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            HostRun.textView(form.firstNameLayout, activity.getString(R.string.user_name_must_be_chars))
        }
        assertTrue(empty.text.toString(), Regex("\\b2\\b.*\\b64\\b").containsMatchIn(empty.text))
    }

    /** The pin on the phone screen: the country of the device's location, as the geocoder names it, gives the code. */
    @Test
    @Config(shadows = [SydneyGeocoder::class])
    fun theCountryIsFoundFromTheLocation() {
        val activity = HostRun.launch()
        click(HostRun.shown(activity, IntroSlidesFragment::class.java), R.id.slidesStartMessagingBtn)
        val phone = HostRun.shown(activity, EnterPhoneFragment::class.java)
        shadowOf(HostRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(HostRun.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -33.86
            longitude = 151.21
            time = System.currentTimeMillis()
        })

        click(phone, R.id.enterPhonePinView)
        HostRun.until { code(phone).takeIf { it == "+61" } }
    }

    /** The SMS Retriever hands over an SMS with fewer digits than a code: its digits reach the code screen, the receiver doesn't crash. */
    @Test
    fun aShortSmsCodeIsHandedOver() {
        var code: String? = null
        SmsRetrieverReceiver { code = it }.onReceive(HostRun.app, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Chapp code: 123456"))
        assertEquals("123456", code)
    }

    private fun place(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** From the intro, the phone screen's country opened: the phone screen and the countries screen, its list loaded. */
    private fun countriesFromStart(activity: HostActivity): Pair<EnterPhoneFragment, SelectCountryFragment> {
        click(HostRun.shown(activity, IntroSlidesFragment::class.java), R.id.slidesStartMessagingBtn)
        val phone = HostRun.shown(activity, EnterPhoneFragment::class.java)
        click(phone, R.id.enterPhoneTvCountry)
        val countries = HostRun.shown(activity, SelectCountryFragment::class.java)
        HostRun.until { countries.binding.selectCountryRecycler.adapter?.itemCount?.takeIf { it > 200 } }
        return phone to countries
    }

    private fun code(phone: EnterPhoneFragment) = phone.requireView().findViewById<TextView>(R.id.inputPhoneTvCountryCode).text.toString()

    /** The code the stub's SMS stand-in logs while the action asks it for one. */
    private fun issued(action: () -> Unit): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            action()
            return HostRun.until { Regex("verification code for .*: (\\d+)").find(log.toString())?.groupValues?.get(1) }
        } finally {
            System.setOut(out)
        }
    }

    /** Types the code into the pin cells, two digits a cell, each once the cell before it is full. */
    private fun type(pin: PinCodeView, code: String) {
        for (i in 0 until pin.childCount) {
            HostRun.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ((pin.getChildAt(i) as ViewGroup).getChildAt(0) as EditText).takeIf { it.isFocused } }
                .setText(code.substring(2 * i, 2 * i + 2))
        }
    }

    private fun click(fragment: Fragment, id: Int) {
        HostRun.until { fragment.view?.findViewById<View>(id)?.takeIf { it.isEnabled && fragment.isResumed } }.performClick()
    }
}

/** The device's geocoder: every place is in Australia. */
@Implements(Geocoder::class)
class SydneyGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply { countryCode = "AU"; this.latitude = latitude; this.longitude = longitude })
}
