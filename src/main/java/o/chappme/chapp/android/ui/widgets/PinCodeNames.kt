package o.chappme.chapp.android.ui.widgets

import android.text.method.KeyListener
import android.widget.EditText

/**
 * In PinCodeView's cell setup `keyListener` resolves to the cell's own text key listener, which
 * the cell keeps; its key events go to the pin view that holds it (cell, then its layout, then
 * the pin view), as PinCodeKeyListener hands them on.
 */
internal fun EditText.setOnKeyListener(@Suppress("UNUSED_PARAMETER") textKeyListener: KeyListener?) =
    setOnKeyListener { view, keyCode, event -> PinCodeView.onDeleteKey(view.parent.parent as PinCodeView, keyCode, event) }
