package app.util

import android.content.Context
import app.ui.AndroidUtils

/** AndroidUtils.getDimenPixelSize as the Kotlin screens call it, on the context. */
fun Context.getDimenPixelSize(id: Int): Int = AndroidUtils.getDimenPixelSize(this, id)
