package app.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** A screen as a person sees it (the tests run it at 360x640dp): drawn to a PNG, its views in the window, uncovered, in order. */
internal object Seen {
    /** The window, once its transitions have run, drawn to the PNG. */
    fun draw(activity: Activity, png: String) {
        // Laid out anew: a test's look into a list (HostRun.row) lays the list out at a size of its own.
        relayout(activity.window.decorView)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val root = activity.window.decorView
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .let { bitmap -> File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Each view shown, wholly inside the window's content, and a tap on its middle reaches it (nothing lies over it). */
    fun tappable(activity: Activity, views: List<View>) {
        val root = activity.window.decorView
        val window = Rect().also { root.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
        for (view in views) {
            val rect = rect(view)
            assertTrue("$view at $rect in $window", view.isShown && !rect.isEmpty && window.contains(rect))
            val tapped = handler(root, rect.centerX(), rect.centerY())
            assertTrue("$view under $tapped", generateSequence(tapped) { it.parent as? View }.any { it === view })
        }
    }

    /** Each view's top at or below the bottom of the one before it. */
    fun oneUnderAnother(views: List<View>) {
        val rects = views.map { rect(it) }
        assertTrue("$rects", rects.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    private fun relayout(view: View) {
        view.forceLayout()
        if (view is ViewGroup) for (i in 0 until view.childCount) relayout(view.getChildAt(i))
        if (view.parent !is View) view.requestLayout()
    }

    /** The view's rectangle in the window. */
    fun rect(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The view a tap at the point goes to: the topmost shown child under it that takes taps, as a ViewGroup hands a touch on. */
    private fun handler(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !rect(view).contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) handler(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }
}
