package app.data.entity;

import app.contact.ChatStatus;

import java.util.Objects;

/**
 * Row of the chats table: one direct chat of the profile profileId; id is the chat id that
 * messages.chat_id refers to.
 */
public final class ChatState {
    public final long profileId;

    public final long id;

    public final ChatStatus chatStatus;

    public final Boolean isMuted;

    public final Long mutedTill;

    public final long updatedAt;

    public final long insertedAt;

    public final boolean chatIsRead;

    public final boolean pin;

    public ChatState(long profileId, long id, ChatStatus chatStatus, Boolean isMuted, Long mutedTill,
                     long updatedAt, long insertedAt, boolean chatIsRead, boolean pin) {
        this.profileId = profileId;
        this.id = id;
        this.chatStatus = chatStatus;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
        this.updatedAt = updatedAt;
        this.insertedAt = insertedAt;
        this.chatIsRead = chatIsRead;
        this.pin = pin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatState)) {
            return false;
        }
        ChatState other = (ChatState) o;
        return profileId == other.profileId && id == other.id && chatStatus == other.chatStatus
                && Objects.equals(isMuted, other.isMuted) && Objects.equals(mutedTill, other.mutedTill)
                && updatedAt == other.updatedAt && insertedAt == other.insertedAt
                && chatIsRead == other.chatIsRead && pin == other.pin;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(profileId, id, chatStatus, isMuted, mutedTill, updatedAt, insertedAt, chatIsRead, pin);
    }

    @Override
    public final String toString() {
        return "ChatDbEntity(profileId=" + profileId + ", id=" + id + ", chatStatus=" + chatStatus
                + ", isMuted=" + isMuted + ", mutedTill=" + mutedTill + ", updatedAt=" + updatedAt
                + ", insertedAt=" + insertedAt + ", chatIsRead=" + chatIsRead + ", pin=" + pin + ")";
    }
}
