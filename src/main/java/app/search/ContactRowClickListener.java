/*
 * Click handler for a contact row. It reads the item bound to the holder at click time, not at
 * bind time, and picks one of two callbacks based on that item's profileId.
 */
package app.search;

import android.view.View;

import kotlin.Unit;

import app.contacts.model.ContactUiEntity;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import function.UnaryFunction;

public final class ContactRowClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder holder;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onIdClick;

    public ContactRowClickListener(
        final AdapterDelegateViewBindingViewHolder holder,
        final UnaryFunction onItemClick,
        final UnaryFunction onIdClick
    ) {
        this.holder = holder;
        this.onItemClick = onItemClick;
        this.onIdClick = onIdClick;
    }

    @Override
    public final void onClick(final View view) {
        final Number profileId = ((ContactUiEntity) holder.getItem()).profileId;
        Unit unit = null;
        // When profileId is set, onIdClick receives it as a long. For example, profileId 42 calls
        // onIdClick with 42L and onItemClick is skipped.
        if (profileId != null) {
            final long longValue = profileId.longValue();
            onIdClick.invoke(longValue);
            unit = Unit.INSTANCE;
        }
        // unit is still null only when profileId was null. So a contact without a profile id sends
        // the whole item to onItemClick.
        if (unit == null) {
            onItemClick.invoke(holder.getItem());
        }
    }
}
