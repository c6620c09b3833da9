/*
 * Passes a message's text to the copy-text use case.
 */
package app.conversation.group

private suspend fun GroupConversationViewModel.copyTextMessageCoroutine(message: String) {
    copyTextUseCase.execute(message)
}
