package app.util

import android.view.View
import android.view.ViewGroup

/** UiHelpers.inflateView as the Kotlin adapters call it, on the parent. */
fun ViewGroup.inflateView(layout: Int, attachToParent: Boolean): View =
    UiHelpers.inflateView(this, layout, attachToParent)
