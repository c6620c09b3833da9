package app.host

import app.messages.Envelope

/**
 * The result is discarded; nothing is sent back.
 */
private suspend fun HostActivityViewModel.handleReplyMessage(message: Envelope) {
    handleReplyMessageUseCase.execute(message)
}
