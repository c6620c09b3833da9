package app.ui3.named

import androidx.lifecycle.LifecycleOwner
import app.livedata.ValueHolder
import app.ui3.BaseViewModel
import app.ui3.ViewAction as BaseViewAction

// Kotlin callers name the argument of sendAction "action" and the observer of observeUiEvents
// "handler"; these hand on to them.

fun BaseViewModel<*, *>.sendAction(action: BaseViewAction): Unit = sendAction(action)

fun BaseViewModel<*, *>.observeUiEvents(owner: LifecycleOwner, handler: (ValueHolder<out Any>) -> Unit): Unit =
    observeUiEvents(owner, handler)
