package app.ui

import android.content.Context
import android.content.res.Resources

/** AndroidUtils.allPermissionsGranted as the Kotlin screens call it, on their context. */
fun Context.allPermissionsGranted(vararg permissions: String): Boolean =
    AndroidUtils.allPermissionsGranted(this, *permissions)

/** The same check with the context as the first argument, as the personal profile form calls it. */
@JvmName("allPermissionsGrantedIn")
fun allPermissionsGranted(context: Context, vararg permissions: String): Boolean =
    AndroidUtils.allPermissionsGranted(context, *permissions)

/** The default margin (16 dp, as R.dimen.default_margin) in pixels at the display's density. */
fun getDefaultMarginPx(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()

/** getDefaultMarginPx as a property, the form the contacts pager reads. */
val defaultMarginPx: Int
    @JvmName("defaultMarginPxValue") get() = getDefaultMarginPx()
