/*
 * Holds only the sender details of a deleted group message as an immutable chat-list item, with no
 * message id, text or status. equals, hashCode and contentHash all work from the same four sender
 * fields.
 */
package app.chat.model2;

import app.chat.mapping.ChatListItem;
import org.jetbrains.annotations.NotNull;
import util.j_2;

public final class GroupDeletedMessageUiEntity implements ChatListItem {

    public final String senderImage;
    @NotNull
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;

    public GroupDeletedMessageUiEntity(
            String senderImage,
            @NotNull String senderName,
            Long senderId,
            boolean senderDeleted
    ) {
        // Only senderName is checked, since hashCode calls it without a null guard. senderImage
        // and senderId may be null.
        j_2.f(senderName, "senderName");
        this.senderImage=senderImage;
        this.senderName=senderName;
        this.senderId=senderId;
        this.senderDeleted=senderDeleted;
    }

    /**
     * Every instance reports the item id "1". That id never distinguishes two deleted rows, so
     * only their sender fields, through contentHash and equals, set them apart.
     */
    @Override
    public String getItemId() {
        return "1";
    }

    @Override
    public int contentHash() {
        return hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "GroupDeletedMessageUiEntity(senderImage=" + senderImage + ", senderName=" + senderName + ", senderId=" + senderId + ", senderDeleted=" + senderDeleted + ")";
    }

    @Override
    public int hashCode() {
        int result = senderImage != null ? senderImage.hashCode() : 0;
        result = 31 * result + senderName.hashCode();
        result = 31 * result + (senderId != null ? senderId.hashCode() : 0);
        result = 31 * result + (senderDeleted ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupDeletedMessageUiEntity)) return false;

        final GroupDeletedMessageUiEntity other = (GroupDeletedMessageUiEntity) o;
        if (!j_2.a(this.senderImage, other.senderImage)) {
            return false;
        }
        if (!j_2.a(this.senderName, other.senderName)) {
            return false;
        }
        if (!j_2.a(this.senderId, other.senderId)) {
            return false;
        }
        if (this.senderDeleted != other.senderDeleted) {
            return false;
        }
        return true;
    }
}
