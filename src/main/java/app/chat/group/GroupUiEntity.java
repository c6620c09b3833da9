/*
 * A final-field description of a group for the view: id, name, description, avatar, members,
 * account type, mute data and group type. The constructor rejects a null name or accountType and
 * passes groupType to EntityHelper.requireNonZero. equals, hashCode and toString cover every field
 * except the members alias, which holds the same list as listOfMemberGroups.
 */
package app.chat.group;

import app.data.entity.EntityHelper;

import app.contact.GroupType;

import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import enums.ActionType;

import text.StringUtils;

import app.format.FormatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GroupUiEntity {
    public final Avatar avatar;
    public final String description;
    public final long id;
    /**
     * groupType is an int code, not an enum: it is hashed through ActionType.hashOf and printed
     * through GroupType.toName.
     */
    public final int groupType;
    /**
     * isMuted and mutedTill may be null. equals treats two nulls as equal, and hashCode counts a
     * null as 0.
     */
    public final Boolean isMuted;
    public final List<MemberGroupEntity> listOfMemberGroups;
    /** listOfMemberGroups under the name the group info screen reads it by. */
    public final List<MemberGroupEntity> members;
    public final AccountType accountType;
    public final String name;
    public final Long mutedTill;

    public GroupUiEntity(long id, String name, String description, Avatar avatar, List<MemberGroupEntity> listOfMemberGroups, AccountType accountType, Boolean isMuted, Long mutedTill, int groupType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        EntityHelper.requireNonZero(groupType, "groupType");
        this.id = id;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.listOfMemberGroups = listOfMemberGroups;
        this.members = listOfMemberGroups;
        this.accountType = accountType;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
        this.groupType = groupType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupUiEntity)) {
            return false;
        }
        GroupUiEntity groupUiEntity = (GroupUiEntity) obj;
        // members is left out because it always holds the same list as listOfMemberGroups.
        return this.id == groupUiEntity.id && Intrinsics.areEqual(this.name, groupUiEntity.name) && Intrinsics.areEqual(this.description, groupUiEntity.description) && Intrinsics.areEqual(this.avatar, groupUiEntity.avatar) && Intrinsics.areEqual(this.listOfMemberGroups, groupUiEntity.listOfMemberGroups) && this.accountType == groupUiEntity.accountType && Intrinsics.areEqual(this.isMuted, groupUiEntity.isMuted) && Intrinsics.areEqual(this.mutedTill, groupUiEntity.mutedTill) && this.groupType == groupUiEntity.groupType;
    }

    public int hashCode() {
        long id = this.id;
        // Uses the usual 31-multiplier chain. The long id is folded to an int by XOR-ing its high
        // and low halves, so id 0x100000002 gives 1 ^ 2 = 3 and a seed of 93. The name is then
        // mixed in through StringUtils.hash.
        int nameHash = StringUtils.hash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        String description = this.description;
        // Each nullable field adds 0 when null, so a group with no description, avatar or mute
        // data still produces a hash.
        int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
        Avatar avatar = this.avatar;
        int avatarHash = (descriptionHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        int membersHash = (this.listOfMemberGroups.hashCode() + avatarHash) * 31;
        int accountTypeHash = (this.accountType.hashCode() + membersHash) * 31;
        Boolean isMuted = this.isMuted;
        int mutedHash = (accountTypeHash + (isMuted == null ? 0 : isMuted.hashCode())) * 31;
        Long mutedTill = this.mutedTill;
        // Any field added to or dropped from this chain must change the same way in equals, or
        // equal groups could hash differently.
        return ActionType.hashOf(this.groupType) + ((mutedHash + (mutedTill != null ? mutedTill.hashCode() : 0)) * 31);
    }

    public String toString() {
        long id = this.id;
        String name = this.name;
        String description = this.description;
        Avatar avatar = this.avatar;
        List<MemberGroupEntity> list = this.listOfMemberGroups;
        AccountType accountType = this.accountType;
        Boolean isMuted = this.isMuted;
        Long mutedTill = this.mutedTill;
        int groupType = this.groupType;
        // The text starts with id and name through FormatUtil.concatWithLong4. The other fields
        // follow in constructor order.
        StringBuilder sbConcatWithLong4 = FormatUtil.concatWithLong4("GroupUiEntity(id=", id, ", name=", name);
        sbConcatWithLong4.append(", description=");
        sbConcatWithLong4.append(description);
        sbConcatWithLong4.append(", avatar=");
        sbConcatWithLong4.append(avatar);
        sbConcatWithLong4.append(", listOfMemberGroups=");
        sbConcatWithLong4.append(list);
        sbConcatWithLong4.append(", accountType=");
        sbConcatWithLong4.append(accountType);
        sbConcatWithLong4.append(", isMuted=");
        sbConcatWithLong4.append(isMuted);
        sbConcatWithLong4.append(", mutedTill=");
        sbConcatWithLong4.append(mutedTill);
        sbConcatWithLong4.append(", groupType=");
        sbConcatWithLong4.append(GroupType.toName(groupType));
        sbConcatWithLong4.append(")");
        return sbConcatWithLong4.toString();
    }
}
