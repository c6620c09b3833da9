/*
 * Clears a message's content in this private chat through the clear-content use case and sends any
 * Left result to handleError.
 */
package app.chat.conversation

import app.conversation.domain.ClearMessageContentUseCase
import app.message2.ChatType
import o.chappme.chapp.android.data.entity.accounts.AccountType

suspend fun ChatConversationViewModel.deleteMessage(messageId: String, forAll: Boolean) {
    // With no interlocutor known, the account type falls back to PERSONAL, and forAll becomes
    // allDevices.
    val params = ClearMessageContentUseCase.Params(
        interlocutorAccountType = viewState.interlocutor?.accountType ?: AccountType.PERSONAL,
        chatIdentifierId = chatId,
        messageId = messageId,
        chatContentType = ChatType.PRIVATE,
        allDevices = forAll,
    )
    clearMessageContentUseCase.execute(params)
        .ifLeft(::handleError)
}
