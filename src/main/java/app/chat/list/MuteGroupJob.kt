/*
 * Mutes or unmutes a group for the current account type, passing mute straight through as isMuted
 * and giving no duration.
 */
package app.chat.list

import app.chat.preview.GroupPreviewUiEntity
import app.conversation.domain.MuteChatUseCase
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams
import o.chappme.chapp.android.data.entity.conversations.mute.named.*

internal suspend fun ChatListViewModel.muteGroup(group: GroupPreviewUiEntity, mute: Boolean) {
    // The group is named by the outer chatId, since the MuteGroupParams built here carries no id.
    // The use case's result is discarded.
    muteChatUseCase.execute(
        MuteChatUseCase.Params(
            accountType = accountType,
            muteParams = MuteGroupParams(isMuted = mute, muteDuration = null),
            chatId = group.id
        )
        //TODO Error not handled?
    )
}
