/*
 * The won't-go response is sent as JoinEventStatus.UNSET for the current event and account, and
 * the use case result is ignored.
 */
package app.event.groupdetail

import app.event.EventActionSender
import app.event.JoinEventStatus

class RespondWontGoCoroutine(private val viewModel: EventDetailViewModel)
{
    suspend operator fun invoke()
    {
        viewModel.respondEventUseCase.execute(EventActionSender.EventActionParams(viewModel.accountType, viewModel.eventId, JoinEventStatus.UNSET))
    }
}
