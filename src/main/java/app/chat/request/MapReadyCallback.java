package app.chat.request;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.callback.DispatchCallback;
import app.ui.dispatch.Dispatcher;
import ea.e5_2;
import app.eventstore.EventStoreCallback;
import app.location.Location2;
import messages.ChatMessage;
import app.location.pick.PickLocationFragment;
import app.location.pick.PickLocationViewModel;
import util.j_2;

/**
 * kind 0 shows a message's location in ChatRequestFragment. Any other kind sets up
 * PickLocationFragment. The two payload fields swap roles between these cases.
 */
public final class MapReadyCallback implements ja.d_2 {
    public final int kind;
    public final Object payloadOb;

    public final Object fragmentOb;

    public MapReadyCallback(int kind, Object payloadOb, Object fragmentOb) {
        this.kind = kind;
        this.payloadOb = payloadOb;
        this.fragmentOb = fragmentOb;
    }

    @Override
    public final void a(ja.b_2 googleMap) {
        switch (kind) {
            case 0: {
                ChatMessage.LocationMessage point = (ChatMessage.LocationMessage) this.payloadOb;
                ChatRequestFragment contextFragment = (ChatRequestFragment) this.fragmentOb;
                ChatRequestFragment.ChatRequestCompanion companion = ChatRequestFragment.Companion;
                j_2.f(point, "$message");
                j_2.f(contextFragment, "this$0");
                LatLng center = new LatLng(point.latitude, point.longitude);
                // The zoom is fixed, and the camera centres on the message's coordinates with a
                // marker there.
                float zoom = 13.0f;
                googleMap.c(d6.b_2.m(center, zoom));
                la.b_2 markerOptions = new la.b_2();
                markerOptions.t = center;
                markerOptions.w = e5_2.p();
                googleMap.a(markerOptions);
                googleMap.d();
                googleMap.e();
                googleMap.b().m();
                googleMap.f(new EventStoreCallback(googleMap, contextFragment, point, 6));
                return;
            }
            default: {
                // For this case payloadOb holds the fragment and fragmentOb holds the nullable
                // starting location.
                PickLocationFragment fragment = (PickLocationFragment) this.payloadOb;
                Location2 location = (Location2) this.fragmentOb;
                PickLocationFragment.Companion companion2 = PickLocationFragment.Companion;
                j_2.f(fragment, "this$0");
                // Assigned before the settings calls, so the fragment keeps the map even if a
                // later call throws.
                fragment.googleMap = googleMap;
                z0.c_2 uiSettings = googleMap.b();
                try {
                    ((ka.d_2) uiSettings.t).L();
                    z0.c_2 uiSettings2 = googleMap.b();

                    try {
                        ((ka.d_2) uiSettings2.t).a0();

                        // With no starting location, the map is set up without moving the camera
                        // or adding a marker.
                        if (location != null) {
                            fragment.moveCameraTo(location);
                            fragment.showLocationMarker(location);
                        }

                        final Dispatcher dispatcher = new Dispatcher(19, fragment);
                        googleMap.a.r0(new ja.i_2(dispatcher));

                        final PickLocationViewModel viewModel = fragment.getViewModel();
                        DispatchCallback callback = new DispatchCallback(15, viewModel);
                        googleMap.a.K(new ja.m_2(callback));
                    } catch (RemoteException e) {
                        // RemoteException is checked and a() declares none, so each one is
                        // rethrown wrapped.
                        throw new h2.j_2(e);
                    }
                } catch (RemoteException e2) {
                    throw new h2.j_2(e2);
                }
            }
        }
    }
}
