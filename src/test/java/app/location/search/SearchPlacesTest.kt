package app.location.search

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.conversation.domain.PlaceDetailsUseCase
import app.data.repository.PlaceRepository
import app.error.ErrorMessageSource
import app.location.Location2
import app.pipeline.CommandQueue
import app.place.PlaceItem
import app.places.SearchPlaces
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity
import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Searching places as one types: found places are listed, a search with no match shows the empty state, a newer query's places stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchPlacesTest.InjectingApp::class)
class SearchPlacesTest {

    /** Stands where the app's injector would: it hands the search screen its view model factory. */
    class InjectingApp : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    /** The queries asked, in order; a search for "er" ends only once erEnds completes. */
    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val erEnds = CompletableDeferred<Unit>()

    /** The places service of this run: the places whose name holds the query. */
    private val places = object : PlaceRepository {
        val known = listOf(PlaceItem("1", "Alexanderplatz, Berlin", "Alexanderplatz"), PlaceItem("2", "Tiergarten, Berlin", "Tiergarten"))
        override suspend fun searchPlaces(p0: String, p1: LatLng?, p2: Double): List<PlaceItem> {
            asked.add(p0)
            if (p0 == "er") erEnds.await()
            return known.filter { it.fullName.contains(p0, ignoreCase = true) }
        }
        override suspend fun fetchPlaceDetails(p0: String, p1: String, p2: String): PlaceDetailNetworkEntity = error("unused")
        override suspend fun fetchPlace(p0: kotlin.Pair<Double, Double>, p1: String, p2: String): Location2 = error("unused")
        override suspend fun isServiceAvailable() = true
        override suspend fun isLocationEnabled() = true
    }

    private val errors = object : ErrorMessageSource {
        override fun messageFor(throwable: Throwable?) = "error"
        override fun messageForBody(responseBody: ResponseBody?) = "error"
    }

    private val resources = object : ResourceSource {
        override fun getFormattedString(resourceIdentifier: Int, vararg arguments: Any?) = "en"
        override fun getColor(resourceIdentifier: Int) = 0
        override fun getPluralString(quantity: Int, vararg arguments: Any?) = ""
        override fun getCardElevation() = 0
    }

    @Test
    fun foundPlacesAreListedAndASearchWithNoMatchShowsTheEmptyState() {
        val binding = open().getBinding()

        binding.searchPlacesEt.setText("berlin")
        waitUntil { binding.searchPlacesRv.visibility == View.VISIBLE && binding.searchPlacesRv.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, binding.placeHolder.visibility)

        binding.searchPlacesEt.setText("Paris")
        waitUntil { binding.placeHolder.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.searchPlacesRv.visibility)
    }

    @Test
    fun anEarlierSearchThatEndsLastLeavesTheLatestPlaces() {
        val fragment = open()
        val binding = fragment.getBinding()

        binding.searchPlacesEt.setText("er")
        waitUntil { "er" in asked }
        binding.searchPlacesEt.setText("tier")
        waitUntil { fragment.getViewModel().places.value == listOf(places.known[1]) }
        erEnds.complete(Unit)
        waitUntil { fragment.getViewModel().viewModelScope.coroutineContext[Job]!!.children.none() }

        assertEquals(listOf(places.known[1]), fragment.getViewModel().places.value)
    }

    /** The search screen, as the app's injector gives it its view model factory, in an activity. */
    private fun open(): SearchPlacesFragment {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        app.inject = {
            (it as SearchPlacesFragment).viewModelFactory = SearchPlacesViewModelFactory(
                DelegatingRouter(CommandQueue()), SearchPlaces(places), PlaceDetailsUseCase(places, resources), errors
            )
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = SearchPlacesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(20)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
