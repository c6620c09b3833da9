/*
 * Sends a default request message to the given chat as the given account type, using the profile's
 * device id and public key.
 */
package app.chat.request

import app.conversation.domain.SendMessageUserStory
import app.resources.ResourceSource
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType

suspend fun ChatRequestViewModel.switchRequestSuccess(accountType: AccountType, chatId: Long) {
    // PERSONAL uses the personal text and BUSINESS uses the work text. As a when expression, this
    // must cover every AccountType.
    val defaultText = when (accountType) {
        AccountType.PERSONAL -> R.string.chat_request_default_message_personal
        AccountType.BUSINESS -> R.string.chat_request_default_message_work
    }
    val requestText = resourceProvider.getString(defaultText)

    sendMessageUseCase.execute(
        SendMessageUserStory.Params(
            accountType,
            chatId,
            publicProfile.deviceId,
            publicKey = publicProfile.publicKey,
            requestText
        )
    )
}
