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

    /** An empty row: no profile or id, an INITIAL chat, unmuted, unread and unpinned. */
    public static final ChatState DEFAULT = new ChatState(0L, 0L, ChatStatus.INITIAL, null, null, 0L, 0L, false, false);

    /** DEFAULT, under the name the send use case starts a new chat from. */
    public static final ChatState EMPTY = DEFAULT;

    /**
     * This row with its leading columns replaced, the way Kotlin's data-class copy(profileId, id,
     * chatStatus) is called positionally.
     */
    public final ChatState copy(long profileId, long id, ChatStatus chatStatus) {
        return new ChatState(profileId, id, chatStatus, isMuted, mutedTill, updatedAt, insertedAt, chatIsRead, pin);
    }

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
