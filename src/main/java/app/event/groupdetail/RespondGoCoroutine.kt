/*
 * Sends a GO response for the current event and account through the respond use case; the result
 * is not checked.
 */
package app.event.groupdetail

import app.event.EventActionSender
import app.event.JoinEventStatus

class RespondGoCoroutine(private val viewModel: EventDetailViewModel)
{
    suspend operator fun invoke()
    {
        viewModel.respondEventUseCase.execute(EventActionSender.EventActionParams(viewModel.accountType, viewModel.eventId, JoinEventStatus.GO))
    }
}
