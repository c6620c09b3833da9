package app.conversation.group

import app.ui3.ViewAction

// The group screen's view actions that carry no data.

/** One more second of recording on the counter. */
object IncrementRecordingCounterAction : ViewAction

/** The keyboard goes away. */
object CloseKeyboardAction : ViewAction

/** The input was cleared. */
object InputClearedAction : ViewAction
