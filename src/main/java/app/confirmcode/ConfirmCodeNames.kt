package app.confirmcode

import app.ui.InsetsParams
import o.chappme.chapp.android.ui.widgets.PinCodeView

// The names the code screen uses: the keyboard's height as the bottom inset, with the navigation
// bar as the extra offset (as the phone screen passes them), and the pin view's listener setter.

internal val InsetsParams.bottomInset: Int get() = keyboardHeight
internal val InsetsParams.extraOffset: Int get() = navigationBarHeight

internal fun PinCodeView.setInputListener(listener: (String, Boolean) -> Unit) {
    inputListener = listener
}

/** The key a screen is known by, which the create-profile flow reads to pick its first screen. */
internal val com.github.terrakok.cicerone.androidx.FragmentScreen.key: String get() = screenKey
