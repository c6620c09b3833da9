/*
 * Immutable, parcelable group record: id, name, optional description, avatar, read flag, member
 * list, account type, mute flag with an optional mute deadline, pin flag, and an int group type
 * code defined by GroupType. writeToParcel and GroupCreator share one field order. The member list
 * is written as a count followed by each member, and mutedTill sits behind a 0/1 presence flag.
 * groupType travels as its name string, converted with GroupType.toNameStrict on write and
 * GroupType.fromName on read. Four alias fields are filled from other fields in the constructor
 * and are left out of the parcel, equals, hashCode and toString.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.entity.EntityHelper;
import java.util.ArrayList;
import java.util.List;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import enums.ActionType;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Group implements Parcelable {
    public static final GroupCompanion Companion = new GroupCompanion();
    public static final Parcelable.Creator<Group> CREATOR = new GroupCreator();
    public final long id;
    public final String name;
    public final String description;
    public final Avatar avatar;
    public final boolean isRead;
    public final List<MemberOfGroup> listOfMemberGroups;
    public final AccountType accountType;
    public final boolean isMuted;
    public final Long mutedTill;
    public final boolean pin;
    public final int groupType;


    /**
     * Uses the lenient GroupType.toName, so a groupType other than 1 or 2 prints as the text null
     * instead of throwing, unlike writeToParcel.
     */
    @Override
    public String toString() {
        return "Group(id=" + this.id +
                ", name=" + this.name +
                ", description=" + this.description +
                ", avatar=" + this.avatar +
                ", isRead=" + this.isRead +
                ", listOfMemberGroups=" + this.listOfMemberGroups +
                ", accountType=" + this.accountType +
                ", isMuted=" + this.isMuted +
                ", mutedTill=" + this.mutedTill +
                ", pin=" + this.pin +
                ", groupType=" + GroupType.toName(this.groupType) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class GroupCompanion {
    }

    /** muted, pinned, type, members under the names the entity mappers (EntityMappers) read them by. */
    public final boolean muted;
    public final boolean pinned;
    public final int type;
    public final List<MemberOfGroup> members;

    /**
     * The member list is stored by reference. groupType is also passed to
     * EntityHelper.requireNonZero before anything is assigned.
     */
    public Group(long id, String name, String description,
                 Avatar avatar, boolean isRead, List<MemberOfGroup> listOfMemberGroups,
                 AccountType accountType, boolean isMuted, Long mutedTill,
                 boolean pin, int groupType) {
        vf.j_2.f(name, "name");
        vf.j_2.f(avatar, "avatar");
        vf.j_2.f(accountType, "accountType");
        EntityHelper.requireNonZero(groupType, "groupType");

        this.id = id;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.isRead = isRead;
        this.listOfMemberGroups = listOfMemberGroups;
        this.accountType = accountType;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
        this.pin = pin;
        this.groupType = groupType;
        // The aliases copy values just assigned: muted equals isMuted, pinned equals pin, type
        // equals groupType, and members is the same list object as listOfMemberGroups.
        this.muted = this.isMuted;
        this.pinned = this.pin;
        this.type = this.groupType;
        this.members = this.listOfMemberGroups;
    }

    public static final class GroupCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            vf.j_2.f(in, "parcel");
            long id = in.readLong();
            String name = in.readString();
            String description = in.readString();
            Avatar avatar = Avatar.CREATOR.createFromParcel(in);
            boolean isRead = in.readInt() != 0;
            // This is the member count written by writeToParcel. Exactly that many MemberOfGroup
            // entries are read, so the account type string that follows lines up.
            int memberCount = in.readInt();
            ArrayList<MemberOfGroup> members = new ArrayList<>(memberCount);
            for (int index = 0; index != memberCount; index++) {
                members.add(MemberOfGroup.CREATOR.createFromParcel(in));
            }
            AccountType accountType = AccountType.valueOf(in.readString());
            boolean isMuted = in.readInt() != 0;
            // 0 means no deadline was written; otherwise a long follows the flag.
            Long mutedTill = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            boolean pin = in.readInt() != 0;
            // fromName throws IllegalArgumentException for any name other than GENERAL or
            // MY_NOTES, so the string read here must be one written by toNameStrict.
            int groupType = GroupType.fromName(in.readString());
            return new Group(id, name, description, avatar, isRead, members, accountType, isMuted, mutedTill, pin,
                    groupType);
        }

        @Override
        public Object[] newArray(int size) {
            return new Group[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Group)) {
            return false;
        }
        Group group = (Group)other;
        if(this.id != group.id) {
            return false;
        }
        if(!vf.j_2.a(this.name, group.name)) {
            return false;
        }
        if(!vf.j_2.a(this.description, group.description)) {
            return false;
        }
        if(!vf.j_2.a(this.avatar, group.avatar)) {
            return false;
        }
        if(this.isRead != group.isRead) {
            return false;
        }
        if(!vf.j_2.a(this.listOfMemberGroups, group.listOfMemberGroups)) {
            return false;
        }

        if(this.accountType != group.accountType) {
            return false;
        }
        if(this.isMuted != group.isMuted) {
            return false;
        }
        if(!vf.j_2.a(this.mutedTill, group.mutedTill)) {
            return false;
        }

        if(this.pin != group.pin) {
            return false;
        }
        if(this.groupType != group.groupType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // id is folded to an int as x ^ (x >>> 32) and multiplied by 31 to seed the chain before
        // name is mixed in. description and mutedTill are the nullable fields and count as 0 when
        // null.
        int result = StringUtils.hash(this.name, (int)(id ^ id >>> 32) * 31, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (this.avatar.hashCode() + result) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (this.listOfMemberGroups.hashCode() + result) * 31;
        result = (this.accountType.hashCode() + result) * 31;
        result = (result + (this.isMuted ? 1 : 0)) * 31;
        Long mutedTill = this.mutedTill;
        result = (result + (mutedTill != null ? mutedTill.hashCode() : 0)) * 31;
        result = (result + (this.pin ? 1 : 0)) * 31;
        return ActionType.hashOf(this.groupType) + result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        vf.j_2.f(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        this.avatar.writeToParcel(out, flags);
        out.writeInt(this.isRead ? 1 : 0);
        List<MemberOfGroup> members = this.listOfMemberGroups;
        // The count goes first so the creator knows how many members to read before the account
        // type.
        out.writeInt(members.size());

        for (MemberOfGroup member : members) {
            member.writeToParcel(out, flags);
        }

        out.writeString(this.accountType.name());
        out.writeInt(this.isMuted ? 1 : 0);
        Long mutedTill = this.mutedTill;
        if(mutedTill == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(mutedTill.longValue());
        }

        out.writeInt(this.pin ? 1 : 0);
        // toNameStrict throws NullPointerException for any code other than 1 or 2. A Group with
        // such a code therefore cannot be written to a parcel, even though toString still works.
        out.writeString(GroupType.toNameStrict(this.groupType));
    }
}
