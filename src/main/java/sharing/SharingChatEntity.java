/*
 * An immutable value describing a chat offered as a sharing target: its id, name, optional image
 * URL, chat type and group type, with equality over all five fields.
 */
package sharing;

import app.contact.GroupType;
import app.data.entity.EntityHelper;
import app.message2.ChatType;

import enums.ActionType;

import util.j_2;

public final class SharingChatEntity {
    public final long chatId;
    public final String name;
    public final String imageUrl;
    public final ChatType chatType;
    public final int groupType;

    public SharingChatEntity(long chatId, String name, String imageUrl, ChatType chatType, int groupType) {
        super();
        j_2.f(name, "name");
        // The group type is passed to EntityHelper.requireNonZero before any field is set.
        EntityHelper.requireNonZero(groupType, "groupType");
        this.chatId = chatId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.chatType = chatType;
        this.groupType = groupType;
    }

    public String toString() {
        String name = this.name;
        String imageUrl = this.imageUrl;
        ChatType chatType = this.chatType;
        // The group type is printed through GroupType.toName rather than as a raw number.
        return "SharingChatEntity(id=" + chatId + ", name=" + name + ", imageUrl=" + imageUrl + ", chatType=" + chatType + ", groupType=" + GroupType.toName(this.groupType) + ")";
    }

    public int hashCode() {
        long id = this.chatId;
        // The long id is folded into an int by XOR of its high and low halves; an id of
        // 0x100000002 gives 2 ^ 1 = 3.
        int result = (int)(id ^ id >>> 32);
        // Each later field is mixed in with a factor of 31, and a null image URL counts as 0.
        result = (result * 31 + this.name.hashCode()) * 31;
        String image = this.imageUrl;
        int imageHash = image == null ? 0 : image.hashCode();

        result = (result + imageHash) * 31 + this.chatType.hashCode();
        // The group type contributes through ActionType.hashOf.
        result = (result * 31 + ActionType.hashOf(this.groupType));
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharingChatEntity)) {
            return false;
        } else {
            SharingChatEntity entity = (SharingChatEntity)other;
            if (this.chatId != entity.chatId) {
                return false;
            } else if (!j_2.a(this.name, entity.name)) {
                return false;
            } else if (!j_2.a(this.imageUrl, entity.imageUrl)) {
                return false;
            } else if (this.chatType != entity.chatType) {
                return false;
            } else {
                return this.groupType == entity.groupType;
            }
        }
    }
}
