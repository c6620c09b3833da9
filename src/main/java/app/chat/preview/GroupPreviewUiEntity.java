/*
 * Holds the values for one group row in the chat list as an immutable object made of fifteen
 * constructor values. These include whether the author name and the unread count are shown, and
 * whether the row is the My Notes entry. getItemId returns the id field, and getContentHash
 * returns the structural hashCode over those fifteen values. The three derived flags and the is-
 * getters only re-expose constructor values under other names.
 */
package app.chat.preview;

import java.util.Objects;

public final class GroupPreviewUiEntity implements PreviewEntity {
    public final long id;
    public final String imageUrl;
    public final String name;
    public final boolean muted;
    /**
     * May be null; hashCode then counts it as 0. Its visibility is the separate flag
     * authorNameVisible, not derived from whether the name is present.
     */
    public final String authorMessageName;
    public final boolean authorNameVisible;
    /**
     * unreadCountText and unreadCountVisible are independent inputs; nothing here ties the
     * visibility to the text's content.
     */
    public final String unreadCountText;
    public final boolean unreadCountVisible;
    public final boolean isRead;
    public final String text;
    public final String sendTimeText;
    public final boolean pin;
    public final boolean myNotes;
    public final int mutedIcon;
    public final int pinnedIcon;
    /** The flags under the names the chat list's popup reads; My Notes has no read or mute action. */
    public final boolean isMuted;
    public final boolean isPinned;
    public final boolean hideReadAndMute;

    public GroupPreviewUiEntity(
        long id,
        String imageUrl,
        String name,
        boolean muted,
        String authorMessageName,
        boolean authorNameVisible,
        String unreadCountText,
        boolean unreadCountVisible,
        boolean isRead,
        String text,
        String sendTimeText,
        boolean pin,
        boolean myNotes,
        int mutedIcon,
        int pinnedIcon
    ) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.muted = muted;
        this.authorMessageName = authorMessageName;
        this.authorNameVisible = authorNameVisible;
        this.unreadCountText = unreadCountText;
        this.unreadCountVisible = unreadCountVisible;
        this.isRead = isRead;
        this.text = text;
        this.sendTimeText = sendTimeText;
        this.pin = pin;
        this.myNotes = myNotes;
        this.mutedIcon = mutedIcon;
        this.pinnedIcon = pinnedIcon;
        this.isMuted = muted;
        this.isPinned = pin;
        // hideReadAndMute mirrors myNotes, so a My Notes row hides the read and mute actions. Like
        // isMuted and isPinned, it is fixed at construction and left out of equals and hashCode,
        // because its source field is already compared.
        this.hideReadAndMute = myNotes;
    }

    /**
     * The row's identity is the id field alone, so a changed name or message keeps the same item
     * id.
     */
    @Override
    public final long getItemId() {
        return id;
    }

    /**
     * Equal entities always share a content hash; unequal ones usually, but not always, differ.
     */
    @Override
    public final int getContentHash() {
        return hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof GroupPreviewUiEntity)) return false;

        GroupPreviewUiEntity that = (GroupPreviewUiEntity) o;

        if (id != that.id) return false;
        if (!Objects.equals(imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (muted != that.muted) return false;
        if (!Objects.equals(authorMessageName, that.authorMessageName)) return false;
        if (authorNameVisible != that.authorNameVisible) return false;
        if (!Objects.equals(unreadCountText, that.unreadCountText)) return false;
        if (unreadCountVisible != that.unreadCountVisible) return false;
        if (isRead != that.isRead) return false;
        if (!Objects.equals(text, that.text)) return false;
        if (!Objects.equals(sendTimeText, that.sendTimeText)) return false;
        if (pin != that.pin) return false;
        if (myNotes != that.myNotes) return false;
        if (mutedIcon != that.mutedIcon) return false;
        return pinnedIcon == that.pinnedIcon;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int as high half XOR low half. For example, id -1 gives
        // 0xFFFFFFFF00000000 after the XOR, which casts to 0.
        int result = (int) (id ^ (id >>> 32));
        // imageUrl, name, unreadCountText and text are dereferenced directly, so hashCode needs
        // them non-null. Only authorMessageName and sendTimeText may be null, each then
        // contributing 0.
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (muted ? 1 : 0);
        result = 31 * result + (authorMessageName != null ? authorMessageName.hashCode() : 0);
        result = 31 * result + (authorNameVisible ? 1 : 0);
        result = 31 * result + unreadCountText.hashCode();
        result = 31 * result + (unreadCountVisible ? 1 : 0);
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + text.hashCode();
        result = 31 * result + (sendTimeText != null ? sendTimeText.hashCode() : 0);
        result = 31 * result + (pin ? 1 : 0);
        result = 31 * result + (myNotes ? 1 : 0);
        result = 31 * result + mutedIcon;
        result = 31 * result + pinnedIcon;
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fifteen constructor values only; the derived flags are not printed, and null
        // strings appear as "null".
        return "GroupPreviewUiEntity(" +
            "id=" + id +
            ", imageUrl=" + imageUrl +
            ", name=" + name +
            ", muted=" + muted +
            ", authorMessageName=" + authorMessageName +
            ", authorNameVisible=" + authorNameVisible +
            ", unreadCountText=" + unreadCountText +
            ", unreadCountVisible=" + unreadCountVisible +
            ", isRead=" + isRead +
            ", text=" + text +
            ", sendTimeText=" + sendTimeText +
            ", pin=" + pin +
            ", myNotes=" + myNotes +
            ", mutedIcon=" + mutedIcon +
            ", pinnedIcon=" + pinnedIcon +
            ')';
    }


    /** The names the chat list delegates read. */
    public final boolean isMuted() {
        return muted;
    }

    public final boolean isAuthorNameVisible() {
        return authorNameVisible;
    }

    public final boolean isUnreadCountVisible() {
        return unreadCountVisible;
    }
}
