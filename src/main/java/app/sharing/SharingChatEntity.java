package app.sharing;

import text.StringUtils;

import app.format.FormatUtil;
import app.message2.ChatType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sharing list row for one chat. Equality covers every field, so a change to any of them makes two
 * rows differ.
 */
public final class SharingChatEntity implements ListItem {
    public final long id;
    public final String name;
    public final String imageUrl;
    public final ChatType chatType;
    public final boolean myNotes;

    /**
     * name and chatType must be non-null, but imageUrl may be null.
     */
    public SharingChatEntity(long id, String name, String imageUrl, ChatType chatType, boolean myNotes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.chatType = chatType;
        this.myNotes = myNotes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SharingChatEntity)) {
            return false;
        }

        SharingChatEntity that = (SharingChatEntity) other;
        if (id != that.id) {
            return false;
        }

        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
            return false;
        }

        if (chatType != that.chatType) {
            return false;
        }

        if (myNotes != that.myNotes) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        long id = this.id;
        int result = StringUtils.hash(name, (int) (id ^ (id >>> 32)) * 31, 31);
        // A null imageUrl adds 0, which matches equals treating two null urls as equal.
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (chatType.hashCode() + result) * 31;
        // myNotes adds 1 or 0 as the last term, so it is not multiplied by 31.
        return result + (myNotes ? 1 : 0);
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        String imageUrl = this.imageUrl;
        ChatType chatType = this.chatType;
        boolean myNotes = this.myNotes;
        return FormatUtil.concatWithLong4(
                "SharingChatUiEntity(id=", id, ", name=", name
        ).append(", imageUrl=").append(imageUrl).append(", chatType=").append(chatType).append(", myNotes=").append(myNotes).append(")").toString();
    }
}
