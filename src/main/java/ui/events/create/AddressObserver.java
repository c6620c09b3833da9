/*
 * Mirrors the observed location onto the create-event form. The location name, or a placeholder
 * string, goes into the name text. The address line is shown and filled only while a location is
 * present, and the views are read through the fragment's getBinding on every change.
 */
package ui.events.create;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.LocationUiEntity;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentCreateEventBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddressObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public AddressObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        LocationUiEntity locationUiEntity = (LocationUiEntity) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        FragmentCreateEventBinding binding = createEventFragment.getBinding();
        TextView nameLocation = binding.nameLocation;
        String name;
        // A null location and a location whose name is null both fall back to the add-location
        // string.
        if (locationUiEntity == null || (name = locationUiEntity.name) == null) {
            name = createEventFragment.getString(R.string.add_location);
        }
        nameLocation.setText(name);
        View createEventAddress = binding.address;
        Intrinsics.checkNotNullExpressionValue(createEventAddress, "createEventAddress");
        // 0 is View.VISIBLE and 8 is View.GONE. Clearing the location therefore hides the address
        // row, and the next line sets its text to null.
        createEventAddress.setVisibility(locationUiEntity != null ? 0 : 8);
        binding.address.setText(locationUiEntity != null ? locationUiEntity.address : null);
    }
}
