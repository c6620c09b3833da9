/*
 * Immutable value holding what the group header shows: id, name, image, a notes-chat flag and a
 * member count. Equality, hashing and the string form all cover the same five fields, so two
 * headers with equal contents are interchangeable as observed values.
 */
package app.conversation.group;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GroupHeaderUiEntity {
    public static final Companion Companion = new Companion();
    public final int countMembers;
    public final long id;
    public final String image;
    public final boolean isMyNotes;
    public final String name;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupHeaderUiEntity(id=").append(this.id).append(", name=").append(this.name).append(", image=").append(this.image).append(", isMyNotes=").append(this.isMyNotes).append(", countMembers=").append(this.countMembers).append(")");
        return sb.toString();
    }

    public int hashCode() {
        long id = this.id;
        // The 64-bit id is folded to an int by XOR of its halves, as Long.hashCode does, and
        // multiplied by 31; that running value is fed with the name to StringUtils.hash, then with
        // the image.
        int nameHash = StringUtils.hash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        int imageHash = StringUtils.hash(this.image, nameHash, 31);
        // The flag adds 1 or 0 before the final step; with an image-stage value h, isMyNotes true
        // and countMembers 4 the result is (h + 1) * 31 + 4.
        return (imageHash + (this.isMyNotes ? 1 : 0)) * 31 + this.countMembers;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupHeaderUiEntity)) {
            return false;
        }
        GroupHeaderUiEntity groupHeaderUiEntity = (GroupHeaderUiEntity) other;
        // Compares the same five fields the hash uses, so equal headers always hash equally.
        return this.id == groupHeaderUiEntity.id && Intrinsics.areEqual(this.name, groupHeaderUiEntity.name) && Intrinsics.areEqual(this.image, groupHeaderUiEntity.image) && this.isMyNotes == groupHeaderUiEntity.isMyNotes && this.countMembers == groupHeaderUiEntity.countMembers;
    }

    public GroupHeaderUiEntity(long id, String name, String image, boolean isMyNotes, int countMembers) {
        // Name and image must not be null; empty strings pass.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
        this.isMyNotes = isMyNotes;
        this.countMembers = countMembers;
    }

    public static final class Companion {
    }
}
