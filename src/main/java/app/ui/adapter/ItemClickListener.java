/*
 * A click listener that hands the item bound to a contact holder to a callback, so taps in the
 * pick-group contact list reach whoever supplied the callback.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.contacts.ContactWithProfile;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Passes the holder's item to the callback on click.
 */
public class ItemClickListener implements View.OnClickListener {

    @NonNull
    public final Function1 callback;

    @NonNull
    public final AdapterDelegateViewBindingViewHolder<ContactWithProfile
            , ListItemPickGroupContactBinding> holder;

    public ItemClickListener(@NonNull final AdapterDelegateViewBindingViewHolder<ContactWithProfile
            , ListItemPickGroupContactBinding> holder
            , @NonNull final Function1<ContactWithProfile, Unit> callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull final View view) {
        // The item is read from the holder when the click happens, not when the listener is built,
        // so the callback receives whatever item the holder holds at that moment.
        callback.invoke(holder.getItem());
    }

}
