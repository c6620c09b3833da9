package app.data.entity;

import dbentity.ProfileShortDbEntity;

/**
 * One row of ChatDao's chat-list queries (loadChatItems, searchChats) under the name ChatDao,
 * QueryAccountListCallable and QueryAccountListCopyCallable build it by: it is the private chat's
 * summary that the chat list maps, ChatSummaryDbEntityNoAvatar, with the columns in their order.
 */
public final class AccountItem extends ChatSummaryDbEntityNoAvatar {
    public AccountItem(ProfileShortDbEntity profile, long chatId, Boolean muted, boolean chatIsRead,
                       boolean pinned, int messagesUnread, String messageLocationId, String messageAttachmentType,
                       Boolean messageAttachmentIsRecord, String messageText, Long messageSentTime) {
        super(profile, chatId, muted, chatIsRead, pinned, messagesUnread, messageLocationId, messageAttachmentType,
                messageAttachmentIsRecord, messageText, messageSentTime);
    }
}
