/*
 * Deletes or leaves a group for the given account through the use case, wrapping the call in
 * loading start and finish actions. A failure becomes an error UI event, with its message from
 * errorResourceManager.
 */
package app.chat.list

import app.chats.usecase.DeleteOrLeaveGroupUseCase
import app.contact.Account
import app.either.Either
import app.either.doFinally

suspend fun ChatListViewModel.deleteGroupCoroutine(account: Account, groupId: Long,onlyLocalDelete: Boolean) {
        sendAction(ChatListViewModel.ViewAction.LoadingStarted)
        val params = DeleteOrLeaveGroupUseCase.Params(
            conversationId = groupId, accountId = account.id,
            onlyLocalDelete = onlyLocalDelete,
            type = accountType
        )
        // doFinally sends LoadingFinished whatever the outcome, before the result is inspected.
        val result = deleteOrLeaveGroupUseCase.execute(params).doFinally {
            sendAction(ChatListViewModel.ViewAction.LoadingFinished)
        }
        when (result) {
            is Either.Right -> Unit
            is Either.Left -> setUiEvent(ErrorUiEvent(
                    errorResourceManager.getErrorMessage(result.value)))
        }
    }
