package app.chat.conversation.named

import app.chat.conversation.ChangeAudioState
import app.chat.conversation.KeepScreenOnAction
import app.chat.conversation.ReplyMessageAction
import app.chat.conversation.ScrollToBottomEvent
import app.chat.conversation.ShowErrorMessageEvent
import app.chat.mapping.AudioState
import app.chat.mapping.BaseMessageUiEntity

// Kotlin callers name the arguments of these Java constructors and methods; each function hands
// on to the Java one.

fun KeepScreenOnAction(keepScreenOn: Boolean) = KeepScreenOnAction(keepScreenOn)

fun ChangeAudioState(audioState: AudioState) = ChangeAudioState(audioState)

fun ScrollToBottomEvent(isMine: Boolean) = ScrollToBottomEvent(isMine)

fun ReplyMessageAction(replyMessage: BaseMessageUiEntity, accountFullName: String) =
    ReplyMessageAction(replyMessage, accountFullName)

fun ShowErrorMessageEvent(errorMessage: String) = ShowErrorMessageEvent(errorMessage)

/** The scroll event for a position that the raw LoadMessagesUseCase hands back as a number. */
fun ScrollToMessageEvent(position: Any) = app.chat.conversation.ScrollToMessageEvent((position as Number).toInt())
