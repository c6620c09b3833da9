package o.chappme.chapp.android.ui.widgets.named

import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout

// Kotlin callers name the last argument of bind isOnline, and the group preview names all four
// (imageUrl, initialsText, chatId, eraseClick); each name hands on to its place in the Java bind.

fun PersonAvatarImageView.bind(
    avatarUrl: String? = null,
    letterFrom: String = "",
    userId: Long? = null,
    isOnline: Boolean = false,
    imageUrl: String? = avatarUrl,
    initialsText: String = letterFrom,
    chatId: Long? = userId,
    eraseClick: Boolean = isOnline
): Unit = bind(imageUrl, initialsText, chatId, eraseClick)

// The layout's debounced error flow, as Kotlin callers read it off the layout.

fun ValidateTextInputLayout.errorFlow(): kotlinx.coroutines.flow.Flow<*> = ValidateTextInputLayout.errorFlow(this)
