/*
 * Accepts a pending group invitation through the use cases and state held by the view model. The
 * accept call's result feeds the local group insert. On success, a "group chat created" text
 * message is added to the new chat and the invitation's notification is removed. The outcome then
 * ends as either an error UI event or the view model's success callback with the chat id.
 */
package app.group.request

import app.chats.usecase.SetGroupAccountUseCase
import app.conversation.domain.InsertTextMessageUseCase
import app.usecase3.DeleteNotificationByIdUseCase
import app.either.doOnSuccess
import app.either.flatMapSuspendable
import app.either.either
import app.chats.usecase.named.*
import o.chappme.chapp.android.R

internal class AcceptGroupCoroutine(private val viewModel: GroupRequestViewModel) {

    suspend fun run() {
        val params = SetGroupAccountUseCaseParams(
            groupId = viewModel.group.id,
            accountType = viewModel.publicProfile.accountType
        )
        // The group chat id from the local insert flows on unchanged to the final success branch.
        viewModel.acceptGroupRequestUseCase.execute(params)
            .flatMapSuspendable { group ->
                viewModel.groupInsertUseCase.execute(group)
            }.doOnSuccess { groupChatId ->
                val message = viewModel.resourceProvider.getString(R.string.msg_group_chat_created,
                    viewModel.group.name)
                // 2 is the message type passed for the "group chat created" message
                val params = InsertTextMessageUseCase.Params(message, 2, groupChatId)
                viewModel.insertTextMessageUseCase.execute(params)
                // The answered invitation goes from the notifications, as a rejected one does.
                viewModel.deleteNotificationByIdUseCase.execute(DeleteNotificationByIdUseCase.Params(viewModel.notificationsId))
            }
            .either({
                // A failure from the accept call or from the local insert ends here and is turned
                // into a user-facing message.
                viewModel.postUiEvent(ErrorUiEvent(viewModel.errorResourceManager.getErrorMessage(it)))
            }) { groupChatId ->
                viewModel.acceptGroupChatSuccess(groupChatId)
            }
    }
}
