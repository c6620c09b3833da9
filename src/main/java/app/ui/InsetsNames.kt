package app.ui

import androidx.core.graphics.Insets

// The names under which the Kotlin screens read InsetsParams: the system bar insets, and the
// view's own padding before any inset as the extra space added to them.

val InsetsParams.insets: Insets get() = Insets.of(0, top, 0, bottom)
val InsetsParams.topInset: Int get() = top
val InsetsParams.bottomInset: Int get() = bottom
val InsetsParams.height: Int get() = bottom
val InsetsParams.extraTop: Int get() = initialPadding.top
val InsetsParams.topOffset: Int get() = initialPadding.top
val InsetsParams.offset: Int get() = initialPadding.top
val InsetsParams.extraBottom: Int get() = initialPadding.bottom
// The shrunken field names VideoCompressFragment reads: c the navigation bar, d the status bar.
val InsetsParams.c: Int get() = navigationBarHeight
val InsetsParams.d: Int get() = statusBarHeight
