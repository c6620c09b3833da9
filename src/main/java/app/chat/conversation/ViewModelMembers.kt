package app.chat.conversation

import conversation.ChatConversationViewModel
import kotlinx.coroutines.Job

/*
 * ChatConversationViewModel's members under the names the jobs in this package read them by. The
 * constructor's use cases and the chat's values are private to the class, so each comes through
 * its Members.
 */

internal var ChatConversationViewModel.chatId: Long
    get() = members.chatId
    set(value) { members.chatId = value }
internal var ChatConversationViewModel.pendingJob: Job?
    get() = members.pendingJob
    set(value) { members.pendingJob = value }
internal val ChatConversationViewModel.privateChatKey get() = members.privateChatKey
internal val ChatConversationViewModel.accountName get() = members.accountName
internal val ChatConversationViewModel.audioRecordUseCase get() = members.audioRecordUseCase
internal val ChatConversationViewModel.clearMessageContentUseCase get() = members.clearMessageContentUseCase
internal val ChatConversationViewModel.commonAudioPlayback get() = members.commonAudioPlayback
internal val ChatConversationViewModel.copyTextUseCase get() = members.copyTextUseCase
internal val ChatConversationViewModel.downloadFileAttachmentUseCase get() = members.downloadFileAttachmentUseCase
internal val ChatConversationViewModel.getFileByUriUseCase get() = members.getFileByUriUseCase
internal val ChatConversationViewModel.observeChatMyMessageCameUseCase get() = members.observeChatMyMessageCameUseCase
internal val ChatConversationViewModel.saveBitmapLocationDbUseCase get() = members.saveBitmapLocationDbUseCase
internal val ChatConversationViewModel.updateChatReadStateUseCase get() = members.updateChatReadStateUseCase
internal val ChatConversationViewModel.updateMessageReadStateUseCase get() = members.updateMessageReadStateUseCase
