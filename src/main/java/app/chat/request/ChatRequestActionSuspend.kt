/*
 * Handles the user's decision on a chat request. It runs the accept use case with the chosen
 * action, deletes the conversation's notification, and then either shows an error or continues
 * according to the action. ACCEPT queues an event at the front of the router, REJECT queues a
 * no-op, and SWITCH sends a default message as the other account type while showing the switch
 * dialog.
 */
package app.chat.request

import androidx.lifecycle.viewModelScope
import app.chat.action.ChatRequestAction
import app.conversation.domain.AcceptChatUseCase
import app.usecase3.DeleteNotificationByIdUseCase
import app.either.Either
import app.either.zip
import kotlinx.coroutines.launch
import app.eventstore.ExpiredEventDeleter
import screens.EventFactory
import o.chappme.chapp.android.data.entity.accounts.AccountType

suspend fun ChatRequestViewModel.chatRequestAction(action: ChatRequestAction) {
    val acceptChat =
        acceptChatUseCase.execute(
            AcceptChatUseCase.Params(
                accountType = publicProfile.accountType,
                deviceId = currentUserId,
                chatRequestAction = action
            )
        )
    // This runs even when acceptance failed, because both calls finish before either result is
    // checked.
    val deleteNotification =
        deleteNotificationByIdUseCase.execute(DeleteNotificationByIdUseCase.Params(conversationId))

    when (val result = zip(acceptChat, deleteNotification)) {
        is Either.Left -> {
            setUiEvent(ErrorUiEvent(errorResourceManager.getErrorMessage(result.value)))
        }
        is Either.Right -> {
            val chat = result.value.first
            val chatId = chat.profileId
            analyticsLogger.logChatRequestAction(publicProfile.accountType, action)
            when (action) {
                ChatRequestAction.ACCEPT -> router.enqueueFirst(EventFactory.Companion.create(ExpiredEventDeleter(publicProfile.remoteId, null)))
                ChatRequestAction.REJECT -> router.enqueueNoOp()
                ChatRequestAction.SWITCH -> {
                    // Any account type other than PERSONAL switches to PERSONAL, so BUSINESS
                    // becomes PERSONAL.
                    val switchAccountType = if (publicProfile.accountType == AccountType.PERSONAL) {
                        AccountType.BUSINESS
                    } else {
                        AccountType.PERSONAL
                    }
                    viewModelScope.launch { switchRequestSuccess(switchAccountType, chatId) }
                    // State must be a ViewState here, or the cast throws.
                    setUiEvent(ShowSwitchAccountRequestDialog(publicProfile.accountType, (state as ChatRequestViewModel.ViewState).publicProfile.fullName))
                }
            }
        }
    }
}
