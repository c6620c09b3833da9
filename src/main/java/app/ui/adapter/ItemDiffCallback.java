/*
 * A DiffUtil item callback that serves two lists, chosen by viewType. For contacts, identity is
 * the contact id and contents are the profile plus the name. For countries, identity is the short
 * name and contents are the whole object.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import util.j_2;

import app.contact.Country;

import app.contacts.ContactWithProfile;

/**
 * Diff callback for contacts with profiles (type 0) or countries (other types).
 */
public class ItemDiffCallback extends DiffUtil.ItemCallback {

    /**
     * A value of 0 means both items must be ContactWithProfile; any other value means both must be
     * Country. Items of the other kind make the casts throw ClassCastException.
     */
    public final int viewType;

    public ItemDiffCallback(final int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean areItemsTheSame(@NonNull final Object oldItem, @NonNull final Object newItem) {
        switch (viewType) {
            case 0: {
                final ContactWithProfile oldContact = (ContactWithProfile) oldItem;
                final ContactWithProfile newContact = (ContactWithProfile) newItem;
                j_2.f(oldContact, "oldItem");
                j_2.f(newContact, "newItem");
                // Identity rests only on contact.id, so a contact whose name or profile changed is
                // still treated as the same row and animated in place.
                return j_2.a(oldContact.contact.id, newContact.contact.id);
            }
            default: {
                final Country oldCountry = (Country) oldItem;
                final Country newCountry = (Country) newItem;
                j_2.f(oldCountry, "oldItem");
                j_2.f(newCountry, "newItem");
                return j_2.a(oldCountry.shortName, newCountry.shortName);
            }
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull final Object oldItem, @NonNull final Object newItem) {
        switch (viewType) {
            case 0: {
                final ContactWithProfile oldContact = (ContactWithProfile) oldItem;
                final ContactWithProfile newContact = (ContactWithProfile) newItem;
                j_2.f(oldContact, "oldItem");
                j_2.f(newContact, "newItem");
                // Both checks must hold. For example, two items with the same id and profile but
                // the names "Ann" and "Anna" count as the same item with changed contents, so the
                // row is rebound.
                return j_2.a(oldContact.profile, newContact.profile)
                        && j_2.a(oldContact.contact.name, newContact.contact.name);
            }
            default: {
                final Country oldCountry = (Country) oldItem;
                final Country newCountry = (Country) newItem;
                j_2.f(oldCountry, "oldItem");
                j_2.f(newCountry, "newItem");
                // Contents use the Country's own equality, while identity used only shortName.
                return j_2.a(oldCountry, newCountry);
            }
        }
    }

}
