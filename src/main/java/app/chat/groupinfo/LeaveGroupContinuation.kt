/*
 * Removes the current account from the group on the server, then deletes the local copy and
 * navigates back. The result takes one of three paths. A 2xx response launches the local deletion.
 * A non-2xx response shows an error built from its error body. An exception shows an error built
 * from the exception message. Each path sends DismissErrorAction.
 */
package app.chat.groupinfo

import app.either.named.*
import androidx.lifecycle.viewModelScope
import app.chats.usecase.GroupAccountRemoveUseCase
import app.either.doFinally
import kotlinx.coroutines.launch
import app.either.Either
import retrofit2.Response

class LeaveGroupContinuation(private val viewModel: GroupInfoViewModel) {

    suspend operator fun invoke() {
        val futureResult = viewModel.leaveGroupUseCase.execute(
            GroupAccountRemoveUseCase.Params(viewModel.groupId, viewModel.accountType)
        ) as Either<Exception, Response<*>>

        futureResult.fold(
            ifRight = { response ->
                if (response.isSuccessful()) {
                    // The local group is deleted only after the server confirms the leave. If the
                    // leave fails, the local group stays as it is.
                    viewModel.viewModelScope.launch {
                        val groupDeleteResult = viewModel.deleteGroupLocalGroupUseCase.execute(viewModel.groupId)
                        // doFinally sends the dismiss whatever the deletion returns, but only a
                        // successful deletion navigates back.
                        groupDeleteResult.doFinally {
                            viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.DismissErrorAction)
                        }.ifRight {
                            viewModel.router.backTo(null)
                        }
                    }
                } else {
                    viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.DismissErrorAction)
                    viewModel.setUiEvent(
                        ErrorUiEvent(
                            viewModel.errorResourceProvider.getErrorBodyMessage(
                                response.errorBody()
                            )
                        )
                    )
                }
            },
            ifLeft = { t ->
                viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.DismissErrorAction)
                viewModel.setUiEvent(ErrorUiEvent(viewModel.errorResourceProvider.getExceptionMessage(t)))
            }
        )
    }

}
