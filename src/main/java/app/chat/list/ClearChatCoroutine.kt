package app.chat.list

import app.either.doFinally

suspend fun ChatListViewModel.clearChatCoroutine(chatId: Long) {
        sendAction(ChatListViewModel.ViewAction.LoadingStarted)
        // LoadingFinished is sent from doFinally, pairing it with LoadingStarted above.
        clearChatUseCase.execute(chatId).doFinally {
            sendAction(ChatListViewModel.ViewAction.LoadingFinished)
        }
    }
