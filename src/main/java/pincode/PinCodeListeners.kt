package pincode

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import o.chappme.chapp.android.ui.widgets.PinCodeView

// The listeners PinCodeView puts on each of its cells; each hands on to the view.

/** Clears cells on the delete key (PinCodeView.onDeleteKey). */
class PinCodeKeyListener(private val view: PinCodeView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean = PinCodeView.onDeleteKey(view, keyCode, event)
}

/** Tracks the focused cell, which the view reads as focusedView. */
class PinCodeFocusListener(private val view: PinCodeView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) view.focusedView = v
    }
}

/** Passes each change of a cell's text to PinCodeView.onTextChanged. */
class PinCodeTextWatcher(private val view: PinCodeView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = PinCodeView.onTextChanged(view, s)
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Moves focus from a full cell to the next one; each cell sits in its own layout, in order. The
 * cells after the focused one are disabled, and a disabled cell takes no focus: the next one is
 * enabled first.
 */
class PinCodeAdvanceRunnable(private val view: PinCodeView, private val index: Int) : Runnable {
    override fun run() {
        val next = (view.getChildAt(index + 1) as ViewGroup).getChildAt(0)
        view.focusedView = next
        view.updateEnabledCells()
        next.requestFocus()
    }
}
