/*
 * Cancels the viewed event through the cancel use case and passes the result to doFinally along
 * with CancelEventEmitter. It then shows the error on failure or navigates back to the group on
 * success.
 */
package app.event.groupdetail

import app.either.doFinally
import app.events.CancelEventUseCase

class CancelEventCoroutine(private val viewModel: EventDetailViewModel)
{
    suspend operator fun invoke()
    {

        val cancelRequest = viewModel.cancelEventUseCase.execute(CancelEventUseCase.Params(viewModel.eventId, viewModel.accountType))
        cancelRequest.doFinally(CancelEventEmitter(viewModel))
            .fold({
                viewModel.showError(it)
            },
                {
                    viewModel.navigateToGroup()
                })

    }


    /**
     * Suspend function object that takes no input, so it always sends the same Success action
     * whenever it is invoked.
     */
    class CancelEventEmitter(private val viewModel: EventDetailViewModel) : suspend () -> Unit
    {
        override suspend fun invoke()
        {
            viewModel.sendAction(EventDetailViewModel.ViewAction.Success)
        }
    }
}
