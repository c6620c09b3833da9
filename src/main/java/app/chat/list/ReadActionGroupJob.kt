/*
 * Does the same two-step read update as readActionChat, but keyed by the group's id with
 * ChatType.GROUP.
 */
package app.chat.list

import app.chat.preview.GroupPreviewUiEntity
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateGroupMessageReadStateUseCase
import app.message2.ChatType

internal suspend fun ChatListViewModel.readActionGroup(group: GroupPreviewUiEntity, mute: Boolean) {
    updateChatReadStateUseCase.execute(
        UpdateChatReadStateUseCase.Params(groupId = group.id, chatType = ChatType.GROUP, isRead = mute)
    )
    // Only a true mute triggers the group message read update for this account and group. When
    // mute is false, only the chat state is updated.
    if (mute) {
        updateGroupMessageReadStateUseCase.execute(
            UpdateGroupMessageReadStateUseCase.Params(accountType = accountType, groupId = group.id)
        )
    }
}
