/*
 * Fetches a chat page from the repository, using the action's lowercased name as the mode, and
 * returns that chat. The action then decides what happens to local storage: accept saves the chat,
 * switch deletes the stored conversation and saves the fetched one, and reject only deletes.
 */
package app.conversation.domain

import app.chat.action.ChatRequestAction
import app.contact.Chat
import app.converter.ContactConverter
import app.data.repository.ConversationRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class AcceptChatUseCase(
    private val chatsRepository: ConversationRepository
) : UseCase<AcceptChatUseCase.Params, Chat>() {

    override suspend fun doWork(params: Params): Chat {
        // For example, ChatRequestAction.ACCEPT gives the mode "accept".
        val mode = params.chatRequestAction.name.lowercase()
        val chat = chatsRepository.loadPage(params.accountType, params.chatId, mode)
        when (params.chatRequestAction) {
            ChatRequestAction.ACCEPT -> {
                chatsRepository.saveConversation(ContactConverter.toEntity(chat))
            }
            ChatRequestAction.SWITCH -> {
                // The delete runs before the save, so the conversation stored under chatId is
                // removed before the converted chat is written.
                chatsRepository.deleteConversation(params.chatId)
                chatsRepository.saveConversation(ContactConverter.toEntity(chat))
            }
            ChatRequestAction.REJECT -> {
                // Nothing is saved here, but the fetched chat is still returned to the caller.
                chatsRepository.deleteConversation(params.chatId)
            }
        }
        return chat
    }

    data class Params(
        val accountType: AccountType,
        val chatId: Long,
        val chatRequestAction: ChatRequestAction
    )
    {
        companion object {
            /** The chat request screen names the chat's id deviceId. */
            operator fun invoke(accountType: AccountType, deviceId: Long, chatRequestAction: ChatRequestAction) =
                Params(accountType, deviceId, chatRequestAction)
        }
    }
}
