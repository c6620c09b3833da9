/*
 * Rejects a pending group invitation on the server side. Only if that succeeds is the local group
 * deleted and the notification deletion chained in. A failure at either chained step posts an
 * error event, and no success callback runs.
 */
package app.group.request

import app.chats.usecase.GroupDetailsUseCase
import app.either.doOnSuccess
import app.either.flatMapSuspendable
import app.either.failure
import app.chats.usecase.named.*
import app.usecase3.DeleteNotificationByIdUseCase

internal class RejectGroupCoroutine(private val viewModel: GroupRequestViewModel) {

    suspend fun run() {
        val params = GroupDetailsUseCaseParams(
            groupId = viewModel.group.id,
            accountType = viewModel.publicProfile.accountType
        )
        viewModel.rejectGroupUseCase.execute(params)
            .doOnSuccess {
                // The local group is deleted here, before the notification deletion, which runs
                // only after a successful reject.
                viewModel.deleteLocalGroupUseCase.execute(viewModel.state.group.id)
            }.flatMapSuspendable {
                viewModel.deleteNotificationByIdUseCase.execute(DeleteNotificationByIdUseCase.Params(viewModel.notificationsId))
            }.failure {
                viewModel.postUiEvent(ErrorUiEvent(viewModel.errorResourceManager.getErrorMessage(it)))
            }
    }
}
