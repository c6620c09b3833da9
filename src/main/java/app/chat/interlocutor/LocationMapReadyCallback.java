/*
 * Configures a Google Map once it is ready for a location message row, serving two holder families
 * through one class. kind 0 treats the captured message, binding and holder as the interlocutor
 * location types, and any other kind treats them as the group location types. Both branches centre
 * the camera on the message's coordinates and add a default marker. They then turn off buildings,
 * indoor maps and every gesture, and hand the map on to a map-loaded callback along with the
 * binding and holder.
 */
package app.chat.interlocutor;

import com.google.android.gms.maps.model.LatLng;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import app.chat.group2.GroupLocationViewHolder;
import app.chat.group2.LocationMapCallback;
import app.chat.model2.GroupLocationMessageUiEntity;

import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;
import app.eventstore.MetricsQueryTask;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class LocationMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Must match the runtime types of message, binding and owner, because a mismatch makes the
     * casts below throw ClassCastException.
     */
    public final int kind;
    public final BaseMessageUiEntity message;
    public final ViewBinding binding;
    public final BaseMessageViewHolder owner;

    public LocationMapReadyCallback(BaseMessageUiEntity message, ViewBinding binding, BaseMessageViewHolder owner, int kind) {
        this.kind = kind;
        this.message = message;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {

        switch (kind) {
            case 0: {

                ReceivedLocationMessageUiEntity message = (ReceivedLocationMessageUiEntity) this.message;
                ItemInterlocutorLocationMessageBinding this_with = (ItemInterlocutorLocationMessageBinding) this.binding;
                InterlocutorLocationViewHolder this$0 = (InterlocutorLocationViewHolder) owner;

                vf.j_2.f(message, "$message");
                vf.j_2.f(this_with, "$this_with");
                vf.j_2.f(this$0, "this$0");
                LatLng position = new LatLng(message.latitude, message.longitude);
                // Zoom 13 is applied at once with moveCamera rather than animated, so the map
                // opens already on the marker.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13.0f));
                com.google.android.gms.maps.model.MarkerOptions markerPosition = new com.google.android.gms.maps.model.MarkerOptions();
                markerPosition.position(position);
                markerPosition.icon(BitmapDescriptorFactory.defaultMarker());
                googleMap.addMarker(markerPosition);
                googleMap.setBuildingsEnabled(false);
                googleMap.setIndoorEnabled(false);
                // With every gesture off, the user cannot pan or zoom, so the camera set above
                // stays where it was put.
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                // The map, binding, holder and message are passed on for work that runs after the
                // map finishes loading.
                googleMap.setOnMapLoadedCallback(new MetricsQueryTask(googleMap, this_with, this$0, message));

                return;
            }
            default: {

                GroupLocationMessageUiEntity message = (GroupLocationMessageUiEntity) this.message;
                ItemGroupLocationMessageBinding this_with = (ItemGroupLocationMessageBinding) this.binding;
                GroupLocationViewHolder this$0 = (GroupLocationViewHolder) owner;

                vf.j_2.f(message, "$message");
                vf.j_2.f(this_with, "$this_with");
                vf.j_2.f(this$0, "this$0");
                // Same setup as kind 0; only the entity, binding, holder and map-loaded callback
                // types differ.
                LatLng position = new LatLng(message.latitude, message.longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13.0f));
                com.google.android.gms.maps.model.MarkerOptions markerPosition = new com.google.android.gms.maps.model.MarkerOptions();
                markerPosition.position(position);
                markerPosition.icon(BitmapDescriptorFactory.defaultMarker());
                googleMap.addMarker(markerPosition);
                googleMap.setBuildingsEnabled(false);
                googleMap.setIndoorEnabled(false);
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                googleMap.setOnMapLoadedCallback(new LocationMapCallback(googleMap, this_with, message, this$0));

                return;
            }
        }
    }
}
