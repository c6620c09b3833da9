package o.chappme.chapp.android.ui.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Where a screen's views lie as a user sees them: in the window, uncovered, one under another or side by side; the window drawn to a PNG. */
object Layouts {
    /**
     * Lets the screen's transitions run on the main thread's clock and draws the window to the PNG.
     * The window is laid out anew first: a test's look into a list (HostRun.row) lays the list out at a size of its own.
     */
    @JvmStatic
    fun draw(activity: Activity, png: String) {
        relayout(activity.window.decorView)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun relayout(view: View) {
        view.forceLayout()
        if (view is ViewGroup) for (i in 0 until view.childCount) relayout(view.getChildAt(i))
        if (view.parent !is View) view.requestLayout()
    }

    /** The view's rectangle in the window. */
    @JvmStatic
    fun rect(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The view's place in the window, asserted shown, not empty and wholly inside the window's content. */
    @JvmStatic
    fun inWindow(view: View): Rect {
        val window = Rect().also { view.rootView.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
        val rect = rect(view)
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

    /** Each view in the window, and a tap on its middle reaches it (nothing lies over it). */
    @JvmStatic
    fun tappable(activity: Activity, views: List<View>) {
        val root = activity.window.decorView
        for (view in views) {
            val rect = inWindow(view)
            val tapped = handler(root, rect.centerX(), rect.centerY())
            assertTrue("$view under $tapped", generateSequence(tapped) { it.parent as? View }.any { it === view })
        }
    }

    /**
     * A sheet over the screen, drawn to the PNG with the screen dimmed behind it: its rows lie one under another, each the
     * sheet's full width; then a tap at the sheet's right end, level with the row to tap (past its word).
     */
    @JvmStatic
    fun sheetRows(activity: Activity, sheet: DialogFragment, png: String, rows: List<View>, tap: View) {
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val decor = sheet.requireDialog().window!!.decorView
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { Canvas(it).run { activity.window.decorView.draw(this); drawColor(0x66000000); decor.draw(this) } }
            .let { bitmap -> File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        oneUnderAnother(*rows.toTypedArray())
        assertTrue("${rows.map { it.width }} in ${decor.width}", rows.all { it.width == decor.width })
        val y = rect(tap).exactCenterY()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, decor.width - 10f, y, 0)) }
    }

    /** Each view's top at or below the bottom of the one before it, in the window or scrolled out of it. */
    @JvmStatic
    fun stacked(views: List<View>) {
        val rects = views.map(::rect)
        assertTrue("$rects", rects.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    /** The view a tap at the point goes to: the topmost shown child under it that takes taps, as a ViewGroup hands a touch on. */
    private fun handler(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !rect(view).contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) handler(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }
}
