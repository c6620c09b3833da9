package app.host

import app.messages.Envelope

private suspend fun HostActivityViewModel.handleCommandMessage(message: Envelope) {
    // A reply goes over the socket only on a Right result.
    handleCommandMessageUseCase.execute(message).ifRight(socketClient::sendRef)
}
