/*
 * Submits the existing event through the create-event use case for the current account. Failure
 * shows the error. Success sends a Success action first, then raises a ShowPrivateEvent UI event
 * carrying the returned value.
 */
package app.event.groupdetail

import app.events.CreateEventUseCase

class SendPrivateEventCoroutine(private val viewModel: EventDetailViewModel)
{
    suspend operator fun invoke()
    {
        val result = viewModel.createEventUseCase.execute(CreateEventUseCase.CreateEventParams(viewModel.accountType, viewModel.existingEvent))

        result.fold({

            viewModel.showError(it)
        },
            {
                viewModel.sendAction(EventDetailViewModel.ViewAction.Success)
                viewModel.setUiEvent(ShowPrivateEvent(it))
            })
    }
}
