/*
 * Saves a batch of network notifications by handing the Params list unchanged to the repository's
 * saveNotifications, with no filtering or mapping here.
 */
package app.usecase3

import app.usecase2.UseCase
import app.data.repository.NotificationRepository
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity

class PersistNotificationsUseCase(
    private val repository: NotificationRepository,
) : UseCase<PersistNotificationsUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        repository.saveNotifications(params.notifications)
    }

    class Params(val notifications: List<NotificationNetworkEntity>)
}
