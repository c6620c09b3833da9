/*
 * Saves a group's new name, description and photo, hides the progress indicator whatever the
 * outcome, then shows an error event or leaves the screen.
 */
package group.edit

import app.chat.group.GroupUiEntity
import app.chats.usecase.UpdateGroupDetailsUseCase
import app.either.doFinally

/**
 * An empty photoPath means no new photo, so null is sent. The final flag is true only when there
 * is no new photo and the group has neither an original nor a thumb avatar.
 */
private suspend fun EditGroupViewModel.updateGroupDetails(group: GroupUiEntity, name: String, description: String) {
    val state = getState() as EditGroupViewModel.ViewState
    updateGroupUseCase.execute(
        UpdateGroupDetailsUseCase.Params(
            group.accountType,
            groupId,
            name,
            description,
            state.photoPath.takeIf { it.isNotEmpty() },
            state.photoPath.isEmpty() && state.groupUiEntity?.avatar?.original == null && state.groupUiEntity?.avatar?.thumb == null
        )
    ).doFinally { sendAction(EditGroupViewModel.ViewAction.HideProgress) }
            .fold({
                      setUiEvent(ErrorUiEvent(errorResourceProvider.provide(it)))
                  }, {
                      flowRouter.exit()
                  })
}

/**
 * The save click's launch block, as the Java screen builds it (view model, group, name,
 * description, a completion it does not use): runs updateGroupDetails.
 */
class UpdateGroupContinuation(
    private val viewModel: EditGroupViewModel,
    private val group: GroupUiEntity,
    private val name: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.updateGroupDetails(group, name, description)
}
