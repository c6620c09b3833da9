package app.ui

import android.content.Context
import androidx.fragment.app.Fragment

// AndroidUtils' helpers in the extension forms the Kotlin screens import.

fun Context.allPermissionsGranted(vararg permissions: String): Boolean =
    AndroidUtils.allPermissionsGranted(this, *permissions)

@JvmName("allPermissionsGrantedIn")
fun allPermissionsGranted(context: Context, vararg permissions: String): Boolean =
    AndroidUtils.allPermissionsGranted(context, *permissions)

val Fragment.defaultMarginPx: Int @JvmName("defaultMarginPx") get() = AndroidUtils.getDefaultMarginPx(this)

fun Fragment.getDefaultMarginPx(): Int = AndroidUtils.getDefaultMarginPx(this)
