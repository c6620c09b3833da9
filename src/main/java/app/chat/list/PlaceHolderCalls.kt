package app.chat.list

import o.chappme.chapp.android.ui.widgets.PlaceHolder

/** PlaceHolder.setActionButton in the named form the placeholder observers call. */
internal fun PlaceHolder.setActionButton(buttonText: String, fillButton: Boolean) =
    setActionButton(buttonText, fillButton)

/** The placeholder's button action, for the screen's actions that are Java Function0 classes. */
internal fun PlaceHolder.setActionClickListener(onClick: Function0<*>) =
    setActionClickListener { onClick(); Unit }

/** The error placeholder's retry: the chat list's refresh. */
internal typealias RetryAction = RefreshChatsAction
