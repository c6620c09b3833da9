/*
 * Prepares the map in a location message row once the map is ready. It centres the camera on the
 * message's coordinates, drops a default marker there, and switches off buildings, indoor maps and
 * every gesture so the map acts as a static preview. Only then does it register
 * LocationMapLoadedCallback, which takes a snapshot when loading completes.
 */
package app.chat.ui;

import app.chat.mapping.SendLocationMessageUiEntity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

final class LocationMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    @Override
    public final void onMapReady(final com.google.android.gms.maps.GoogleMap map) {
        LatLng location = new LatLng(this.message.latitude, this.message.longitude);
        // Zoom 13 is a fixed level used for every message, whatever the location.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13.0F));
        com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
        options.position(location);
        options.icon(BitmapDescriptorFactory.defaultMarker());
        map.addMarker(options);
        map.setBuildingsEnabled(false);
        map.setIndoorEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(false);
        map.setOnMapLoadedCallback(new LocationMapLoadedCallback(map, this.binding, this.message, this.holder));
    }

    final SendLocationMessageUiEntity message;
    final ItemMyLocationMessageBinding binding;
    final LocationMessageViewHolder holder;

    LocationMapReadyCallback(final SendLocationMessageUiEntity message, final ItemMyLocationMessageBinding binding, final LocationMessageViewHolder holder) {
        this.message = message;
        this.binding = binding;
        this.holder = holder;
    }
}
