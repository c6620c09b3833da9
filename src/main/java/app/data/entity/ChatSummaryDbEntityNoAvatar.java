package app.data.entity;

import app.contract.StatusSource;
import dbentity.ProfileShortDbEntity;

/**
 * A private chat's row in the chat list: the other party's short profile and the chat's last
 * message, as the chat list mapper (EntityMappers.toChatListItem) reads it. Like the group
 * preview, it orders by its last message's time and reports its pinned state as enabled.
 */
public class ChatSummaryDbEntityNoAvatar implements StatusSource {
    public final long chatId;
    public final ProfileShortDbEntity profile;
    public final Boolean muted;
    public final boolean pinned;
    public final String messageText;
    public final String messageAttachmentType;
    public final Boolean messageAttachmentIsRecord;
    public final String messageLocationId;
    public final boolean isLastMessageFromMe;
    public final int messagesUnread;
    public final Long messageSentTime;

    /** In the column order of ChatDao.loadChatItems; the chat's read flag (chats.chat_is_read) fills isLastMessageFromMe. */
    public ChatSummaryDbEntityNoAvatar(ProfileShortDbEntity profile, long chatId, Boolean muted,
            boolean isLastMessageFromMe, boolean pinned, int messagesUnread, String messageLocationId,
            String messageAttachmentType, Boolean messageAttachmentIsRecord, String messageText, Long messageSentTime) {
        this.chatId = chatId;
        this.profile = profile;
        this.muted = muted;
        this.pinned = pinned;
        this.messageText = messageText;
        this.messageAttachmentType = messageAttachmentType;
        this.messageAttachmentIsRecord = messageAttachmentIsRecord;
        this.messageLocationId = messageLocationId;
        this.isLastMessageFromMe = isLastMessageFromMe;
        this.messagesUnread = messagesUnread;
        this.messageSentTime = messageSentTime;
    }

    @Override
    public Long getId() {
        return this.messageSentTime;
    }

    @Override
    public boolean isEnabled() {
        return this.pinned;
    }
}
