/*
 * Holds a contact's local id, lookup key and optional set of phone numbers, with value equality
 * over all three.
 */
package dbentity;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ShortContactDataDbEntity {

    public final String localId;

    public final String lookupKey;

    /**
     * The only nullable field, since the constructor does not check it; equals treats null and an
     * empty set as different.
     */
    public final Set<String> phoneNumbers;

    public ShortContactDataDbEntity(String localId, String lookupKey, Set<String> phoneNumbers) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(lookupKey, "lookupKey");
        this.localId = localId;
        this.lookupKey = lookupKey;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortContactDataDbEntity)) {
            return false;
        }
        ShortContactDataDbEntity shortContactDataDbEntity = (ShortContactDataDbEntity) obj;
        if (!Intrinsics.areEqual(this.localId, shortContactDataDbEntity.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lookupKey, shortContactDataDbEntity.lookupKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumbers, shortContactDataDbEntity.phoneNumbers);
    }

    @Override
    public int hashCode() {
        String localId = this.localId;
        int hashWithLocalId = (localId != null ? localId.hashCode() : 0) * 31;
        String lookupKey = this.lookupKey;
        int hashWithLookupKey = (hashWithLocalId + (lookupKey != null ? lookupKey.hashCode() : 0)) * 31;
        // Under the Set contract an empty set hashes to 0, the same as null, so the two collide
        // without being equal, which hashCode permits. For non-empty sets, element order does not
        // change the hash.
        return hashWithLookupKey + (this.phoneNumbers != null ? this.phoneNumbers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShortContactDataDbEntity(localId=" + this.localId + ", lookupKey=" + this.lookupKey + ", phoneNumbers=" + this.phoneNumbers + ")";
    }
}
