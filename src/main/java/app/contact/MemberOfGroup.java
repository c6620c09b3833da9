/*
 * Holds one member's entry in a group as an immutable value that can travel through an Android
 * Parcel. The entry has two ids, an optional contact, profile and join time, a role code and a
 * status. The constructor and copy both pass role to EntityHelper.requireNonZero and reject a null
 * status before building. writeToParcel and Creator.createFromParcel must keep one field order;
 * the role crosses the Parcel as a MemberRoles name and the status as its enum name. equals,
 * hashCode and toString cover the same seven fields, but not userId, which always mirrors id.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.entity.EntityHelper;
import app.format.FormatUtil;
import enums.ActionType;
import kotlin.jvm.internal.Intrinsics;

public final class MemberOfGroup implements Parcelable {
    public static final app.contact.MemberOfGroup.Companion Companion;
    public static final Parcelable.Creator<MemberOfGroup> CREATOR;
    /**
     * Shared placeholder built in the static block: ids 0, no contact, profile or join time, role
     * code 2 (which MemberRoles names "DEFAULT") and PENDING status.
     */
    public static final app.contact.MemberOfGroup EMPTY;
    public final long groupId;
    public final long id;
    public final Contact contact;
    public final PublicProfile profile;
    /**
     * Boxed so a missing join time can be null; the Parcel marks it with a 0/1 presence int.
     */
    public final Long joinedAt;
    /**
     * Code in 1..3 as MemberRoles maps it; writeToParcel throws for any other value because
     * roleName does.
     */
    public final int role;
    public final app.contact.MemberOfGroup.MemberStatus status;

    /** userId under the names the entity mappers (EntityMappers) read them by. */
    public final long userId;

    public MemberOfGroup(long id, long groupId, Contact contact, PublicProfile profile, Long joinedAt, int role, app.contact.MemberOfGroup.MemberStatus status) {
        EntityHelper.requireNonZero(role, "role");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.groupId = groupId;
        this.contact = contact;
        this.profile = profile;
        this.joinedAt = joinedAt;
        this.role = role;
        this.status = status;
        // Taken from id rather than passed in, so the two are always equal.
        this.userId = this.id;
    }

    /** copy under the name the entity mappers call it by. */
    public static MemberOfGroup copy$default(MemberOfGroup source, long id, long groupId, Contact contact, PublicProfile profile, int role, app.contact.MemberOfGroup.MemberStatus status, int mask) {
        return copy(source, id, groupId, contact, profile, role, status, mask);
    }

    // Copies source; each bit set in mask keeps the source's value for that field instead of the argument.
    public static MemberOfGroup copy(MemberOfGroup source, long id, long groupId, Contact contact, PublicProfile profile, int role, app.contact.MemberOfGroup.MemberStatus status, int mask) {
        // Mask bits follow constructor order: 1 id, 2 groupId, 4 contact, 8 profile, 0x10
        // joinedAt, 0x20 role, 0x40 status. Example: mask 0x41 keeps the source's id and status,
        // takes groupId, contact, profile and role from the arguments, and leaves joinedAt null.
        long newId = (mask & 1) != 0 ? source.id : id;
        long newGroupId = (mask & 2) != 0 ? source.groupId : groupId;
        Contact newContact = (mask & 4) != 0 ? source.contact : contact;
        PublicProfile newProfile = (mask & 8) != 0 ? source.profile : profile;
        // There is no joinedAt argument, so with bit 0x10 clear the copy's joinedAt is null; set
        // the bit to carry the source's time over.
        Long newJoinedAt = (mask & 0x10) != 0 ? source.joinedAt : null;
        if ((mask & 0x20) != 0) {
            role = source.role;
        }
        app.contact.MemberOfGroup.MemberStatus newStatus;
        if ((mask & 0x40) != 0) {
            newStatus = source.status;
        } else {
            newStatus = status;
        }
        // The constructor's own checks, run here on the merged values.
        EntityHelper.requireNonZero(role, "role");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        return new MemberOfGroup(newId, newGroupId, newContact, newProfile, newJoinedAt, role, newStatus);
    }

    public String toString() {
        long id = this.id;
        long groupId = this.groupId;
        Contact contact = this.contact;
        PublicProfile profile = this.profile;
        Long joinedAt = this.joinedAt;
        int role = this.role;
        app.contact.MemberOfGroup.MemberStatus status = this.status;
        // Role is printed through roleNameOrUnknown, so a code outside 1..3 shows as "null"
        // instead of throwing.
        return FormatUtil.concatWithLong3("MemberOfGroup(id=", id, ", groupId=").append(groupId).append(", contact=").append(contact)
                .append(", profile=").append(profile).append(", joinedAt=").append(joinedAt).append(", role=").append(MemberRoles.roleNameOrUnknown(role))
                .append(", status=").append(status).append(")").toString();
    }
	
    public int hashCode() {
        long value = this.id;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, high half XOR low half.
        long idHash = value ^ value >>> 32;
        value = this.groupId;
        long groupIdHash = value ^ value >>> 32;
        Contact contact = this.contact;
        int joinedAtHash = 0;
        int contactHash = contact == null ? 0 : contact.hashCode();
        PublicProfile profile = this.profile;
        int profileHash = profile == null ? 0 : profile.hashCode();
        Long joinedAt = this.joinedAt;
        if (joinedAt != null) {
            joinedAtHash = joinedAt.hashCode();
        }

        // 31-multiplier chain over the same fields equals compares, in the same order, so members
        // that compare equal hash alike; null references add 0.
        return ((((((int) idHash * 31 + (int) groupIdHash) * 31 + contactHash) * 31 + profileHash) * 31 + joinedAtHash) * 31 + ActionType.hashOf(this.role)) * 31 + this.status.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.contact.MemberOfGroup)) {
            return false;
        } else {
            app.contact.MemberOfGroup that = (app.contact.MemberOfGroup) other;
            if (this.id != that.id) {
                return false;
            } else if (this.groupId != that.groupId) {
                return false;
            } else if (!Intrinsics.areEqual(this.contact, that.contact)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profile, that.profile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.joinedAt, that.joinedAt)) {
                return false;
            } else if (this.role != that.role) {
                return false;
            } else {
                // The status enum is compared by identity.
                return this.status == that.status;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeLong(this.groupId);
        Contact contact = this.contact;
        // A 0/1 int before each nullable field tells createFromParcel whether a value follows;
        // contact and profile then write themselves into the same Parcel.
        if (contact == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            contact.writeToParcel(out, flags);
        }

        PublicProfile profile = this.profile;
        if (profile == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            profile.writeToParcel(out, flags);
        }

        Long joinedAt = this.joinedAt;
        if (joinedAt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(joinedAt);
        }

        // Role goes out as its name: for example 3 becomes "ADMINISTRATOR", and parseRole turns it
        // back into 3 on read.
        out.writeString(MemberRoles.roleName(this.role));
        out.writeString(this.status.name());
    }

    static {
        Companion = new app.contact.MemberOfGroup.Companion();
        CREATOR = new MemberOfGroup.Creator();
        MemberStatus pending = MemberStatus.PENDING;
        EMPTY = new MemberOfGroup(0L, 0L, null, null, null, 2, pending);
    }
	
    public enum MemberStatus {
        PENDING,
        JOINED;

        MemberStatus() {
        }
    }
	
    public static final class Companion {
    }
	
    public static final class Creator implements android.os.Parcelable.Creator {
        public MemberOfGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            long groupId = parcel.readLong();
            Contact contact;
            // Reads in exactly the order writeToParcel wrote: two longs, three presence-flagged
            // values, then the role and status names. Reordering either side shifts every later
            // read.
            if (parcel.readInt() == 0) {
                contact = null;
            } else {
                contact = (Contact) Contact.CREATOR.createFromParcel(parcel);
            }

            PublicProfile profile;
            if (parcel.readInt() == 0) {
                profile = null;
            } else {
                profile = (PublicProfile) PublicProfile.CREATOR.createFromParcel(parcel);
            }

            Long joinedAt = null;
            if (parcel.readInt() != 0) {
                joinedAt = parcel.readLong();
            }

            int role = MemberRoles.parseRole(parcel.readString());
            // valueOf throws IllegalArgumentException for any name other than PENDING or JOINED.
            return new MemberOfGroup(id, groupId, contact, profile, joinedAt, role, MemberStatus.valueOf(parcel.readString()));
        }

        public MemberOfGroup[] newArray(int size) {
            return new MemberOfGroup[size];
        }
    }
}
