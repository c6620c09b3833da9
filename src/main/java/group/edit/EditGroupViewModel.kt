/*
 * View model for editing one group. On creation it loads the group by id and stores it through a
 * GroupLoaded action, and it reports any failure as an error event. reduce turns each ViewAction
 * into a copy of the current ViewState. deleteGroup calls the remote delete use case, sends
 * HideProgress around the result, and then either navigates back or shows an error message.
 */
package group.edit

import androidx.lifecycle.viewModelScope
import ri.AnalyticsTracker as AnalyticsLogger
import app.ui3.ViewAction as BaseAction
import app.ui3.BaseViewModel
import app.ui3.ViewState as BaseViewState
import app.chat.group.GroupUiEntity
import app.chat.mapper.toUiEntity
import app.chats.usecase.GroupOfAccountUseCase as DeleteRemoteGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2 as GetGroupDetailsUseCase
import app.chats.usecase.UpdateGroupDetailsUseCase as UpdateGroupUseCase
import app.either.doFinally
import app.screen.DelegatingRouter as FlowRouter
import app.error.ErrorMessageSource as ErrorResourceProvider
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.Avatar
import retrofit2.Response
import app.chat.mapper.copy
import app.contact.Group
import app.either.Either

class EditGroupViewModel(
    internal val groupId: Long,
    @JvmField val flowRouter: FlowRouter,
    private val getGroupDetailsUseCase: GetGroupDetailsUseCase,
    internal val updateGroupUseCase: UpdateGroupUseCase,
    private val deleteRemoteGroupUseCase: DeleteRemoteGroupUseCase,
    internal val errorResourceProvider: ErrorResourceProvider,
    @JvmField val analyticsLogger: AnalyticsLogger,
) : BaseViewModel<EditGroupViewModel.ViewState, EditGroupViewModel.ViewAction>(ViewState()) {
    var isEditing = false

    /** Whether both fields are valid (FieldsValidityObserver sets it); the save click waits for it. */
    @JvmField var initialPreFilling = false

    /**
     * Loading starts as soon as the view model is constructed. A null group leaves the state
     * unchanged and shows no error.
     */
    init {
        viewModelScope.launch {
            (getGroupDetailsUseCase.execute(groupId) as Either<Exception, Group?>).fold(
                { failure -> setUiEvent(ErrorUiEvent(errorResourceProvider.messageFor(failure))) },
                { group ->
                    if (group != null) {
                        sendAction(ViewAction.GroupLoaded(group.toUiEntity()))
                    }
                }
            )
        }
    }

    data class ViewState(
        @JvmField val groupUiEntity: GroupUiEntity? = null,
        @JvmField val initialPreFilling: Boolean = false,
        @JvmField val photoPath: String = "",
        @JvmField val showProgress: Boolean = false,
    ) : BaseViewState

    sealed class ViewAction : BaseAction {
        object RemovePhoto : ViewAction()
        object ShowProgress : ViewAction()
        object HideProgress : ViewAction()
        object PreFillingDone : ViewAction()
        class GroupLoaded(val group: GroupUiEntity) : ViewAction()
        class PhotoSelected(val photoPath: String) : ViewAction()
    }

    /**
     * Any action not listed here keeps the current state. RemovePhoto replaces the avatar with an
     * all-null Avatar and also resets photoPath, so neither the stored image nor a newly picked
     * one remains.
     */
    override fun reduce(viewAction: BaseAction): ViewState = when (viewAction) {
        is ViewAction.GroupLoaded -> state.copy(groupUiEntity = viewAction.group)
        is ViewAction.PhotoSelected -> state.copy(photoPath = viewAction.photoPath)
        is ViewAction.RemovePhoto -> state.copy(
            groupUiEntity = state.groupUiEntity?.copy(avatar = Avatar(null, null)),
            photoPath = ""
        )
        is ViewAction.ShowProgress -> state.copy(showProgress = true)
        is ViewAction.HideProgress -> state.copy(showProgress = false)
        is ViewAction.PreFillingDone -> state.copy(initialPreFilling = true)
        else -> state
    }

    /**
     * Does nothing until a group has loaded, because the account type passed to the delete call
     * comes from the loaded entity.
     */
    fun deleteGroup() {
        state.groupUiEntity?.let { group ->
            viewModelScope.launch {
                val response = deleteRemoteGroupUseCase.execute(
                    DeleteRemoteGroupUseCase.Params(groupId, group.accountType)
                ) as Either<Exception, Response<*>>
                // HideProgress is attached through doFinally to the result before fold chooses
                // between the error branch and deleteGroupSuccess.
                doFinally(response) {
                    sendAction(ViewAction.HideProgress)
                }.fold(
                    { failure -> setUiEvent(ErrorUiEvent(errorResourceProvider.messageFor(failure))) },
                    ::deleteGroupSuccess
                )
            }
        }
    }

    /**
     * A completed HTTP call can still fail. Outside the 200–299 range, the message is built from
     * the error body and the screen stays open.
     */
    private fun deleteGroupSuccess(response: Response<*>) {
        if (response.isSuccessful) {
            flowRouter.navigateBack(null)
        } else {
            setUiEvent(ErrorUiEvent(errorResourceProvider.messageForBody(response.errorBody())))
        }
    }
}
