/*
 * Downloads a message's attached file with its symmetric key, and asks the screen to refresh
 * messages only when the download returns Right.
 */
package app.chat.request

import app.chat.request.ChatRequestViewModel.ViewAction
import app.conversation.domain.DownloadFileFlowUseCase
import app.either.Either
import app.message.Message

suspend fun ChatRequestViewModel.checkAndDownloadFile(filteredMessage: Message) {
    val message = filteredMessage as Message.BaseMessage
    // A message without a key is skipped silently, with no download and no refresh.
    val key = message.symmetricKey ?: return
    val downloadParams = DownloadFileFlowUseCase.Params(message.filePath, message.id, key)

    when (downloadFileFlowUseCase.execute(downloadParams)) {
        is Either.Right -> sendAction(ViewAction.RefreshMessageAction.INSTANCE)
        else -> Unit
    }
}
