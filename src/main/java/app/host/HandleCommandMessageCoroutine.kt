/*
 * Processes a command envelope and sends any Right result through socketClient.
 */
package app.host

import app.messages.Envelope

suspend fun HostViewModel.handleCommandMessage(message: Envelope) {
    handleCommandMessageUseCase.execute(message).ifRight(socketClient::sendRef)
}
