package app.contacts.select;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * List of contacts to pick from. Every row is bound by the single PickContactDelegate registered
 * in the constructor.
 */
public final class PickContactsAdapter extends AsyncListDifferDelegationAdapter<MemberGroupEntity> {

    public PickContactsAdapter() {
        // With no callback supplied, row clicks go to a callback that does nothing.
        this(NoOpContactClick.INSTANCE);
    }

    public PickContactsAdapter(Function1<? super MemberGroupEntity, Unit> onContactClick) {
        super(new PickContactDiffCallback());
        Intrinsics.checkNotNullParameter(onContactClick, "onContactClick");
        delegatesManager.addDelegate(new PickContactDelegate(onContactClick));
    }

    public static final class PickContactDiffCallback extends DiffUtil.ItemCallback<MemberGroupEntity> {
        @Override
        public final boolean areItemsTheSame(MemberGroupEntity oldItem, MemberGroupEntity newItem) {
            String newKey;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Contact contact = oldItem.contact;
            String oldKey = contact != null ? contact.lookupKey : null;
            Contact contact2 = newItem.contact;
            if (contact2 != null) {
                newKey = contact2.lookupKey;
            } else {
                newKey = null;
            }
            return Intrinsics.areEqual(oldKey, newKey);
        }

        @Override
        public final boolean areContentsTheSame(MemberGroupEntity oldItem, MemberGroupEntity newItem) {
            String oldName;
            String newName;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean oldSelected = oldItem.selected;
            boolean newSelected = newItem.selected;
            if (oldSelected != newSelected) {
                return false;
            }
            if (!Intrinsics.areEqual(oldItem.profile, newItem.profile)) {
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
            if (Intrinsics.areEqual(oldName, newName)) {
                return true;
            }
            return false;
        }
    }
}
