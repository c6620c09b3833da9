/*
 * Loads persisted notifications for the view model's account type, converts each one with
 * MediaUtils.toNotificationModel and groups them by day. A non-empty grouping is sent as
 * NotificationsLoaded. An empty one launches RequestDataFromApiLambda in viewModelScope to fetch
 * from the network, and a failure goes to handleError.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import app.either.mapRight
import app.utils.MediaUtils
import kotlinx.coroutines.launch
import app.either.Either
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity

class RequestDataFromDbLambda(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form: the business-account collector starts it in the view model's scope. */
    constructor(viewModel: NotificationsViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The CoroutineScope argument is unused, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (viewModel.getPersistedNotificationsUseCase.execute(viewModel.accountType) as Either<Exception, List<NotificationNetworkEntity>>).mapRight { notifications ->
            notifications.map {
                MediaUtils.toNotificationModel(it)
            }
        }.fold({
            viewModel.handleError(it)
        }) {
            val groupedList = viewModel.groupByDay(it)
            if (groupedList.isEmpty()) {
                // The request runs as a separate coroutine, so this call returns before the
                // network request finishes.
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
