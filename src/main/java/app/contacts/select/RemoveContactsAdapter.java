/*
 * List adapter for the selected-members strip. New lists are diffed asynchronously with
 * RemoveContactDiffCallback. Each row is drawn by one RemoveContactDelegate that receives the
 * remove callback. The adapter only renders rows and reports close taps; removing the item and
 * submitting the shorter list is left to the caller.
 */
package app.contacts.select;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class RemoveContactsAdapter extends AsyncListDifferDelegationAdapter<MemberGroupEntity> {
    /**
     * The same callback that is handed to the delegate in the constructor.
     */
    public final Function1<MemberGroupEntity, Unit> onRemoveContact;

    public RemoveContactsAdapter() {
        // Without a callback, close taps go to NoOpContactRemove and do nothing.
        this(NoOpContactRemove.INSTANCE);
    }

    public RemoveContactsAdapter(Function1<? super MemberGroupEntity, Unit> onRemoveContact) {
        super(new RemoveContactDiffCallback());
        j_2.f(onRemoveContact, "onRemoveContact");
        this.onRemoveContact = (Function1<MemberGroupEntity, Unit>) onRemoveContact;
        // The delegate gets its own reference to the callback; tap handling goes through the
        // delegate, not through this field.
        delegatesManager.addDelegate(new RemoveContactDelegate(onRemoveContact));
    }

    public static final class RemoveContactDiffCallback extends DiffUtil.ItemCallback<MemberGroupEntity> {
        /**
         * An item's identity is the contact's lookupKey, or null when the item has no contact; the
         * two keys are then compared.
         */
        @Override
        public final boolean areItemsTheSame(MemberGroupEntity oldItem, MemberGroupEntity newItem) {
            String newKey;
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            Contact contact = oldItem.contact;
            String oldKey = contact != null ? contact.lookupKey : null;
            Contact contact2 = newItem.contact;
            if (contact2 != null) {
                newKey = contact2.lookupKey;
            } else {
                newKey = null;
            }
            return j_2.a(oldKey, newKey);
        }

        @Override
        public final boolean areContentsTheSame(MemberGroupEntity oldItem, MemberGroupEntity newItem) {
            String oldName;
            String newName;
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            // Selection, profile and contact name are compared in that order, and the first
            // difference reports changed contents. Selection is compared here although this row
            // layout does not display it.
            boolean oldSelected = oldItem.selected;
            boolean newSelected = newItem.selected;
            if (oldSelected != newSelected) {
                return false;
            }
            if (!j_2.a(oldItem.profile, newItem.profile)) {
                return false;
            }
            Contact contact = oldItem.contact;
            if (contact != null) {
                oldName = contact.name;
            } else {
                oldName = null;
            }
            Contact contact2 = newItem.contact;
            if (contact2 != null) {
                newName = contact2.name;
            } else {
                newName = null;
            }
            if (j_2.a(oldName, newName)) {
                return true;
            }
            return false;
        }
	}
}
