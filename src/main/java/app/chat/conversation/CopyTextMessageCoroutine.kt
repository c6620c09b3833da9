/*
 * Copies message text by handing it unchanged to the copy-text use case.
 */
package app.chat.conversation

suspend fun ChatConversationViewModel.copyTextMessage(text: String) {
    copyTextUseCase.execute(text)
}
