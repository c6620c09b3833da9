package app.location

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.chat.list.ChatsFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.request.ChatRequestFragment
import app.chat.request.ChatRequestViewModel
import app.home.HomeTabFragment
import app.message.Message
import app.message2.ChatType
import app.message2.MessageContent
import app.notification.HostUiController
import app.notifications.NotificationsFragment
import app.socket2.ConnectionState
import chat.attachment.LocationAttachment
import o.chappme.chapp.android.ui.host.Layouts
import app.account.oneUnderAnother
import app.config.MapsHostInterceptor
import app.conversation.group.GroupDetailsFragment
import app.location.pick.PickLocationFragment
import app.location.search.SearchPlacesFragment
import o.chappme.chapp.android.R
import app.ui.photopicker.PickAttachmentsBottomSheetDialog
import com.google.android.libraries.places.api.net.PlacesClient
import java.time.Duration
import java.util.Locale
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowGeocoder
import stubs.server.StubServer
import timber.log.Timber

/**
 * The location jobs from the start, in a group chat opened from the chats tab: the
 * current location is shared, and a point tapped on the map is looked up and sent, each as a
 * location message with its place's name and coordinates; a place search with no match shows the
 * empty state; a place from a new person comes as a chat request. The map is the
 * stand-in map (LocalMapView), the device's location and geocoder Robolectric's; Google's geocoding
 * web service is pointed at the stub server, which has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class PlacesFromStartTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = HostRun.startServer()
        // Google's geocoding and place details web services: the stub server stands in (it has neither).
        System.setProperty(MapsHostInterceptor.MAPS_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        PlacesClient.PLACES.clear()
        Timber.uprootAll()
        System.clearProperty(MapsHostInterceptor.MAPS_URL_PROPERTY)
        HostRun.stop(server)
    }

    @Test
    fun theCurrentLocationAndATappedPointAreSentIntoTheChat() {
        val (bo, boId) = HostRun.member(server, "+14155550701", "Bo")
        val (ann, _) = HostRun.signInHere(server, "+14155550702", "Ann")
        HostRun.group(server, ann, listOf(bo), listOf(boId))
        // The device is in Berlin, and the user lets the app see where.
        shadowOf(HostRun.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(HostRun.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52
            longitude = 13.405
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val activity = HostRun.launch()
        val chats = HostRun.shown(activity, ChatsFragment::class.java)
        HostRun.tap(chats.binding.chatsList, "Team")
        val chat = HostRun.shown(activity, GroupDetailsFragment::class.java)

        // The device's geocoder knows the place (Robolectric's answers per instance: the one the
        // app's graph gave the map screen).
        val first = openPicker(activity, chat)
        geocoder(first).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            featureName = "Alexanderplatz"
            setAddressLine(0, "Alexanderplatz 1, 10178 Berlin, Germany")
            latitude = 52.52
            longitude = 13.405
        }))
        first.onBackPressed()

        // The current location, shown on the map screen opened again: its marker's window names it and confirms it.
        val current = openPicker(activity, HostRun.shown(activity, GroupDetailsFragment::class.java))
        val currentMap = current.getBinding().mapView
        val window = HostRun.until { (0 until currentMap.childCount).map { currentMap.getChildAt(it) }.lastOrNull { it.hasOnClickListeners() } }
        val title = o.chappme.chapp.android.databinding.CustomCurrentLocationInfoWindowBinding.bind(window).titleLocation.text.toString()
        assertTrue(title, "Alexanderplatz" in title)
        confirm(current)
        assertEquals("Alexanderplatz|52.52,13.405", HostRun.until { HostRun.query("SELECT name || '|' || latitude || ',' || longitude FROM locations") })

        // A point tapped on the map is looked up and confirmed the same way.
        geocoder(first).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            featureName = "Museum Island"
            setAddressLine(0, "Bodestrasse 1, 10178 Berlin, Germany")
            latitude = 52.5169
            longitude = 13.4019
        }))
        val picker = openPicker(activity, HostRun.shown(activity, GroupDetailsFragment::class.java))
        val before = HostRun.until { picker.currentLocationMarker }
        val map = picker.getBinding().mapView
        tapMap(picker, map.width / 2f - 40, map.height / 2f + 40)
        // The tapped point's own marker, before its window is tapped: the current location's lookup already
        // named Museum Island (this geocoder answers it for every point), and an answer posted in the turn of
        // the window's tap would take the place of the pick (the screen's events keep only the last posted).
        HostRun.until { picker.currentLocationMarker?.takeIf { it !== before } }
        HostRun.until { picker.getViewModel().currentLocation?.takeIf { it.latitude == 52.5169 } }
        confirm(picker)
        assertEquals("Museum Island|52.5169,13.4019",
            HostRun.until { HostRun.query("SELECT name || '|' || latitude || ',' || longitude FROM locations WHERE name = ?", "Museum Island") })
    }

    /**
     * At 360x640dp the search covers the map screen: opaque, its field on top, the empty state under it
     * (target/places-search.png); the clear icon empties the field.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlaceSearchWithNoMatchShowsTheEmptyState() {
        val (bo, boId) = HostRun.member(server, "+14155550703", "Bo")
        val (ann, _) = HostRun.signInHere(server, "+14155550704", "Ann")
        HostRun.group(server, ann, listOf(bo), listOf(boId))
        val activity = HostRun.launch()
        HostRun.tap(HostRun.shown(activity, ChatsFragment::class.java).binding.chatsList, "Team")
        val picker = openPicker(activity, HostRun.shown(activity, GroupDetailsFragment::class.java))
        picker.getBinding().selectLocationToolbar.menu.performIdentifierAction(R.id.search_action, 0)
        val search = HostRun.shown(activity, SearchPlacesFragment::class.java)
        search.getBinding().searchPlacesEt.setText("Nowhere at all")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // the field's 100 ms debounce
        HostRun.until { search.getBinding().placeHolder.takeIf { it.visibility == android.view.View.VISIBLE && search.getBinding().searchPlacesRv.visibility != android.view.View.VISIBLE } }
        // It says that nothing matched, not that the connection is lost, and offers no retry.
        val empty = search.getBinding().placeHolder.binding
        assertEquals(HostRun.app.getString(R.string.no_results), empty.title.text.toString())
        assertEquals(HostRun.app.getString(R.string.no_places_found), empty.subTitle.text.toString())
        assertTrue(empty.actionButton.visibility != android.view.View.VISIBLE)
        oneUnderAnother(activity, "target/places-search.png", listOf(search.getBinding().searchPlacesEt, search.getBinding().placeHolder))
        assertEquals(255, (search.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        // The typed text shows the clear icon at the field's end, and a tap on it empties the field.
        val field = search.getBinding().searchPlacesEt
        val icon = HostRun.until { field.compoundDrawables[2] }
        val rect = o.chappme.chapp.android.ui.host.Layouts.inWindow(field)
        val x = rect.right - field.paddingEnd - icon.bounds.width() / 2f
        val time = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, rect.exactCenterY(), 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, rect.exactCenterY(), 0))
        assertEquals("", field.text.toString())
    }

    @Test
    fun aPlaceFoundBySearchIsSentIntoTheChat() {
        PlacesClient.PLACES.add(PlacesClient.Place("tv-tower", "TV Tower", "Panoramastrasse 1A, 10178 Berlin, Germany", 52.5208, 13.4094))
        val (bo, boId) = HostRun.member(server, "+14155550705", "Bo")
        val (ann, _) = HostRun.signInHere(server, "+14155550706", "Ann")
        HostRun.group(server, ann, listOf(bo), listOf(boId))
        val activity = HostRun.launch()
        HostRun.tap(HostRun.shown(activity, ChatsFragment::class.java).binding.chatsList, "Team")
        openPicker(activity, HostRun.shown(activity, GroupDetailsFragment::class.java))
            .getBinding().selectLocationToolbar.menu.performIdentifierAction(R.id.search_action, 0)
        val search = HostRun.shown(activity, SearchPlacesFragment::class.java)
        search.getBinding().searchPlacesEt.setText("tower")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // the field's 100 ms debounce
        HostRun.tap(search.getBinding().searchPlacesRv, "TV Tower")
        // Its details come from Google's place details web service (the stub server), and the map screen shows it.
        val picker = HostRun.shown(activity, PickLocationFragment::class.java)
        HostRun.until { picker.getViewModel().currentLocation?.takeIf { it.latitude == 52.5208 } }
        confirm(picker)
        assertEquals("TV Tower|Panoramastrasse 1A, 10178 Berlin, Germany|52.5208,13.4094", HostRun.until {
            HostRun.query("SELECT name || '|' || address || '|' || latitude || ',' || longitude FROM locations WHERE name = ?", "TV Tower") })
    }

    /**
     * A place from Sunniva, new to Ines, while Ines's app shows the chats tab: the request's banner shows, the
     * chats tab gets no row and no badge (target/place-request-banner.png), the notifications tab lists the request once;
     * View details shows her place's map over Accept and Reject (target/place-request.png), Reject takes it off the tab, and
     * the next start doesn't list it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlaceFromANewPersonIsARequestThatRejectClears() {
        val (_, inesId) = HostRun.signInHere(server, "+14155550707", "Ines")
        val (sunniva, _) = HostRun.signIn(server, "+14155550708", "Sunniva")
        val host = HostRun.started(null)
        val activity = host.get()
        val home = HostRun.shown(activity, HomeTabFragment::class.java)
        val chats = HostRun.shown(activity, ChatsFragment::class.java)
        HostRun.until { activity.hostViewModel.socketClient.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }

        // Her place, sealed as her app seals it.
        val place = LocationAttachment("sunniva-place", "museum", "Museum Island", "Bodestrasse 1, 10178 Berlin, Germany", 52.5169, 13.4019, "")
        HostRun.firstMessage(server, sunniva, inesId, "sunniva-1", MessageContent("", 0L, place, null, ChatType.PRIVATE, "Sunniva", false))

        val container = activity.uiHelper.container!!
        val banner = HostRun.until { (0 until container.childCount).map { container.getChildAt(it) }
            .firstOrNull { HostRun.textView(it, "Sunniva") != null && HostRun.textView(it, HostRun.app.getString(R.string.banner_new_chat_request)) != null } }
        Layouts.draw(activity, "target/place-request-banner.png")
        Layouts.inWindow(banner)
        // The banner leaves after its time; the place made no chat (My notes is the only row) and counts nothing unread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HostUiController.SHOW_MILLIS))
        HostRun.untilTrue { banner.parent == null }
        assertTrue(HostRun.row(chats.binding.chatsList, "My notes") != null && chats.binding.chatsList.adapter!!.itemCount == 1)
        assertTrue(home.binding.mainBottomNavigation.getBadge(R.id.mainBottomNavChats)?.isVisible != true)

        home.requireView().findViewById<View>(R.id.mainBottomNavNotifications).performClick()
        val text = "Sunniva sent you a chat request"
        // The tab's pages (one for each account type) in the window: the request stands once among them.
        val pages = { HostRun.all(activity.supportFragmentManager, NotificationsFragment::class.java).filter { it.view?.isAttachedToWindow == true } }
        val page = HostRun.until { pages().firstOrNull { HostRun.row(it.getBinding().list, text) != null } }
        assertEquals(1, pages().sumOf { HostRun.rows(it.getBinding().list, text) })
        (HostRun.row(page.getBinding().list, text)!!.parent as View).findViewById<View>(R.id.notificationNewChatViewDetails).performClick()
        val request = HostRun.shown(activity, ChatRequestFragment::class.java)
        val map = request.binding.mapLayout
        // Her place shows as its map, to be centred on her coordinates (the SDK's map needs Play services, which this
        // device lacks: its card says so in the PNG).
        HostRun.until { map.mapView.takeIf { it.isShown } }
        val shown = (request.getViewModel().getState() as ChatRequestViewModel.ViewState).messageUiEntity as Message.LocationMessage
        assertEquals(52.5169 to 13.4019, shown.latitude to shown.longitude)
        Layouts.draw(activity, "target/place-request.png")
        request.binding.run { Layouts.oneUnderAnother(interlocutorNameText, map.card, acceptPrimaryAccTypeButton, rejectButton) }

        HostRun.click(request, R.id.chatRequestRejectBtn)
        // Back on the tab, its page shows its empty state over the answered row (the list keeps its rows under it).
        HostRun.untilTrue { HostRun.find(activity.supportFragmentManager, ChatRequestFragment::class.java) == null && page.view?.findViewById<View>(R.id.notificationsPlaceHolder)
            ?.let { it.isShown && HostRun.textView(it, HostRun.app.getString(R.string.you_havent_received_any_chat_requests)) != null } == true }
        assertEquals(R.id.mainBottomNavNotifications, home.binding.mainBottomNavigation.selectedItemId)
        HostRun.closed(host)
        HostRun.startedAgain()
        assertEquals("0", HostRun.query("SELECT COUNT(*) FROM notifications"))
    }

    /** Attach, then location: the map screen. */
    private fun openPicker(activity: HostActivity, chat: GroupDetailsFragment): PickLocationFragment {
        chat.binding.groupDetailsInputLayout.chatDetailsAttach.performClick()
        val sheet = HostRun.until { HostRun.find(chat.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.takeIf { it.view != null } }
        sheet.binding!!.pickAttachmentLocationBtn.performClick()
        return HostRun.shown(activity, PickLocationFragment::class.java)
    }

    /** The shadow of the geocoder the app's graph gave the map screen's places (Robolectric's geocoder answers per instance). */
    private fun geocoder(picker: PickLocationFragment): ShadowGeocoder {
        val places = picker.getViewModel().getCurrentLocationUseCase.locationsRepository
        val service = places.javaClass.getDeclaredField("locationService").apply { isAccessible = true }.get(places) as app.chat.LocationService
        return shadowOf(service.geocoder)
    }

    /** A tap on the marker's window: the place is picked. */
    private fun confirm(picker: PickLocationFragment) {
        val map = picker.getBinding().mapView
        HostRun.until { (0 until map.childCount).map { map.getChildAt(it) }.lastOrNull { it.hasOnClickListeners() } }.performClick()
    }

    /** A tap on the map at the view's point. */
    private fun tapMap(picker: PickLocationFragment, x: Float, y: Float) {
        val map = picker.getBinding().mapView
        val time = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
