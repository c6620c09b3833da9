/*
 * Immutable value holder for a group conversation preview, with field-wise equality and a hash
 * built from the same fields.
 */
package app.conversation.preview;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GroupConversationPreview {

    public final long id;
    public final String name;
    public final String image;
    public final boolean isMyNotes;
    public final int countMembers;
    public final boolean deleted;

    public GroupConversationPreview(
        long id, String name, String image, boolean isMyNotes, int countMembers, boolean deleted
     ) {
        // Only name is null-checked, so image may be null; equals and hashCode both accept a null
        // image.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.image = image;
        this.isMyNotes = isMyNotes;
        this.countMembers = countMembers;
        this.deleted = deleted;
    }

    /**
     * Two previews are equal only if id, name, image, both flags and member count all match, which
     * keeps equals consistent with hashCode.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupConversationPreview)) return false;
        GroupConversationPreview o = (GroupConversationPreview) other;
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.image, o.image)) return false;
        if (this.isMyNotes != o.isMyNotes) return false;
        if (this.countMembers != o.countMembers) return false;
        return this.deleted == o.deleted;
    }

    @Override public int hashCode() {
        // Starts from the id's hash times 31, then folds in name and then image through
        // StringUtils.hash, each with multiplier 31.
        int result = StringUtils.hash(name, Long.hashCode(id) * 31, 31);
        result = StringUtils.hash(image, result, 31);
        // Flags add 1 or 0 before each multiply; e.g. result 10, isMyNotes true and 3 members give
        // (10+1)*31+3 = 344, then deleted true gives 344*31+1 = 10665.
        result = (result + (isMyNotes ? 1 : 0)) * 31 + countMembers;
        result = result * 31 + (deleted ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "GroupConversationPreview(id=" + id + ", name=" + name + ", image=" + image +
            ", isMyNotes=" + isMyNotes + ", countMembers=" + countMembers +
            ", deleted=" + deleted + ")";
    }

}
