/*
 * Sends the user's response to a group event through the respond-event use case, along with the
 * event id and the view model's account type.
 */
package app.conversation.group

import app.event.EventActionSender
import app.event.JoinEventStatus
import o.chappme.chapp.android.data.entity.accounts.AccountType

private suspend fun GroupConversationViewModel.respondEventCoroutine(
    eventId: Long,
    response: JoinEventStatus
) {
    // accountType is read when this call is built, so a later account switch doesn't change this
    // request.
    respondEventUseCase.execute(
        eventActionParams(
            accountType = accountType,
            eventId = eventId,
            response = response
        )
    )
}

// EventActionSender.EventActionParams is Java, which named arguments can't call.
private fun eventActionParams(accountType: AccountType, eventId: Long, response: JoinEventStatus) =
    EventActionSender.EventActionParams(accountType, eventId, response)
