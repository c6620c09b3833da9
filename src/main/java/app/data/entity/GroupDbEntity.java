/*
 * Holds one chat group as stored locally: its id, name and description, mute state, avatar, the
 * read, pin and deletion flags, the account type and an int-coded group type. The constructor
 * rejects a zero groupType. equals and hashCode both cover all eleven fields, so two entities are
 * equal only when every column matches. toString prints the group type by name through
 * GroupType.toName instead of as a raw code.
 */
package app.data.entity;

import util.j_2;
import text.StringUtils;
import app.contact.GroupType;
import enums.ActionType;
import app.format.FormatUtil;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Intrinsics;

public final class GroupDbEntity {
    public final AccountType accountType;
    public final Avatar avatar;
    public final boolean deleted;
    public final String description;
    public final long id;
    public final boolean isRead;
    /**
     * isMuted and mutedTill may be null. equals compares them null-safely and hashCode counts a
     * null as 0, so a null and a set value never match.
     */
    public final Boolean isMuted;
    public final int groupType;
    public final String name;
    public final Long mutedTill;

    public final boolean pinned;

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtil.concatWithLong4("GroupDbEntity(id=", this.id, ", name=", this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", isMuted=");
        builder.append(this.isMuted);
        builder.append(", mutedTill=");
        builder.append(this.mutedTill);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", groupType=");
        builder.append(GroupType.toName(this.groupType));
        builder.append(")");
        return builder.toString();
    }

    public GroupDbEntity(long id, String name, String description, Boolean isMuted, Long mutedTill, Avatar avatar, boolean isRead, AccountType accountType, boolean pinned, boolean deleted, int groupType) {
        j_2.f(name, "name");
        j_2.f(accountType, "accountType");
        // groupType must be non-zero, because 0 marks a missing code. This check throws before any
        // field is assigned.
        EntityHelper.requireNonZero(groupType, "groupType");
        this.id = id;
        this.name = name;
        this.description = description;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
        this.avatar = avatar;
        this.isRead = isRead;
        this.accountType = accountType;
        this.pinned = pinned;
        this.deleted = deleted;
        this.groupType = groupType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDbEntity)) {
            return false;
        }
        GroupDbEntity groupDbEntity = (GroupDbEntity) other;
        // accountType is compared by reference with !=. The other object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != groupDbEntity.id || !Intrinsics.areEqual(this.name, groupDbEntity.name) || !Intrinsics.areEqual(this.description, groupDbEntity.description) || !Intrinsics.areEqual(this.isMuted, groupDbEntity.isMuted) || !Intrinsics.areEqual(this.mutedTill, groupDbEntity.mutedTill) || !Intrinsics.areEqual(this.avatar, groupDbEntity.avatar) || this.isRead != groupDbEntity.isRead || this.accountType != groupDbEntity.accountType || this.pinned != groupDbEntity.pinned || this.deleted != groupDbEntity.deleted || this.groupType != groupDbEntity.groupType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Seeds the hash with the id folded to an int, (int)(id ^ id >>> 32), times 31, then mixes
        // in name through StringUtils.hash. For id 5 the seed is 155.
        int result = StringUtils.hash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Boolean isMuted = this.isMuted;
        result = (result + (isMuted == null ? 0 : isMuted.hashCode())) * 31;
        Long mutedTill = this.mutedTill;
        result = (result + (mutedTill == null ? 0 : mutedTill.hashCode())) * 31;
        Avatar avatar = this.avatar;
        result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
        int readBit = this.isRead ? 1 : 0;
        // accountType is dereferenced here without a null check, so hashCode needs a non-null
        // accountType.
        result = (this.accountType.hashCode() + ((result + readBit) * 31)) * 31;
        int pinnedBit = this.pinned ? 1 : 0;
        result = (result + pinnedBit) * 31;
        int deletedBit = this.deleted ? 1 : 0;
        // Fields are folded in the same order equals compares them. Each step multiplies the
        // running value by 31 before the next field's hash is added.
        return ActionType.hashOf(this.groupType) + ((result + deletedBit) * 31);
    }
}
