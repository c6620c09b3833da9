/*
 * Runs once the location map in a message row has finished loading, and asks the map for a
 * snapshot. The resulting bitmap goes to an EventStoreCallback built with the row's binding,
 * holder and message. LocationMapReadyCallback creates and registers this object after placing the
 * camera and marker, so the snapshot is requested only after that setup.
 */
package app.chat.ui;

import app.chat.mapping.SendLocationMessageUiEntity;
import app.eventstore.EventStoreCallback;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;

final class LocationMapLoadedCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {

    LocationMapLoadedCallback(final com.google.android.gms.maps.GoogleMap map, final ItemMyLocationMessageBinding binding, final SendLocationMessageUiEntity message, final LocationMessageViewHolder holder) {
        this.map = map;
        this.binding = binding;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onMapLoaded() {
        com.google.android.gms.maps.GoogleMap map = this.map;
        final ItemMyLocationMessageBinding binding = this.binding;
        final LocationMessageViewHolder holder = this.holder;
        final SendLocationMessageUiEntity message = this.message;
        map.snapshot(new EventStoreCallback(binding, holder, message, 7));
    }

    final com.google.android.gms.maps.GoogleMap map;
    final ItemMyLocationMessageBinding binding;
    final LocationMessageViewHolder holder;
    final SendLocationMessageUiEntity message;
}
