package app.contacts;

import dbentity.ContactsDbEntity;
import dbentity.ProfileDbEntity;

import java.util.Objects;

/**
 * A phonebook contact with the app profile matched to it, if any. The contact DAO queries build
 * it from a contacts row and the profile its publicProfileId points at.
 */
public final class ContactWithProfile {
    public final ContactsDbEntity contact;
    public final ProfileDbEntity profile;

    public ContactWithProfile(ContactsDbEntity contact, ProfileDbEntity profile) {
        this.contact = contact;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactWithProfile)) {
            return false;
        }
        ContactWithProfile that = (ContactWithProfile) other;
        return Objects.equals(contact, that.contact) && Objects.equals(profile, that.profile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, profile);
    }

    @Override
    public String toString() {
        return "ContactWithProfile(contact=" + contact + ", profile=" + profile + ")";
    }
}
