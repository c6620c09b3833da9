/*
 * Reacts on the fragment to UI events posted by the picker's view model. A LocationSuccessResponse
 * centres the map on the location and drops a marker there, or defers both to the map-ready
 * callback while googleMap is unset. A PickLocationEvent puts the chosen location into a bundle
 * under the pick-location key, publishes it, and then leaves the screen. Any other event,
 * LocationFailureResponse included, falls through and only returns Unit.
 */
package app.location.pick;

import app.chat.request.MapReadyCallback;
import app.livedata.ValueHolder;
import app.location.Location2;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickLocationEventHandler extends Lambda<Unit> implements Function1<ValueHolder<?>, Unit> {
    public final PickLocationFragment fragment;

    public PickLocationEventHandler(PickLocationFragment pickLocationFragment) {
        // Arity 1 matches the single ValueHolder argument of Function1.
        super(1);
        this.fragment = pickLocationFragment;
    }

    @Override
    public Unit invoke(ValueHolder<?> v) {
        ValueHolder<?> event = v;
        boolean isSuccess = event instanceof LocationSuccessResponse;
        int mapReady = 0;
        if (isSuccess) {
            PickLocationFragment fragment = this.fragment;
            // moveCameraTo and showLocationMarker both throw while googleMap is null, so they are
            // called directly only when it is set.
            if (fragment.googleMap != null) {
                mapReady = 1;
            }

            if (mapReady == 1) {
                Location2 location = (Location2) ((LocationSuccessResponse) event).location;
                this.fragment.moveCameraTo(location);
                this.fragment.showLocationMarker(location);
            } else if (mapReady == 0) {
                Location2 location = ((LocationSuccessResponse) event).location;
                // Without a map yet, the location goes to a callback that getMapAsync runs once
                // the map is ready.
                fragment.getBinding().mapView.getMapAsync(new MapReadyCallback(1, fragment, location));
            }
        } else if (event instanceof PickLocationEvent) {
            PickLocationFragment fragment = this.fragment;
            Location2 location = (Location2) ((PickLocationEvent) event).location;
            // The same string is both bundle key and result key, so a receiver must listen for
            // exactly this string to get the location.
            androidx.activity.i_2.j(BundleKt.bundleOf(
                    new Pair<>("o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION",
                            location)), fragment,
                    "o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION");
            // Leaving after the result is published, through the view model's router.
            this.fragment.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
