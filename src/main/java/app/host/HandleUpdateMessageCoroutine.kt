package app.host

import app.messages.Envelope

private suspend fun HostActivityViewModel.handleUpdateMessage(message: Envelope) {
    // Sends over the socket only when handling gives a Right result.
    handleUpdateMessageUseCase.execute(message).ifRight { socketClient.sendRef(it) }
}
