/*
 * Fetches notifications for the view model's account type through notificationsUseCase, persists
 * copies of them through persistNotificationsUseCase, and routes any failure to handleError.
 */
package app.notifications

import app.either.mapSuspendable
import app.either.Either
import o.chappme.chapp.android.data.entity.pagination.PagedResult
import app.usecase3.PersistNotificationsUseCase
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity

class RequestDataFromApiLambda(private val viewModel: NotificationsViewModel) {
    suspend operator fun invoke() {
        (viewModel.notificationsUseCase.execute(viewModel.accountType) as Either<Exception, PagedResult<NotificationNetworkEntity>>).mapSuspendable {
            // Each fetched entry is rebuilt field by field with the fifth constructor argument set
            // to true, and the !! throws if the fetched page is null.
            viewModel.persistNotificationsUseCase.execute(PersistNotificationsUseCase.Params(it!!.entries.map { network ->
                NotificationNetworkEntity(
                    network.chatId,
                    network.id,
                    network.initializer,
                    network.isRead,
                    true,
                    network.source,
                    network.sourceType,
                    network.timestamp,
                    network.switchAvailable,
                    network.type
                )
            }))
        }.fold({
            viewModel.handleError(it)
        }, {
            // Only an empty result sends an action here, an empty NotificationsLoaded, while a
            // non-empty result sends nothing from this method.
            if (it!!.entries.isEmpty()) viewModel.sendAction(
                NotificationsViewModel.ViewAction.NotificationsLoaded(
                    listOf()
                )
            )
        })
    }
}
