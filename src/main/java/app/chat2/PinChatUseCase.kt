/*
 * Pins or unpins a chat by passing the id, pin flag and chat type from Params to the conversation
 * repository's setNotify, run through UseCase's executeOnBackground. The companion factory only
 * builds Params and holds no state.
 */
package app.chat2

import app.data.repository.ConversationRepository
import app.message2.ChatType
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType

class PinChatUseCase(private val chatsRepository: ConversationRepository) : UseCase<PinChatUseCase.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {
        // The result of setNotify is not returned, so callers get Unit once the repository call
        // finishes.
        chatsRepository.setNotify(params.id, params.pin, params.chatType)
    }

    data class Params(val accountType: AccountType,
                      val id: Long,
                      val pin: Boolean,
                      val chatType: ChatType)

    companion object {
        /** Params under the name the chat list builds them by. */
        @Suppress("FunctionName")
        fun PinChatParams(accountType: AccountType, id: Long, pin: Boolean, chatType: ChatType) =
            Params(accountType, id, pin, chatType)
    }

}
