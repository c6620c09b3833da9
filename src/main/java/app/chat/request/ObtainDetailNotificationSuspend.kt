/*
 * Loads the chat-request notification for this conversation and sends its message and switch
 * availability to the view. It starts a download for a message that is not yet on the device, and
 * asks to hide the progress indicator in doFinally.
 */
package app.chat.request

import androidx.lifecycle.viewModelScope
import app.chat.request.ChatRequestViewModel.ViewAction
import app.either.doFinally
import app.either.doOnSuccess
import app.message.Message
import app.usecase3.ObtainNotificationRequestChatMessageUseCase
import kotlinx.coroutines.launch
import app.contact.NotificationRequestChatMessage

suspend fun ChatRequestViewModel.obtainDetailNotification() {
    obtainNotificationRequestChatMessageUseCase.execute(
        ObtainNotificationRequestChatMessageUseCase.Params(
            publicProfile.accountType,
            conversationId
        )
    ).doOnSuccess(::obtainNotificationSuccess).doFinally {
        sendAction(ViewAction.HideProgressAction.INSTANCE)
    }
}

fun ChatRequestViewModel.obtainNotificationSuccess(notification: NotificationRequestChatMessage) {
    val message = notification.message
    // Attachments that are not on the device yet are fetched in the background
    if (message is Message.BaseMessage && !message.isDownloaded) {
        // This is launched separately, so the update below goes out without waiting for the
        // download.
        viewModelScope.launch { checkAndDownloadFile(message) }
    }
    // If the later download succeeds, a RefreshMessageAction follows this update.
    sendAction(ViewAction.NotificationUpdateAction(message, notification.switchAvailable))
}
