/*
 * Immutable row for a group with its member rows: identity, name, description, avatar, read flag,
 * account type, mute flag and end time, pin flag and group type. The constructor checks name,
 * accountType and groupType, then gives muted and type as second names and builds a members list
 * from the member rows with MemberWithProfile.listOf for the entity mappers. equals, hashCode and
 * toString use only the eleven constructor fields, so members are compared through the original
 * row list.
 */
package groupdb;

import text.StringUtils;

import app.contact.GroupType;
import app.data.entity.EntityHelper;
import enums.ActionType;
import app.format.FormatUtil;
import util.j_2;

import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

public final class GroupWithMembersDbEntity {
    public final long id;
    public final String name;

    public final String description;
    public final Avatar avatar;

    public final boolean isRead;
    public final AccountType accountType;
    public final Boolean isMuted;
    public final Long mutedTill;
    public final boolean pinned;
    public final int groupType;
    /**
     * hashCode calls hashCode on this list directly, so a null list makes hashCode throw
     * NullPointerException.
     */
    public final List<MemberGroupWithProfileDbEntity> listOfMembers;

    /** muted, type under the names the entity mappers (EntityMappers) read them by. */
    public final Boolean muted;
    public final int type;

    /** members under the names the entity mappers (EntityMappers) read them by. */
    public final List<app.data.group.MemberWithProfile> members;

    public GroupWithMembersDbEntity(long id, String name, String description, Avatar avatar, boolean isRead, AccountType accountType, Boolean isMuted, Long mutedTill, boolean pinned, int groupType, ArrayList<MemberGroupWithProfileDbEntity> listOfMembers) {
        j_2.f(name, "name");
        j_2.f(accountType, "accountType");
        EntityHelper.requireNonZero(groupType, "groupType");
        this.id = id;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.isRead = isRead;
        this.accountType = accountType;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
        this.pinned = pinned;
        this.groupType = groupType;
        this.listOfMembers = listOfMembers;
        this.muted = this.isMuted;
        this.type = this.groupType;
        // Built once here from the member rows; members is not part of equals, hashCode or
        // toString.
        this.members = app.data.group.MemberWithProfile.listOf(this.listOfMembers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupWithMembersDbEntity)) {
            return false;
        }
        GroupWithMembersDbEntity other = (GroupWithMembersDbEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!j_2.a(this.name, other.name)) {
            return false;
        }
        if (!j_2.a(this.description, other.description)) {
            return false;
        }
        if (!j_2.a(this.avatar, other.avatar)) {
            return false;
        }
        if (this.isRead != other.isRead) {
            return false;
        }
        // The account type is compared by identity, as an enum value.
        if (this.accountType != other.accountType) {
            return false;
        }
        if (!j_2.a(this.isMuted, other.isMuted)) {
            return false;
        }
        if (!j_2.a(this.mutedTill, other.mutedTill)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (this.groupType != other.groupType) {
            return false;
        }
        if (!j_2.a(this.listOfMembers, other.listOfMembers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        int result = StringUtils.hash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Avatar avatar = this.avatar;
        result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        // accountType has no null branch here, unlike the nullable fields around it.
        result = (this.accountType.hashCode() + result) * 31;
        Boolean isMuted = this.isMuted;
        result = (result + (isMuted == null ? 0 : isMuted.hashCode())) * 31;
        Long mutedTill = this.mutedTill;
        result = (result + (mutedTill != null ? mutedTill.hashCode() : 0)) * 31;
        result = (result + (this.pinned ? 1 : 0)) * 31;
        // groupType enters the hash through ActionType.ordinal, the same way as in the group
        // preview row.
        result = (ActionType.ordinal(this.groupType) + result) * 31;
        return this.listOfMembers.hashCode() + result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String description = this.description;
        Avatar avatar = this.avatar;
        boolean isRead = this.isRead;
        AccountType accountType = this.accountType;
        Boolean isMuted = this.isMuted;
        Long mutedTill = this.mutedTill;
        boolean pinned = this.pinned;
        int groupType = this.groupType;
        List<MemberGroupWithProfileDbEntity> list = this.listOfMembers;
        StringBuilder builder = FormatUtil.concatWithLong4("GroupWithMembersDbEntity(id=", id, ", name=", name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", accountType=");
        builder.append(accountType);
        builder.append(", isMuted=");
        builder.append(isMuted);
        builder.append(", mutedTill=");
        builder.append(mutedTill);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", groupType=");
        // Prints the group type's name instead of the raw int.
        builder.append(GroupType.toName(groupType));
        builder.append(", listOfMembers=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
