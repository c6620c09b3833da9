/*
 * Sends the edited fields, times in seconds, cover photo path and picked location to the update
 * use case; on success it hides the loading indicator and exits through flowRouter, and on failure
 * it calls showError.
 */
package ui.events.create

import app.event.params.UpdateEventUseCase
import app.location.Location2
import app.model.GroupEvent
import java.util.concurrent.TimeUnit

internal suspend fun CreateEventsViewModel.updateEventCoroutine(title: String, description: String, venue: String, address: String) {
    // eventParams that is not an EditEvent gives event id 0 instead of throwing, and photoPath may
    // be null here.
    updateEventUseCase.execute(
        UpdateEventUseCase.Params(
            accountType,
            (eventParams as? GroupEvent.EditEvent)?.eventId ?: 0L,
            title,
            description,
            TimeUnit.MILLISECONDS.toSeconds(startDateCalendar.timeInMillis),
            TimeUnit.MILLISECONDS.toSeconds(endDateCalendar.timeInMillis),
            state.coverData.photoPath,
            venue,
            address,
            state.pickedLocation?.let {
                Location2(it.address, it.name, it.latitude, it.longitude)
            }
        )
    ).on(::showError) {
        sendAction(CreateEventsViewModel.ViewAction.HideLoadingAction)
        flowRouter.exit()
    }
}
