/*
 * Builds a reply action for a message, naming the sender by account name, or by the localized "me"
 * string when that is null.
 */
package app.conversation.group

import app.chat.mapping.BaseMessageUiEntity
import o.chappme.chapp.android.R

private suspend fun GroupConversationViewModel.replyMyMessageCoroutine(
    message: BaseMessageUiEntity
) {
    val name = accountName.await() ?: resourceProvider.getString(R.string.me)
    sendAction(ReplyMessageAction(message, name))
}
