package o.chappme.chapp.android.ui.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Where a screen's views lie as a user sees them: in the window, one under another or side by side; the window drawn to a PNG. */
object Layouts {
    /**
     * Lets the screen's transitions run on the main thread's clock and draws the window to the PNG.
     * The lists that HostRun.row laid out on their own are laid out again by the window first.
     */
    @JvmStatic
    fun draw(activity: Activity, png: String, vararg lists: View) {
        lists.forEach { it.requestLayout() }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The view's place in the window, asserted shown, not empty and wholly inside the window's content. */
    @JvmStatic
    fun inWindow(view: View): Rect {
        val window = Rect().also { view.rootView.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()} $rect in $window", view.isShown && !rect.isEmpty && window.contains(rect))
        return rect
    }

    /** The view wholly inside the other (a row inside its list, a label inside its row). */
    @JvmStatic
    fun within(view: View, outer: View) = assertTrue("$view in $outer", inWindow(outer).contains(inWindow(view)))

    /** Each view in the window and below the one before it. */
    @JvmStatic
    fun oneUnderAnother(vararg views: View) = views.map(::inWindow).zipWithNext().forEach { (above, below) ->
        assertTrue("$above above $below", above.bottom <= below.top)
    }

    /** Each view in the window and to the end of the one before it. */
    @JvmStatic
    fun sideBySide(vararg views: View) = views.map(::inWindow).zipWithNext().forEach { (start, end) ->
        assertTrue("$start before $end", start.right <= end.left)
    }
}
