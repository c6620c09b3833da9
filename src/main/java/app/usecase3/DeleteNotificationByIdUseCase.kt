/*
 * Deletes one notification: doWork passes the Params id straight to the repository's
 * clearNotification and returns nothing.
 */
package app.usecase3

import app.usecase2.UseCase
import app.data.repository.NotificationRepository
import app.data.repository.named.*

class DeleteNotificationByIdUseCase(
    private val notificationsRepository: NotificationRepository,
) : UseCase<DeleteNotificationByIdUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        notificationsRepository.clearNotification(params.notificationsId)
    }

    data class Params(val notificationsId: Long)
}
