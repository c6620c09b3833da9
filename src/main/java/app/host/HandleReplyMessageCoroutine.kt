/*
 * Passes a reply envelope to its use case and discards the result.
 */
package app.host

import app.messages.Envelope

suspend fun HostViewModel.handleReplyMessage(message: Envelope) {
    handleReplyMessageUseCase.execute(message)
}
