/*
 * Immutable public profile of a contact account that Android can pass between components as a
 * Parcelable. The constructor rejects null localId, firstName and accountType, then fills the
 * alias fields id, name, phone and userId from remoteId, firstName and lastName. writeToParcel and
 * PublicProfileCreator must read and write the same fields in the same order, with an int flag
 * before the optional avatar. equals and hashCode both cover the fourteen constructor fields and
 * skip the aliases, which only repeat them.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Intrinsics;

public final class PublicProfile implements Parcelable {
    public final long remoteId;
    public final String localId;
    public final String firstName;
    public final String lastName;
    public final Avatar avatar;
    public final String company;
    public final String email;
    public final String publicKey;
    public final long deviceId;
    public final String timezone;
    public final String title;
    public final AccountType accountType;
    public final boolean isVerified;
    public final boolean deleted;
    /**
     * Android finds this field by its name to rebuild profiles from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<PublicProfile> CREATOR = new PublicProfileCreator();

    public String getFullName() {
        // firstName is never null after construction, but a null lastName becomes an empty string,
        // so "Ann" with no last name gives "Ann " with a trailing space.
        return firstName + " " + Objects.toString(lastName, "");
    }

    @Override
    public int hashCode() {
        long remoteId = this.remoteId;
        // Folds the 64-bit remoteId into an int by XORing its high and low halves; localId,
        // firstName and accountType are hashed without null checks because the constructor already
        // refuses null for them.
        int result = (int)(remoteId ^ remoteId >>> 32);
        result = result * 31 + this.localId.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.company == null ? 0 : this.company.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.publicKey == null ? 0 : this.publicKey.hashCode());
        long deviceId = this.deviceId;
        result = result * 31 + (int)(deviceId ^ deviceId >>> 32);
        result = result * 31 + (this.timezone == null ? 0 : this.timezone.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + this.accountType.hashCode();
        // Booleans add 1 or 0, so two profiles differing only in deleted get hashes one apart;
        // this field set matches the one equals compares, keeping equal profiles at equal hashes.
        result = result * 31 + (this.isVerified ? 1 : 0);
        result = result * 31 + (this.deleted ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        long remoteId = this.remoteId;
        String localId = this.localId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        Avatar avatar = this.avatar;
        String company = this.company;
        String email = this.email;
        String publicKey = this.publicKey;
        long deviceId = this.deviceId;
        String timezone = this.timezone;
        String title = this.title;
        AccountType accountType = this.accountType;
        boolean isVerified = this.isVerified;
        boolean deleted = this.deleted;
        // Prints the fourteen constructor fields in declaration order; the alias fields are left
        // out since their values already appear here.
        return "PublicProfile(remoteId=" + remoteId + ", localId=" + localId + ", firstName=" + firstName + ", lastName=" + lastName + ", avatar=" + avatar + ", company=" + company + ", email=" + email + ", publicKey=" + publicKey + ", deviceId=" + deviceId + ", timezone=" + timezone + ", title=" + title + ", accountType=" + accountType + ", isVerified=" + isVerified + ", deleted=" + deleted + ")";
    }

    /** id under the names the entity mappers (EntityMappers) read them by. */
    public final long id;

    /**
     * The two parts of the name, and remoteId, under the names the notification rows read: they
     * join name and phone with a space, as the invite-group row joins its two name parts.
     */
    public final String name;
    public final String phone;
    /**
     * Boxed copy of remoteId, so it is never null for a profile built by this constructor.
     */
    public final Long userId;

    public PublicProfile(long remoteId, String localId, String firstName, String lastName, Avatar avatar, String company, String email, String publicKey, long deviceId, String timezone, String title, AccountType accountType, boolean isVerified, boolean deleted) {
        super();
        // Each check throws at once with the parameter name when given null; lastName, avatar,
        // company, email, publicKey, timezone and title may be null.
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.remoteId = remoteId;
        this.localId = localId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.company = company;
        this.email = email;
        this.publicKey = publicKey;
        this.deviceId = deviceId;
        this.timezone = timezone;
        this.title = title;
        this.accountType = accountType;
        this.isVerified = isVerified;
        this.deleted = deleted;
        // The aliases are assigned after the fields they copy; for remoteId 42 and firstName
        // "Ann", id is 42, userId is 42L and name is "Ann".
        this.id = this.remoteId;
        this.name = firstName;
        this.phone = lastName;
        this.userId = remoteId;
    }

    public long getRemoteId() {
        return this.remoteId;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same fourteen fields as hashCode; Intrinsics.areEqual counts two nulls as
        // equal, and accountType uses != because each enum constant is a single instance.
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicProfile)) {
            return false;
        } else {
            PublicProfile profile = (PublicProfile)other;
            if (this.remoteId != profile.remoteId) {
                return false;
            } else if (!Intrinsics.areEqual(this.localId, profile.localId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, profile.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, profile.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatar, profile.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.company, profile.company)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, profile.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicKey, profile.publicKey)) {
                return false;
            } else if (this.deviceId != profile.deviceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, profile.timezone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, profile.title)) {
                return false;
            } else if (this.accountType != profile.accountType) {
                return false;
            } else if (this.isVerified != profile.isVerified) {
                return false;
            } else {
                return this.deleted == profile.deleted;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order here defines the format createFromParcel reads back, so adding or moving a
        // field means changing both places together.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.remoteId);
        out.writeString(this.localId);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        Avatar avatar = this.avatar;
        if (avatar == null) {
            // A 0 or 1 flag comes before the avatar because it may be null; the reader takes the
            // flag first and reads avatar data only after a 1.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            avatar.writeToParcel(out, flags);
        }

        out.writeString(this.company);
        out.writeString(this.email);
        out.writeString(this.publicKey);
        out.writeLong(this.deviceId);
        out.writeString(this.timezone);
        out.writeString(this.title);
        // The enum is stored by constant name, and the reader calls AccountType.valueOf on it,
        // which throws IllegalArgumentException for an unknown name.
        out.writeString(this.accountType.name());
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(this.isVerified ? 1 : 0);
        out.writeInt(this.deleted ? 1 : 0);
    }

    public static final class PublicProfileCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads below happen in
            // exactly the order writeToParcel wrote them; a null localId or firstName read from
            // the parcel makes the constructor throw.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PublicProfile(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Avatar.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    AccountType.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            );
        }

        @Override
        public Object[] newArray(int size) {
            // Builds a typed PublicProfile array even though the declared return type is Object[],
            // so Android can fill it with profiles.
            return new PublicProfile[size];
        }
    }

    // The Kotlin property getters callers read these fields by.
    public final Avatar getAvatar() {
        return avatar;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final AccountType getAccountType() {
        return accountType;
    }
}
