/*
 * Creates a group event from the given text fields, the start and end calendars and the view
 * model's state, then hides the loading indicator and passes any error to showError or the result
 * to createEventSuccess.
 */
package ui.events.create

import app.either.doFinally
import app.event.params.ParamsMapper
import app.location.Location2
import app.model.GroupEvent
import java.util.concurrent.TimeUnit

internal suspend fun CreateEventsViewModel.createEventCoroutine(
    title: String, description: String, venue: String, address: String) {
    // Needs eventParams to be a GroupEvent.CreateEvent and a cover photo path, or the cast or
    // requireNotNull throws before the use case runs; times are sent as whole seconds.
    createLocalEventUseCase.execute(
        ParamsMapper.Params(
            accountType,
            (eventParams as GroupEvent.CreateEvent).groupId,
            title,
            description,
            TimeUnit.MILLISECONDS.toSeconds(startDateCalendar.timeInMillis),
            TimeUnit.MILLISECONDS.toSeconds(endDateCalendar.timeInMillis),
            requireNotNull(state.coverData.photoPath),
            venue,
            address,
            state.pickedLocation?.let {
                Location2(it.address, it.name, it.latitude, it.longitude)
            }
        )
    ).doFinally {
        sendAction(CreateEventsViewModel.ViewAction.HideLoadingAction)
    }.on(::showError) {
        createEventSuccess(it)
    }
}
