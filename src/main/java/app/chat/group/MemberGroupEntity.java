/*
 * A group member as the members list shows it, built from an id, an optional Contact and
 * PublicProfile, the isMine and selected flags, an int role code and a status. It can be copied
 * with chosen fields kept, compared and hashed over all seven fields, and sent through a Parcel in
 * a fixed field order that Creator reads back. isMine, selected, role and status are mutable and
 * take part in equals and hashCode, so changing one while the object is a hash key or set element
 * makes it unfindable.
 */
package app.chat.group;

import android.os.Parcel;
import android.os.Parcelable;

import app.contact.Contact;
import app.contact.MemberOfGroup;
import app.contact.MemberRoles;
import app.contact.PublicProfile;

import app.data.entity.EntityHelper;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

import group.titles.MembersListItem;

public final class MemberGroupEntity implements Parcelable, MembersListItem {
    public static final Parcelable.Creator<MemberGroupEntity> CREATOR = new Creator();
    public final Contact contact;
    public boolean isMine;
    public final long id;
    public final PublicProfile profile;
    public int role;
    public boolean selected;
    public MemberOfGroup.MemberStatus status;

    public MemberGroupEntity(long id, Contact contact, PublicProfile publicProfile, boolean isMine, boolean selected, int role, MemberOfGroup.MemberStatus memberStatus) {
        // role is passed to EntityHelper.requireNonZero, and a null status fails the null check,
        // before any field is set.
        EntityHelper.requireNonZero(role, "role");
        Intrinsics.checkNotNullParameter(memberStatus, "status");
        this.id = id;
        this.contact = contact;
        this.profile = publicProfile;
        this.isMine = isMine;
        this.selected = selected;
        this.role = role;
        this.status = memberStatus;
    }

    // Bits of mask pick which values come from the source entity; unset id, contact, profile, role and status become empty.
    public static MemberGroupEntity copy$default(MemberGroupEntity memberGroupEntity, boolean isMine, boolean selected, int mask) {
        // Bit values: 1 id, 2 contact, 4 profile, 8 isMine, 16 selected, 32 role, 64 status. For
        // example, mask 111 (every bit but 16) copies everything except selected, which comes from
        // the argument. A mask without 64 leaves status null, which the check below rejects.
        long id = (mask & 1) != 0 ? memberGroupEntity.id : 0L;
        Contact contact = (mask & 2) != 0 ? memberGroupEntity.contact : null;
        PublicProfile publicProfile = (mask & 4) != 0 ? memberGroupEntity.profile : null;
        boolean mine = (mask & 8) != 0 ? memberGroupEntity.isMine : isMine;
        boolean isSelected = (mask & 16) != 0 ? memberGroupEntity.selected : selected;
        int role = (mask & 32) != 0 ? memberGroupEntity.role : 0;
        MemberOfGroup.MemberStatus memberStatus;
        if ((mask & 64) != 0) {
            memberStatus = memberGroupEntity.status;
        } else {
            memberStatus = null;
        }
        // A null source entity throws here even when the mask took no field from it.
        memberGroupEntity.getClass();
        EntityHelper.requireNonZero(role, "role");
        Intrinsics.checkNotNullParameter(memberStatus, "status");
        return new MemberGroupEntity(id, contact, publicProfile, mine, isSelected, role, memberStatus);
    }

    public final PublicProfile getProfile() {
        return this.profile;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberGroupEntity)) {
            return false;
        }
        MemberGroupEntity memberGroupEntity = (MemberGroupEntity) obj;
        return this.id == memberGroupEntity.id && Intrinsics.areEqual(this.contact, memberGroupEntity.contact) && Intrinsics.areEqual(this.profile, memberGroupEntity.profile) && this.isMine == memberGroupEntity.isMine && this.selected == memberGroupEntity.selected && this.role == memberGroupEntity.role && this.status == memberGroupEntity.status;
    }

    public int hashCode() {
        long id = this.id;
        int idHash = ((int) (id ^ (id >>> 32))) * 31;
        Contact contact = this.contact;
        int contactHash = (idHash + (contact == null ? 0 : contact.hashCode())) * 31;
        PublicProfile publicProfile = this.profile;
        int profileHash = (contactHash + (publicProfile != null ? publicProfile.hashCode() : 0)) * 31;
        int mineHash = (profileHash + (this.isMine ? 1 : 0)) * 31;
        int selectedHash = mineHash + (this.selected ? 1 : 0);
        // Follows the same 31-multiplier chain in the field order of equals, with the role int
        // hashed through ActionType.hashOf. Example of the id fold: id 5 gives 5 ^ 0 = 5, so the
        // seed is 155.
        return this.status.hashCode() + ((ActionType.hashOf(this.role) + (selectedHash * 31)) * 31);
    }

    public String toString() {
        long id = this.id;
        Contact contact = this.contact;
        PublicProfile publicProfile = this.profile;
        boolean isMine = this.isMine;
        boolean selected = this.selected;
        int role = this.role;
        MemberOfGroup.MemberStatus memberStatus = this.status;
        StringBuilder sb2 = new StringBuilder("MemberGroupUIEntity(id=");
        sb2.append(id);
        sb2.append(", contact=");
        sb2.append(contact);
        sb2.append(", profile=");
        sb2.append(publicProfile);
        sb2.append(", isMine=");
        sb2.append(isMine);
        sb2.append(", selected=");
        sb2.append(selected);
        sb2.append(", role=");
        // role is printed as a name through MemberRoles.roleNameOrUnknown, not as its int.
        sb2.append(MemberRoles.roleNameOrUnknown(role));
        sb2.append(", status=");
        sb2.append(memberStatus);
        sb2.append(")");
        return sb2.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Layout: the long id; an int 0/1 presence flag, then the Contact if present; the same for
        // the profile; isMine and selected as ints 1/0; role as a name string; status as its
        // name(). A member with no contact but with a profile writes id, 0, 1, the profile record,
        // then the rest.
        parcel.writeLong(this.id);
        Contact contact = this.contact;
        if (contact == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            contact.writeToParcel(parcel, flags);
        }
        PublicProfile publicProfile = this.profile;
        if (publicProfile == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            publicProfile.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isMine ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        // Role travels as a string from MemberRoles.roleName and is turned back into its int by
        // MemberRoles.parseRole on reading.
        parcel.writeString(MemberRoles.roleName(this.role));
        parcel.writeString(this.status.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            MemberGroupEntity memberGroupEntity;
            // Java evaluates constructor arguments left to right, which is what makes these inline
            // reads follow the write order exactly. Reordering either the arguments or the writes
            // would misread every later field.
            memberGroupEntity = new MemberGroupEntity(parcel.readLong(),
                    (Contact) (parcel.readInt() == 0 ? null : Contact.CREATOR.createFromParcel(parcel)),
                    (PublicProfile) (parcel.readInt() != 0 ? PublicProfile.CREATOR.createFromParcel(parcel) : null),
                    parcel.readInt() != 0, parcel.readInt() != 0, MemberRoles.parseRole(parcel.readString()),
                    MemberOfGroup.MemberStatus.valueOf(parcel.readString()));
            return memberGroupEntity;
        }

        @Override
        public final Object[] newArray(int size) {
            return new MemberGroupEntity[size];
        }
    }
}
