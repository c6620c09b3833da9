/*
 * Mutes or unmutes a single chat for the view model's account type through muteChatUseCase, with
 * no mute duration.
 */
package app.chat.list

import app.conversation.domain.MuteChatUseCase
import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams
import o.chappme.chapp.android.data.entity.conversations.mute.named.*

internal suspend fun ChatListViewModel.muteChat(chatId: Long, mute: Boolean) {
    // The chat is identified inside MuteChatParams, so the outer chatId stays null. MuteGroupJob
    // does the reverse.
    muteChatUseCase.execute(
        MuteChatUseCase.Params(
            accountType = accountType,
            muteParams = MuteChatParams(chatId = chatId, isMuted = !mute, muteDuration = null),
            chatId = null
        )
    )
}
