package app.chat.list

import app.either.Either
import app.either.doFinally

suspend fun ChatListViewModel.clearChatCoroutine(chatId: Long) {
        sendAction(ChatListViewModel.ViewAction.LoadingStarted)
        // LoadingFinished is sent from doFinally, pairing it with LoadingStarted above.
        val result = clearChatUseCase.execute(chatId).doFinally {
            sendAction(ChatListViewModel.ViewAction.LoadingFinished)
        }
        // A Left becomes a message shown as an error event, as for a deleted group.
        if (result is Either.Left) setUiEvent(ErrorUiEvent(errorResourceManager.getErrorMessage(result.value)))
    }
