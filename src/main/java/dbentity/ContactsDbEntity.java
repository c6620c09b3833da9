/*
 * Holds one contact row together with its phone numbers, an optional public profile id and an
 * account type, with value equality over its six constructor arguments. The constructor also fills
 * four alias fields from those arguments, so the row can be read under other names.
 */
package dbentity;

import java.util.Set;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDbEntity {

    public final String localId;

    public final String lookupKey;

    public final String name;

    /**
     * Stored as given; equality follows the Set contract, so two sets holding the same numbers are
     * equal regardless of their implementation or iteration order.
     */
    public final Set<String> phoneNumbers;

    /**
     * The only nullable constructor argument; the constructor's checks reject null for every other
     * one.
     */
    public final Long publicProfileId;

    public final AccountType accountType;

    /** contactId, displayName, id, phones under the names the contacts list mapper (EntityMappers.toChatSummary) reads them by, each for the row field it fills. */
    public final String contactId;
    public final String displayName;
    public final String id;
    public final Set<String> phones;

    public ContactsDbEntity(String localId, String lookupKey, String name, Set<String> phoneNumbers, Long publicProfileId, AccountType accountType) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(lookupKey, "lookupKey");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.localId = localId;
        this.lookupKey = lookupKey;
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.publicProfileId = publicProfileId;
        this.accountType = accountType;
        // Aliases are assigned once from the already stored fields and share their references.
        // They are left out of equals, hashCode and toString, which stays consistent because they
        // can never differ from their sources.
        this.contactId = this.name;
        this.displayName = this.localId;
        this.id = this.lookupKey;
        this.phones = this.phoneNumbers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsDbEntity)) {
            return false;
        }
        ContactsDbEntity contactsDbEntity = (ContactsDbEntity) obj;
        if (!Intrinsics.areEqual(this.localId, contactsDbEntity.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lookupKey, contactsDbEntity.lookupKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactsDbEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbers, contactsDbEntity.phoneNumbers)) {
            return false;
        }
        // publicProfileId is a boxed Long, so areEqual compares it by value rather than by
        // reference, and null equals null.
        if (!Intrinsics.areEqual(this.publicProfileId, contactsDbEntity.publicProfileId)) {
            return false;
        }
        return this.accountType == contactsDbEntity.accountType;
    }

    @Override
    public int hashCode() {
        String localId = this.localId;
        // Uses the same running multiply-by-31 scheme as the other entities; a null field adds 0,
        // which after construction can only happen for publicProfileId.
        int hashWithLocalId = (localId != null ? localId.hashCode() : 0) * 31;
        String lookupKey = this.lookupKey;
        int hashWithLookupKey = (hashWithLocalId + (lookupKey != null ? lookupKey.hashCode() : 0)) * 31;
        String name = this.name;
        int hashWithName = (hashWithLookupKey + (name != null ? name.hashCode() : 0)) * 31;
        Set<String> phoneNumbers = this.phoneNumbers;
        int hashWithPhoneNumbers = (hashWithName + (phoneNumbers != null ? phoneNumbers.hashCode() : 0)) * 31;
        Long publicProfileId = this.publicProfileId;
        int hashWithPublicProfileId = (hashWithPhoneNumbers + (publicProfileId != null ? publicProfileId.hashCode() : 0)) * 31;
        AccountType accountType = this.accountType;
        return hashWithPublicProfileId + (accountType != null ? accountType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContactsDbEntity(localId=" + this.localId + ", lookupKey=" + this.lookupKey + ", name=" + this.name + ", phoneNumbers=" + this.phoneNumbers + ", publicProfileId=" + this.publicProfileId + ", accountType=" + this.accountType + ")";
    }
}
