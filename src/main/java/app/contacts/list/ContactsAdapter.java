/*
 * Shows contact rows in a RecyclerView through an AsyncListDiffer-backed delegation adapter, which
 * diffs each new list against the old one off the main thread. Every row is rendered by one
 * delegate built from three click callbacks. Rows count as the same item when their lookupKey
 * matches, and they are rebound when the entities are not equal. The no-argument constructor plugs
 * in no-op callbacks, and submitList and getCurrentList wrap setItems and getItems.
 */
package app.contacts.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.contacts.model.ContactUiEntity;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends AsyncListDifferDelegationAdapter<ContactUiEntity> {

    /**
     * Row identity comes from the contact lookup key, and content change comes from the entity's
     * own equals.
     */
    public static final class ContactDiffCallback extends DiffUtil.ItemCallback<ContactUiEntity> {
        public ContactDiffCallback() {
        }

        @Override
        public final boolean areItemsTheSame(ContactUiEntity oldItem, ContactUiEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual is null-safe, so two rows whose lookup keys are both null are treated as
            // the same item.
            return Intrinsics.areEqual((Object) oldItem.lookupKey, (Object) newItem.lookupKey);
        }

        @Override
        public final boolean areContentsTheSame(ContactUiEntity oldItem, ContactUiEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A change to any field that takes part in the entity's equals makes the row rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public ContactsAdapter() {
        this(InviteClickNoOp.INSTANCE, EditClickNoOp.INSTANCE, OpenChatClickNoOp.INSTANCE);
    }

    public ContactsAdapter(UnaryFunction<? super String, Unit> onInviteClick, UnaryFunction<? super ContactUiEntity, Unit> onEditClick, UnaryFunction<? super Long, Unit> onOpenChatClick) {
        super(new ContactDiffCallback());
        Intrinsics.checkNotNullParameter(onInviteClick, "onInviteClick");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onOpenChatClick, "onOpenChatClick");
        // Registered after super has set up delegatesManager; it is the only delegate, so it has
        // to handle every row.
        delegatesManager.addDelegate(new app.contacts.adapter.ContactsAdapter(onInviteClick, onEditClick, onOpenChatClick));
    }

    /** The same, with the contacts screen's function references (ContactsFragment). */
    @SuppressWarnings("unchecked")
    public ContactsAdapter(kotlin.jvm.functions.Function1 onInviteClick, kotlin.jvm.functions.Function1 onEditClick, kotlin.jvm.functions.Function1 onOpenChatClick) {
        super(new ContactDiffCallback());
        // This Function1 variant skips the null checks and passes the callbacks on unchecked.
        delegatesManager.addDelegate(new app.contacts.adapter.ContactsAdapter(onInviteClick, onEditClick, onOpenChatClick));
    }

    /** The rows now shown, as the letter headers read them (LetterHeaderDecoration). */
    public final java.util.List<ContactUiEntity> getCurrentList() {
        return getItems();
    }

    /** Shows the given rows (ViewStateRenderer). */
    public final void submitList(java.util.List<ContactUiEntity> items) {
        setItems(items);
    }
}
