package ui.events.create

import app.dialog.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal suspend fun CreateEventsViewModel.collectInputFieldsValidity(
    titleValidity: Flow<Boolean>,
    datesValidity: Flow<Boolean>,
    locationValidity: Flow<Boolean>,
    timeValidity: Flow<Boolean>
) {
    // combine emits only after all four flows have emitted once. Cover and location are read from
    // state per emission, so changing them alone triggers no re-check.
    combine(
        titleValidity,
        datesValidity,
        locationValidity,
        timeValidity
    ) { title, date, location, validTime ->
        title && date && location && validTime
    }.collect { valid ->
        // Valid only with all fields valid, a cover image set and either an online event or a picked location
        sendAction(CreateEventsViewModel.ViewAction.ChangeValidAction(
            valid && (state.coverData.imageUrl.isNullOrEmpty()
                .not() || state.coverData.photoPath.isNullOrEmpty()
                .not()) && (state.eventType == EventType.ONLINE || state.pickedLocation != null)
        ))
    }
}
