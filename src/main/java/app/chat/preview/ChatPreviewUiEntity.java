/*
 * Holds the values for one chat row in the chat list as an immutable object made of fifteen
 * constructor values, plus two flags derived from them. It implements PreviewEntity with two
 * results: getItemId returns the profile id, and getContentHash returns the structural hashCode
 * over all fifteen values. Entities that differ in any compared field therefore usually get
 * different content hashes. The two alias flags and the two getters only re-expose constructor
 * values under other names.
 */
package app.chat.preview;

import java.util.Objects;

public final class ChatPreviewUiEntity implements PreviewEntity {
    /**
     * Compared in equals and included in hashCode, but chatId is not the item id: getItemId
     * returns profileId, so two rows for the same profile share an item id.
     */
    public final long chatId;
    public final long profileId;
    public final boolean isDeletedProfile;
    public final boolean muted;
    public final String imageUrl;
    public final String name;
    public final String text;
    public final boolean isRead;
    public final String unreadCountText;
    public final String sendTimeText;
    public final boolean isNotEmpty;
    public final boolean pin;
    public final int mutedIcon;
    public final int pinnedIcon;
    public final int colorNameText;
    /** The flags under the names the chat list's popup reads. */
    public final boolean isMuted;
    public final boolean isPinned;

    public ChatPreviewUiEntity(
        long chatId,
        long profileId,
        boolean isDeletedProfile,
        boolean muted,
        String imageUrl,
        String name,
        String text,
        boolean isRead,
        String unreadCountText,
        String sendTimeText,
        boolean isNotEmpty,
        boolean pin,
        int mutedIcon,
        int pinnedIcon,
        int colorNameText
    ) {
        this.chatId = chatId;
        this.profileId = profileId;
        this.isDeletedProfile = isDeletedProfile;
        this.muted = muted;
        this.imageUrl = imageUrl;
        this.name = name;
        this.text = text;
        this.isRead = isRead;
        this.unreadCountText = unreadCountText;
        this.sendTimeText = sendTimeText;
        this.isNotEmpty = isNotEmpty;
        this.pin = pin;
        this.mutedIcon = mutedIcon;
        this.pinnedIcon = pinnedIcon;
        this.colorNameText = colorNameText;
        // The aliases are copied from muted and pin at construction and are final, so they always
        // match their sources. equals and hashCode compare only the originals, which is enough to
        // keep both methods consistent.
        this.isMuted = muted;
        this.isPinned = pin;
    }

    /**
     * The row's identity is the profile id, not chatId.
     */
    @Override
    public final long getItemId() {
        return profileId;
    }

    /**
     * Equal entities always produce the same content hash. Unequal ones can still collide, because
     * this is only the 32-bit hashCode.
     */
    @Override
    public final int getContentHash() {
        return hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // A reference match returns true at once, and instanceof also rejects null, so
        // equals(null) is false.
        if (this == o) return true;
        if (!(o instanceof ChatPreviewUiEntity)) return false;

        ChatPreviewUiEntity that = (ChatPreviewUiEntity) o;

        if (chatId != that.chatId) return false;
        if (profileId != that.profileId) return false;
        if (isDeletedProfile != that.isDeletedProfile) return false;
        if (muted != that.muted) return false;
        // Objects.equals tolerates null strings here, while hashCode below does not for most of
        // them.
        if (!Objects.equals(imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(text, that.text)) return false;
        if (isRead != that.isRead) return false;
        if (!Objects.equals(unreadCountText, that.unreadCountText)) return false;
        if (!Objects.equals(sendTimeText, that.sendTimeText)) return false;
        if (isNotEmpty != that.isNotEmpty) return false;
        if (pin != that.pin) return false;
        if (mutedIcon != that.mutedIcon) return false;
        if (pinnedIcon != that.pinnedIcon) return false;
        return colorNameText == that.colorNameText;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing the high half onto the low half. For example,
        // chatId 2^32+2 gives (2^32+2) ^ 1 = 2^32+3, which casts to 3.
        int result = (int) (chatId ^ (chatId >>> 32));
        result = 31 * result + (int) (profileId ^ (profileId >>> 32));
        // Booleans add 1 or 0 after each multiply by 31. For chatId 1, profileId 2 and
        // isDeletedProfile true, the first three steps give 1, then 31*1+2 = 33, then 31*33+1 =
        // 1024.
        result = 31 * result + (isDeletedProfile ? 1 : 0);
        result = 31 * result + (muted ? 1 : 0);
        // imageUrl, name, text and unreadCountText are dereferenced without a null check, so
        // hashCode, and with it getContentHash, needs them non-null. sendTimeText may be null and
        // then contributes 0.
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + unreadCountText.hashCode();
        result = 31 * result + (sendTimeText != null ? sendTimeText.hashCode() : 0);
        result = 31 * result + (isNotEmpty ? 1 : 0);
        result = 31 * result + (pin ? 1 : 0);
        result = 31 * result + mutedIcon;
        result = 31 * result + pinnedIcon;
        result = 31 * result + colorNameText;
        return result;
    }

    @Override
    public final String toString() {
        // A null string prints as "null". The alias flags isMuted and isPinned are not listed.
        return "ChatPreviewUiEntity(" +
            "chatId=" + chatId +
            ", profileId=" + profileId +
            ", isDeletedProfile=" + isDeletedProfile +
            ", muted=" + muted +
            ", imageUrl=" + imageUrl +
            ", name=" + name +
            ", text=" + text +
            ", isRead=" + isRead +
            ", unreadCountText=" + unreadCountText +
            ", sendTimeText=" + sendTimeText +
            ", isNotEmpty=" + isNotEmpty +
            ", pin=" + pin +
            ", mutedIcon=" + mutedIcon +
            ", pinnedIcon=" + pinnedIcon +
            ", colorNameText=" + colorNameText +
            ')';
    }


    /** The names the chat list reads. */
    public final int getNameColor() {
        return colorNameText;
    }

    public final boolean getHasMessages() {
        return isNotEmpty;
    }
}
