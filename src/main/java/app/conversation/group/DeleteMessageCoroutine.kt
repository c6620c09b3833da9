package app.conversation.group

import app.conversation.domain.ClearMessageContentUseCase
import app.message2.ChatType
import o.chappme.chapp.android.data.entity.accounts.AccountType

private suspend fun GroupConversationViewModel.deleteMessageCoroutine(
    messageId: String,
    isMine: Boolean
) {
    // Always uses the PERSONAL account and GROUP chat type. The id comes from the current view
    // state, and the cast throws if it is another type.
    val params = clearMessageContentUseCase
        .Params(
            key = AccountType.PERSONAL,
            conversationKey = (viewState as GroupConversationViewModel.ViewState).group.id,
            messageId = messageId,
            chatType = ChatType.GROUP,
            isMine = isMine
        )
    clearMessageContentUseCase.execute(params)
}

// The use case's Params under the names this file gives them: the account, the group and whether
// the message is the user's own, which deletes it for everyone.
private fun ClearMessageContentUseCase.Params(
    key: AccountType,
    conversationKey: Long,
    messageId: String,
    chatType: ChatType,
    isMine: Boolean
) = ClearMessageContentUseCase.Params(key, conversationKey, messageId, chatType, isMine)
