/*
 * Asks addMembersToGroupUseCase to add the given account ids to the group being edited. doFinally
 * sends HideProgressAction on the result. A failure then shows the mapped error message, while
 * success emits NoDataUiEvent and exits the flow.
 */
package app.group.pickcontacts

import app.chats.usecase.AddMembersToGroupUseCase
import app.either.Either
import app.either.doFinally

internal suspend fun PickGroupContactsViewModel.addMemberToGroupCoroutine(memberIds: List<Long>) {
    val result = addMembersToGroupUseCase.execute(
        AddMembersToGroupUseCase.Params(
            accountType = accountType,
            groupId = editGroupId,
            listOfAccountIds = memberIds
        )
    ).doFinally { sendAction(PickGroupContactsViewModel.ViewAction.HideProgressAction.INSTANCE) }

    when (result) {
        is Either.Left -> {
            setUiEvent(ErrorUiEvent(errorResourceProvider.getErrorMessage(result.value)))
        }
        is Either.Right -> {
            setUiEvent(NoDataUiEvent.INSTANCE)
            flowRouter.exit()
        }
    }
}
