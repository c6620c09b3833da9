/*
 * Small value object holding a contact's local id, lookup key and set of phone numbers, compared
 * and hashed by all three. The constructor refuses null for each, and the set is kept by
 * reference, so changing it afterwards changes what equals and hashCode return.
 */
package app.contact;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ShortContactData {
    public final String localId;
    public final String lookupKey;
    public final Set<String> phoneNumbers;

    @Override
    public int hashCode() {
        // localId is hashed without a null check because the constructor refuses null for it.
        int result = this.localId.hashCode();
        result = result * 31 + (this.lookupKey == null ? 0 : this.lookupKey.hashCode());
        // Set.hashCode sums its element hashes, so the same numbers in any order or set class give
        // the same result.
        result = result * 31 + this.phoneNumbers.hashCode();
        return result;
    }

    public ShortContactData(String localId, String lookupKey, Set<String> phoneNumbers) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(lookupKey, "lookupKey");
        // All three values must be non-null; an empty phone number set passes.
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        this.localId = localId;
        this.lookupKey = lookupKey;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public String toString() {
        return "ShortContactData(localId=" + this.localId + ", lookupKey=" + this.lookupKey + ", phoneNumbers=" + this.phoneNumbers + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShortContactData)) {
            return false;
        } else {
            ShortContactData contact = (ShortContactData)other;
            if (!Intrinsics.areEqual(this.localId, contact.localId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lookupKey, contact.lookupKey)) {
                return false;
            } else {
                // Set equality depends only on the elements, so a HashSet and a TreeSet with the
                // same numbers compare equal here.
                return Intrinsics.areEqual(this.phoneNumbers, contact.phoneNumbers);
            }
        }
    }
}
