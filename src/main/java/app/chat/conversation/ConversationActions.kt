package app.chat.conversation

import androidx.paging.PagingData
import app.chat.mapping.ChatListItem
import app.contact.PublicProfile
import app.ui3.ViewAction

/*
 * The 1:1 chat view model's actions that its reducer names and no file held; the others stand as
 * classes in this package.
 */

/** The other party's profile, loaded or changed. */
data class SetInterlocutorAction(val interlocutor: PublicProfile) : ViewAction

/** A new page set of the chat's messages. */
data class SetMessagesAction(val messages: PagingData<ChatListItem>) : ViewAction

/** A message arrived: the empty-chat image goes. */
object HideEmptyChatImageAction : ViewAction

object HideKeyboardAction : ViewAction

/** The text in the input field, as the screen reports it while the user types (InputChangeAction). */
typealias SetInputTextAction = InputChangeAction

val InputChangeAction.text: String? get() = inputText

/** One more second on the recording counter. */
object IncrementRecordingTimeAction : ViewAction

