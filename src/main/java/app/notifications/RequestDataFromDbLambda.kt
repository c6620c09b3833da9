package app.notifications

import androidx.lifecycle.viewModelScope
import app.either.mapRight
import app.utils.MediaUtils
import kotlinx.coroutines.launch

class RequestDataFromDbLambda(private val viewModel: NotificationsViewModel) {
    suspend operator fun invoke() {
        viewModel.getPersistedNotificationsUseCase.execute(viewModel.accountType).mapRight { notifications ->
            notifications.map {
                MediaUtils.toNotificationModel(it)
            }
        }.fold({
            viewModel.handleError(it)
        }) {
            val groupedList = viewModel.groupByDay(it)
            // An empty local list falls back to the network. That path never calls back here, so
            // an empty reply ends with an empty list rather than a loop.
            if (groupedList.isEmpty()) {
                viewModel.viewModelScope.launch {
                    RequestDataFromApiLambda(viewModel).invoke()
                }
            } else {
                viewModel.sendAction(
                    NotificationsViewModel.ViewAction.NotificationsLoaded(
                        groupedList
                    )
                )
            }
        }
    }
}
