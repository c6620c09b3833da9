package app.ui

import android.content.Context
import android.view.View

// The Kotlin forms the picker screens call: the view's insets with its initial padding and margins
// (InsetsUtils.setupWindowInsets), and a dimension resource in pixels.

fun View.doOnApplyWindowInsets(block: (InsetsParams) -> Unit) =
    InsetsUtils.setupWindowInsets(this) { block(it); Unit }

fun Context.getDimension(id: Int): Int = AndroidUtils.getDimensionPixelSize(this, id)
