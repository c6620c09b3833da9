package chat.db.entity;

import app.message2.ChatType;

import java.util.Objects;

/**
 * Row of the messages table: one message, keyed by its client id. A message of a direct chat has
 * chatId set, a group message has groupId set; the other one is null.
 */
public final class ChatEntity {
    public final String id;

    public final long senderId;

    public final Long chatId;

    public final Long groupId;

    public final double serverTimestamp;

    public final boolean isEdited;

    public final boolean isRead;

    public final boolean isMine;

    public final int sendStatus;

    public final boolean forwarded;

    public final boolean deleted;

    public final ChatType chatType;

    /** messageId, messageTime, createdAt, isIncoming, isForwarded, type under the names the entity mappers (EntityMappers.toPrivateMessage) read them by, each for the Message field it fills. */
    public final String messageId;
    public final long messageTime;
    public final double createdAt;
    public final boolean isIncoming;
    public final boolean isForwarded;
    public final int type;

    /** The row under the names the chat item mapping (MessageItemMapper) reads it by. */
    public final double sentAt;
    public final boolean empty;
    public final boolean isOwn;
    public final boolean seen;
    public final int status;

    public ChatEntity(String id, long senderId, Long chatId, Long groupId, double serverTimestamp,
                      boolean isEdited, boolean isRead, boolean isMine, int sendStatus, boolean forwarded,
                      boolean deleted, ChatType chatType) {
        this.id = id;
        this.senderId = senderId;
        this.chatId = chatId;
        this.groupId = groupId;
        this.serverTimestamp = serverTimestamp;
        this.isEdited = isEdited;
        this.isRead = isRead;
        this.isMine = isMine;
        this.sendStatus = sendStatus;
        this.forwarded = forwarded;
        this.deleted = deleted;
        this.chatType = chatType;
        this.messageId = this.id;
        this.messageTime = this.senderId;
        this.createdAt = this.serverTimestamp;
        this.isIncoming = this.isRead;
        this.isForwarded = this.forwarded;
        this.type = this.sendStatus;
        this.sentAt = this.serverTimestamp;
        this.empty = this.deleted;
        this.isOwn = this.isMine;
        this.seen = this.isRead;
        this.status = this.sendStatus;
    }

    /** The server time of the message, in seconds. */
    public final double getTimestamp() {
        return serverTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatEntity)) {
            return false;
        }
        ChatEntity other = (ChatEntity) o;
        return Objects.equals(id, other.id) && senderId == other.senderId && Objects.equals(chatId, other.chatId)
                && Objects.equals(groupId, other.groupId) && Double.compare(serverTimestamp, other.serverTimestamp) == 0
                && isEdited == other.isEdited && isRead == other.isRead && isMine == other.isMine
                && sendStatus == other.sendStatus && forwarded == other.forwarded && deleted == other.deleted
                && chatType == other.chatType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, senderId, chatId, groupId, serverTimestamp, isEdited, isRead, isMine, sendStatus,
                forwarded, deleted, chatType);
    }

    @Override
    public final String toString() {
        return "MessageDbEntity(id=" + id + ", senderId=" + senderId + ", chatId=" + chatId + ", groupId=" + groupId
                + ", serverTimestamp=" + serverTimestamp + ", isEdited=" + isEdited + ", isRead=" + isRead
                + ", isMine=" + isMine + ", sendStatus=" + sendStatus + ", forwarded=" + forwarded
                + ", deleted=" + deleted + ", chatType=" + chatType + ")";
    }
}
