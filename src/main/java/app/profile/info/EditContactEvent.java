/*
 * One-shot event asking the profile screen to edit a device contact. It carries the contact and
 * its account type, while the held value itself is just Unit. Equality and hashing use both
 * fields, so two events for the same contact and account compare equal.
 */
package app.profile.info;

import app.contacts.model2.ContactUiEntity;

import app.livedata.ValueHolder;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactEvent extends ValueHolder<Unit> {
    public final AccountType accountType;
    public final ContactUiEntity contact;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditContactEvent)) {
            return false;
        }
        EditContactEvent editContactEvent = (EditContactEvent) obj;
        return Intrinsics.areEqual(this.contact, editContactEvent.contact) && this.accountType == editContactEvent.accountType;
    }

    @Override
    public final int hashCode() {
        return this.accountType.hashCode() + (this.contact.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EditContact(contact=" + this.contact + ", accountType=" + this.accountType + ")";
    }

    public EditContactEvent(ContactUiEntity contact, AccountType accountType) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Only accountType is null-checked; contact is stored as given.
        this.contact = contact;
        this.accountType = accountType;
    }
}
