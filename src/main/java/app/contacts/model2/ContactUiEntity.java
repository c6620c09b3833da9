/*
 * Value class holding a contact's local id, lookup key and set of phone numbers, with equals,
 * hashCode and toString built from all three fields.
 */
package app.contacts.model2;

import java.util.Set;

import util.j_2;

public final class ContactUiEntity {
    public final String localId;
    public final String lookupKey;
    public final Set<String> phoneNumbers;

    /**
     * Folds the three field hashes with multiplier 31 in the same order equals compares them, so
     * equal entities hash equally; a set's hash depends only on its elements, not their order.
     */
    public int hashCode() {
        return (((this.localId.hashCode() * 31) + this.lookupKey.hashCode()) * 31) + this.phoneNumbers.hashCode();
    }

    public String toString() {
        String localId = this.localId;
        String lookupKey = this.lookupKey;
        Set<String> phoneNumbers = this.phoneNumbers;
        return "ContactUiEntity(localId=" + localId + ", lookupKey=" + lookupKey + ", phoneNumbers=" + phoneNumbers + ")";
    }

    /**
     * All three arguments must be non-null, since hashCode calls methods on each field.
     */
    public ContactUiEntity(String localId, String lookupKey, Set<String> phoneNumbers) {
        j_2.f(localId, "localId");
        j_2.f(lookupKey, "lookupKey");
        j_2.f(phoneNumbers, "phoneNumbers");
        this.localId = localId;
        this.lookupKey = lookupKey;
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Phone numbers are compared as sets, so the same numbers added in a different order still
     * make equal entities.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactUiEntity)) {
            return false;
        }
        ContactUiEntity contactUiEntity = (ContactUiEntity) other;
        if (!j_2.a(this.localId, contactUiEntity.localId)) {
            return false;
        }
        if (!j_2.a(this.lookupKey, contactUiEntity.lookupKey)) {
            return false;
        }
        return j_2.a(this.phoneNumbers, contactUiEntity.phoneNumbers);
    }
}
