package app.util

import android.util.Base64
import android.widget.TextView

/** The top-level forms of the UiHelpers members that the Kotlin files import from app.util. */
fun setEndIcon(view: TextView, drawable: Int) = UiHelpers.setEndIcon(view, drawable)

fun setStartIcon(view: TextView, drawable: Int) = UiHelpers.setStartIcon(view, drawable)

/** Base64.DEFAULT, as NetworkUtils.decodeBase64 does; malformed input throws. */
fun String.decodeBase64ToArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)

/** UiHelpers.setDelayedClickListener with its defaults: 500 ms apart, the action on the main dispatcher. */
@Suppress("UNCHECKED_CAST")
fun android.view.View.setDelayedClickListener(action: suspend kotlinx.coroutines.CoroutineScope.(android.view.View) -> Unit) =
    UiHelpers.setDelayedClickListener(this, 0L, action as Function3<Any?, Any?, Any?, Any?>, 3)
