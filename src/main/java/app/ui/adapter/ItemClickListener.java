package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.contacts.ContactWithProfile;

import jf.r_2;

import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;

import qe.a_2;

import function.l_2;

/**
 * Passes the holder's item to the callback on click.
 */
public class ItemClickListener implements View.OnClickListener {

    @NonNull
    public final l_2 callback;

    @NonNull
    public final a_2<ContactWithProfile
            , ListItemPickGroupContactBinding> holder;

    public ItemClickListener(@NonNull final a_2<ContactWithProfile
            , ListItemPickGroupContactBinding> holder
            , @NonNull final l_2<ContactWithProfile, r_2> callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull final View view) {
        // holder.b() is evaluated on each click rather than captured when the listener is made, so
        // later rebinds of the holder are reflected.
        callback.c(holder.b());
    }

}
