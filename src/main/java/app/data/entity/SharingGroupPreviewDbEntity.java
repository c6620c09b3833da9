/*
 * Immutable preview record for a group: id, name, optional image URL and message sent time, and a
 * group type stored as a raw int. The constructor passes name to j_2.f and groupType to
 * EntityHelper.requireNonZero before any field is assigned. equals compares the int directly,
 * hashCode passes it through ActionType.hashOf, and toString prints it through GroupType.toName.
 */
package app.data.entity;

import app.contact.GroupType;

import enums.ActionType;

import util.j_2;

public final class SharingGroupPreviewDbEntity {

    public final long groupId;

    public final String name;

    public final String imageUrl;

    public final Long messageSentTime;

    /**
     * A raw int, so it has no null state, and equals compares it as a plain int.
     */
    public final int groupType;

    @Override
    public final int hashCode() {
        long id = this.groupId;
        int nameHash = this.name.hashCode();
        // The same add-then-multiply-by-31 chain as the chat preview, with name hashed without a
        // null check.
        int withName = ((((int) (id ^ (id >>> 32))) * 31) + nameHash) * 31;
        int withImageUrl = (withName + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 31;
        int withSentTime = (withImageUrl + ((this.messageSentTime == null) ? 0 : this.messageSentTime.hashCode())) * 31;
        // The int enters the hash through ActionType.hashOf rather than being added directly.
        return withSentTime + ActionType.hashOf(this.groupType);
    }

    @Override
    public final String toString() {
        long groupId = this.groupId;
        String name = this.name;
        String imageUrl = this.imageUrl;
        Long messageSentTime = this.messageSentTime;
        int groupType = this.groupType;
        StringBuilder sb = new StringBuilder();
        // The output labels groupId as id.
        sb.append("SharingGroupPreviewDbEntity(id=");
        sb.append(groupId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", messageSentTime=");
        sb.append(messageSentTime);
        sb.append(", groupType=");
        // Prints the GroupType.toName form of groupType, not its number.
        sb.append(GroupType.toName(groupType));
        sb.append(")");
        return sb.toString();
    }

    public SharingGroupPreviewDbEntity(
       long groupId, 
       String name, 
       String imageUrl, 
       Long messageSentTime, 
       int groupType) {
        j_2.f(name, "name");
        EntityHelper.requireNonZero(groupType, "groupType");
        this.groupId = groupId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.messageSentTime = messageSentTime;
        this.groupType = groupType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingGroupPreviewDbEntity)) {
            return false;
        }
        SharingGroupPreviewDbEntity sharingGroupPreviewDbEntity = (SharingGroupPreviewDbEntity) obj;
        if (this.groupId != sharingGroupPreviewDbEntity.groupId) {
            return false;
        }
        if (!j_2.a(this.name, sharingGroupPreviewDbEntity.name)) {
            return false;
        }
        if (!j_2.a(this.imageUrl, sharingGroupPreviewDbEntity.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.messageSentTime, sharingGroupPreviewDbEntity.messageSentTime)) {
            return false;
        }
        if (this.groupType != sharingGroupPreviewDbEntity.groupType) {
            return false;
        }
        return true;
    }
}
