/*
 * One-off UI event that carries the contact the user picked. ContactEventObserver reacts to it by
 * passing the contact to the main flow view model.
 */
package app.groupsearch;

import kotlin.Unit;

import app.livedata.ValueHolder;

import app.contacts.ContactWithProfile;

import util.j_2;

public final class SelectContactEvent extends ValueHolder<Unit> {
    public final ContactWithProfile contact;

    public SelectContactEvent(ContactWithProfile contactWithPublicProfileDbEntity) {
        // The base holder stores Unit, and the contact lives in its own field.
        super(Unit.INSTANCE);
        j_2.f(contactWithPublicProfileDbEntity, "contactWithPublicProfileDbEntity");
        this.contact = contactWithPublicProfileDbEntity;
    }

    /**
     * Two events are equal when their contacts are equal, whatever instances they are.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectContactEvent)) {
            return false;
        }
        SelectContactEvent other = (SelectContactEvent) obj;
        if (!j_2.a(this.contact, other.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    /**
     * The label reads SelectContactUiEvent rather than the class name.
     */
    @Override
    public final String toString() {
        ContactWithProfile contact = this.contact;
        return "SelectContactUiEvent(contactWithPublicProfileDbEntity=" + contact + ")";
    }
}
