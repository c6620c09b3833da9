package app.conversation.group

import app.event.EventActionSender
import app.event.JoinEventStatus

private suspend fun GroupConversationViewModel.respondEventCoroutine(
    eventId: Long,
    response: JoinEventStatus
) {
    // Uses the view model's current accountType, unlike message deletion, which fixes PERSONAL.
    respondEventUseCase.execute(
        EventActionSender.EventActionParams(
            accountType = accountType,
            eventId = eventId,
            response = response
        )
    )
}
