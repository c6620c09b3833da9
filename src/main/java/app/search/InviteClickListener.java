/*
 * Click handler for the invite label. It passes the phone number of the item bound to the holder
 * at click time to onInvite.
 */
package app.search;

import android.view.View;

import app.contacts.model.ContactUiEntity;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import function.UnaryFunction;

public final class InviteClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder holder;
    public final UnaryFunction onInvite;

    public InviteClickListener(final AdapterDelegateViewBindingViewHolder holder, final UnaryFunction onInvite) {
        this.holder = holder;
        this.onInvite = onInvite;
    }

    @Override
    public final void onClick(final View view) {
        final String phoneNumber = ((ContactUiEntity) holder.getItem()).phoneNumber;
        // When the contact has no phone number, the click does nothing.
        if (phoneNumber != null) {
            onInvite.invoke(phoneNumber);
        }
    }
}
