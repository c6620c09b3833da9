/*
 * The setup block for a view-binding adapter delegate. It receives the delegate's holder and
 * registers a PickGroupContactBinder on it, so every later bind of that holder fills the row and
 * routes clicks to the stored onClick callback.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import app.groupsearch.SelectContactRef;

import app.contacts.ContactWithProfile;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the contact item binder on the adapter delegate.
 */
public class PickGroupContactDelegate extends Lambda implements Function1 {

    @NonNull
    public final Function1<ContactWithProfile, Unit> onClick;

    /**
     * A SelectContactRef is accepted here and kept as the callback for a ContactWithProfile, which
     * requires it to be usable as such a Function1.
     */
    public PickGroupContactDelegate(@NonNull final SelectContactRef onClick) {
        super(1);
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Object invoke(final Object builderArg) {
        final AdapterDelegateViewBindingViewHolder<ContactWithProfile
                , ListItemPickGroupContactBinding> builder =
                (AdapterDelegateViewBindingViewHolder) builderArg;
        j_2.f(builder, "$this$adapterDelegateViewBinding");
        // The binder gets this same holder, so it reads the item and the binding the holder holds
        // at each bind.
        builder.bind(new PickGroupContactBinder(builder, onClick));
        return Unit.INSTANCE;
    }

}
