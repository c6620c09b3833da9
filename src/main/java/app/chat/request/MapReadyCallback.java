/*
 * Sets up a Google map once it is ready, for one of two screens: kind selects the branch and the
 * two Object fields are cast to that branch's types. Kind 0 prepares a fixed preview of a chat
 * location message by centring the camera at zoom 13, adding a default marker, turning off
 * buildings, indoor maps and every gesture, and registering a map-loaded callback. Any other kind
 * sets up the location picker: it stores the map on the fragment, adjusts the UI settings, shows
 * the initial location when one is given, and wires map clicks and info-window clicks.
 */
package app.chat.request;

import util.j_2;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.callback.DispatchCallback;
import app.ui.dispatch.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.eventstore.EventStoreCallback;
import app.location.Location2;
import app.message.Message;
import app.location.pick.PickLocationFragment;
import app.location.pick.PickLocationViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final int kind;
    /**
     * Holds the location message for kind 0 but the PickLocationFragment for other kinds, so its
     * name fits only the first branch.
     */
    public final Object payloadOb;

    /**
     * Holds the ChatRequestFragment for kind 0 but a nullable Location2 for other kinds.
     */
    public final Object fragmentOb;

    public MapReadyCallback(int kind, Object payloadOb, Object fragmentOb) {
        this.kind = kind;
        this.payloadOb = payloadOb;
        this.fragmentOb = fragmentOb;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        switch (kind) {
            case 0: {
                Message.LocationMessage point = (Message.LocationMessage) this.payloadOb;
                ChatRequestFragment contextFragment = (ChatRequestFragment) this.fragmentOb;
                ChatRequestFragment.ChatRequestCompanion companion = ChatRequestFragment.Companion;
                j_2.f(point, "$message");
                j_2.f(contextFragment, "this$0");
                LatLng center = new LatLng(point.latitude, point.longitude);
                float zoom = 13.0f;
                // moveCamera jumps straight to the point with no animation; zoom 13 is fixed.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                markerOptions.position(center);
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                googleMap.addMarker(markerOptions);
                googleMap.setBuildingsEnabled(false);
                googleMap.setIndoorEnabled(false);
                // With every gesture off, the preview cannot be panned or zoomed by the user.
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                // Later work is deferred until the map has finished loading; the callback gets the
                // map, the fragment and the message.
                googleMap.setOnMapLoadedCallback(new EventStoreCallback(googleMap, contextFragment, point, 6));
                return;
            }
            default: {
                PickLocationFragment fragment = (PickLocationFragment) this.payloadOb;
                Location2 location = (Location2) this.fragmentOb;
                PickLocationFragment.Companion companion2 = PickLocationFragment.Companion;
                j_2.f(fragment, "this$0");
                // Stored first, so the map is already set on the fragment before any of the
                // fragment's own map calls below.
                fragment.googleMap = googleMap;
                com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
                // A RemoteException from either UI settings call is rethrown unchecked as
                // RuntimeRemoteException, so onMapReady declares no checked exception.
                try {
                    ka.d_2.L(uiSettings);
                    com.google.android.gms.maps.UiSettings uiSettings2 = googleMap.getUiSettings();

                    try {
                        ka.d_2.a0(uiSettings2);

                        // With no location given, the camera and markers are left as the map
                        // starts.
                        if (location != null) {
                            fragment.moveCameraTo(location);
                            fragment.showLocationMarker(location);
                        }

                        final Dispatcher dispatcher = new Dispatcher(19, fragment);
                        // Map clicks go to the fragment and info-window clicks go to its view
                        // model.
                        googleMap.setOnMapClickListener(dispatcher);

                        final PickLocationViewModel viewModel = fragment.getViewModel();
                        DispatchCallback callback = new DispatchCallback(15, viewModel);
                        googleMap.setOnInfoWindowClickListener(callback);
                    } catch (RemoteException e) {
                        throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                    }
                } catch (RemoteException e2) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e2);
                }
            }
        }
    }
}
