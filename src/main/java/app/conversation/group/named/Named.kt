package app.conversation.group.named

import app.chat.mapping.BaseMessageUiEntity
import app.conversation.group.ReplyMessageAction
import app.conversation.group.ShowErrorMessageUiEvent

// Kotlin callers name the arguments of these Java constructors and methods; each function hands
// on to the Java one.

fun ReplyMessageAction(replyMessage: BaseMessageUiEntity, fullNameReplyAuthor: String) =
    ReplyMessageAction(replyMessage, fullNameReplyAuthor)

fun ShowErrorMessageUiEvent(message: String) = ShowErrorMessageUiEvent(message)

// The single instances of these Java actions, under their class names, as the view model passes them.
val NoOpUiEvent: app.conversation.group.NoOpUiEvent get() = app.conversation.group.NoOpUiEvent.INSTANCE
val ClearReplyAction: app.conversation.group.ClearReplyAction get() = app.conversation.group.ClearReplyAction.instance
