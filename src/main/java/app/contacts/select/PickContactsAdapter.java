/*
 * List adapter for picking group members. Lists passed to it are diffed off the main thread by the
 * async list differ, using PickContactDiffCallback. Every row is rendered by a single
 * PickContactDelegate, which receives the click callback given to the constructor.
 */
package app.contacts.select;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class PickContactsAdapter extends AsyncListDifferDelegationAdapter<MemberGroupEntity> {

    public PickContactsAdapter() {
        // Without a callback, taps go to NoOpContactClick and are ignored.
        this(NoOpContactClick.INSTANCE);
    }

    public PickContactsAdapter(Function1<? super MemberGroupEntity, Unit> onContactClick) {
        super(new PickContactDiffCallback());
        j_2.f(onContactClick, "onContactClick");
        // This is the only delegate added, and it accepts every item, so all rows use the pick-row
        // layout.
        delegatesManager.addDelegate(new PickContactDelegate(onContactClick));
    }

    public static final class PickContactDiffCallback extends DiffUtil.ItemCallback<MemberGroupEntity> {
        @Override
        public final boolean areItemsTheSame(MemberGroupEntity oldItem, MemberGroupEntity newItem) {
            String newKey;
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            Contact contact = oldItem.contact;
            // An item's identity is the contact's lookupKey, taken as null when the item has no
            // contact. The old and new keys are then compared.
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
            // A change in selection alone marks the contents as changed, so toggling an item
            // rebinds its row and updates the highlight. After that, the profile and then the
            // contact name are compared, which covers the fields the row shows.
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
