/*
 * Processes an update envelope and sends any Right result through socketClient.
 */
package app.host

import app.messages.Envelope

suspend fun HostViewModel.handleUpdateMessage(message: Envelope) {
    handleUpdateMessageUseCase.execute(message).ifRight { socketClient.sendRef(it) }
}
