/*
 * Immutable, parcelable contact entry: a local id, a lookup key, a display name, a set of phone
 * numbers and an optional PublicProfile. writeToParcel writes the three strings, then the phone
 * count followed by each number, then a presence flag and the profile. ContactCreator reads the
 * same sequence back into a LinkedHashSet, so the numbers keep the order they were written in.
 * copy builds a new Contact from an existing one, taking each field either from the arguments or
 * from the source, according to a bit mask.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Contact implements Parcelable {
    public static final ContactCompanion Companion = new ContactCompanion();
    public static final Parcelable.Creator<Contact> CREATOR = new ContactCreator();
    public final String localId;
    public final String lookupKey;
    public final String name;
    public final Set<String> phoneNumbers;
    public final PublicProfile publicProfile;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ContactCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            vf.j_2.f(in, "parcel");
            String localId = in.readString();
            String lookupKey = in.readString();
            String name = in.readString();
            // The count is written by writeToParcel from phoneNumbers.size(). Exactly that many
            // strings are read, so the profile flag that follows lines up.
            int count = in.readInt();
            LinkedHashSet<String> phoneNumbers = new LinkedHashSet<>(count);
            for(int index = 0; index != count; index++) {
                phoneNumbers.add(in.readString());
            }
            // 0 means no profile was written; any other value is followed by the profile's own
            // parcel data.
            PublicProfile publicProfile = in.readInt() == 0 ? null : PublicProfile.CREATOR.createFromParcel(in);
            return new Contact(localId, lookupKey, name, phoneNumbers, publicProfile);
        }

        @Override
        public Object[] newArray(int size) {
            return new Contact[size];
        }
    }

    public static final class ContactCompanion {
    }

    /**
     * publicProfile is the only argument not passed to vf.j_2.f, and the rest of the class treats
     * it as the only nullable field: hashCode, for example, null-checks only it. The phone set is
     * kept by reference.
     */
    public Contact(String localId, String lookupKey, String name,
                   Set<String> phoneNumbers, PublicProfile publicProfile) {
        vf.j_2.f(localId, "localId");
        vf.j_2.f(lookupKey, "lookupKey");
        vf.j_2.f(name, "name");
        vf.j_2.f(phoneNumbers, "phoneNumbers");

        this.localId = localId;
        this.lookupKey = lookupKey;
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.publicProfile = publicProfile;
    }

    /**
     * Mask bits: 1 is localId, 2 lookupKey, 4 name, 8 phoneNumbers and 0x10 publicProfile. With
     * mask 0, every field comes from the arguments. Example: mask 0x1B (1 + 2 + 8 + 0x10) keeps
     * everything except name, so copy(c, null, null, "X", null, null, 0x1B) yields c renamed to
     * "X".
     */
    public static Contact copy(Contact contact, String localId, String lookupKey, String name,
                               Set phoneNumbers, PublicProfile publicProfile, int mask) {
        // Each set bit of mask keeps the contact's own value for that field instead of the argument.
        String newLocalId = (mask & 1) != 0 ? contact.localId : localId;
        String newLookupKey = (mask & 2) != 0 ? contact.lookupKey : lookupKey;
        String newName = (mask & 4) != 0 ? contact.name : name;
        Set newPhoneNumbers = (mask & 8) != 0 ? contact.phoneNumbers : phoneNumbers;
        PublicProfile newPublicProfile = (mask & 0x10) != 0 ? contact.publicProfile : publicProfile;
        // The vf.j_2.f calls see the chosen values, not the raw arguments, so an argument whose
        // mask bit is set never reaches them.
        vf.j_2.f(newLocalId, "localId");
        vf.j_2.f(newLookupKey, "lookupKey");
        vf.j_2.f(newName, "name");
        vf.j_2.f(newPhoneNumbers, "phoneNumbers");
        return new Contact(newLocalId, newLookupKey, newName, newPhoneNumbers, newPublicProfile);
    }

    /** copy, under the name of the Kotlin copy's default-arguments bridge, as ContactsReader calls it. */
    public static Contact copy$default(Contact contact, String localId, String lookupKey, String name,
                                       Set phoneNumbers, PublicProfile publicProfile, int mask) {
        return copy(contact, localId, lookupKey, name, phoneNumbers, publicProfile, mask);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        vf.j_2.f(out, "out");
        out.writeString(this.localId);
        out.writeString(this.lookupKey);
        out.writeString(this.name);
        Set<String> phoneNumbers = this.phoneNumbers;
        // The size goes first so the reader knows how many strings follow.
        out.writeInt(phoneNumbers.size());
        for(String phoneNumber : phoneNumbers) {
            out.writeString(phoneNumber);
        }
        PublicProfile publicProfile = this.publicProfile;
        if(publicProfile == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            publicProfile.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        if(!vf.j_2.a(this.localId, contact.localId)) {
            return false;
        }
        if(!vf.j_2.a(this.lookupKey, contact.lookupKey)) {
            return false;
        }
        if(!vf.j_2.a(this.name, contact.name)) {
            return false;
        }
        if(!vf.j_2.a(this.phoneNumbers, contact.phoneNumbers)) {
            return false;
        }
        if(!vf.j_2.a(this.publicProfile, contact.publicProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // localId seeds the chain with no null check, in line with the constructor. publicProfile
        // contributes 0 when absent and is added last, without a multiply.
        int result = this.localId.hashCode() * 31;
        result = StringUtils.hash(this.lookupKey, result, 31);
        result = StringUtils.hash(this.name, result, 31);
        result = (this.phoneNumbers.hashCode() + result) * 31;
        PublicProfile publicProfile = this.publicProfile;
        int profileHash;
        if(publicProfile == null) {
            profileHash = 0;
        } else {
            profileHash = publicProfile.hashCode();
        }

        return result + profileHash;
    }

    @Override
    public String toString() {
        String localId = this.localId;
        String lookupKey = this.lookupKey;
        String name = this.name;
        Set<String> phoneNumbers = this.phoneNumbers;
        PublicProfile publicProfile = this.publicProfile;
        StringBuilder builder = new StringBuilder();
        builder.append("Contact(localId=");
        builder.append(localId);
        builder.append(", lookupKey=");
        builder.append(lookupKey);
        builder.append(", name=");
        builder.append(name);
        builder.append(", phoneNumbers=");
        builder.append(phoneNumbers);
        builder.append(", publicProfile=");
        builder.append(publicProfile);
        builder.append(")");
        return builder.toString();
    }
}
