/*
 * Fetches the group event with its participants for the current account, event and group. A
 * failure shows the error. A success goes to LoadEventSuccessHandler, which builds the participant
 * items and pushes them to the view model as view actions.
 */
package app.event.groupdetail

import app.contact.EntityMappers
import app.eventparticipants.EventWithParticipants
import app.events.GetGroupEventDetailUseCase

class LoadEventDataCoroutine(private val viewModel: EventDetailViewModel)
{
    suspend operator fun invoke()
    {
        val result = viewModel.getGroupEventDetailUseCase.execute(GetGroupEventDetailUseCase.Params(viewModel.accountType, viewModel.eventId, viewModel.groupId))


        result.fold(
        {
            viewModel.showError(it)
        },
        LoadEventSuccessHandler(viewModel))
    }

    class LoadEventSuccessHandler(private val viewModel: EventDetailViewModel) : (EventWithParticipants?) -> Unit
    {
        override fun invoke(p1: EventWithParticipants?)
        {
            // A null result sends no action and shows no error, so the screen simply stays as it
            // was.
            p1?.let{e->

                val userlist = EntityMappers.buildEventItems(e, viewModel.resourceProvider, viewModel.joinEventStatus, viewModel.showMoreEnabled, viewModel.groupName)
                viewModel.sendAction(EventDetailViewModel.ViewAction.SetCanEdit(e.canEdit))
                viewModel.sendAction(EventDetailViewModel.ViewAction.SetJoinEventStatus(e.event.joinEventStatus))
                // Show more is true only when eventStatus equals 1; any other value sends false.
                viewModel.sendAction(EventDetailViewModel.ViewAction.SetShowMore(e.event.eventStatus == 1))
                // The participant list is sent after the edit, join and show-more flags.
                viewModel.sendAction(EventDetailViewModel.ViewAction.SetParticipants(userlist))
            }
        }
    }

}
