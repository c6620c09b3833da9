package app.chat.ui;

import app.chat.mapping.SendLocationMessageUiEntity;
import com.google.android.gms.maps.model.LatLng;
import ea.e5_2;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;

/**
 * Map-ready stage for a location message without a stored image. It sets up the map from the
 * captured message and then waits for the loaded stage.
 */
final class LocationMapReadyCallback implements ja.d_2 {
    @Override
    public final void a(final ja.b_2 map) {
        // Coordinates come from the message captured at bind time. A holder rebound before the map
        // is ready still uses them.
        LatLng location = new LatLng(this.message.latitude, this.message.longitude);
        map.c(d6.b_2.m(location, 13.0F));
        la.b_2 options = new la.b_2();
        options.t = location;
        options.w = e5_2.p();
        map.a(options);
        map.d();
        map.e();
        map.b().m();
        // The loaded callback is registered only after the camera and options are set, and it
        // carries the same binding, holder and message forward.
        map.f(new LocationMapLoadedCallback(map, this.binding, this.message, this.holder));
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
