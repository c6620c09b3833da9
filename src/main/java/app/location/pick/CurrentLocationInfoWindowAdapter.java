/*
 * Builds the custom bubble shown above a map marker: when the map asks for an info window, a view
 * is inflated from a layout binding and filled with the marker's title. Under the maps API,
 * getInfoContents is consulted only when getInfoWindow returns null.
 */
package app.location.pick;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import o.chappme.chapp.android.databinding.CustomCurrentLocationInfoWindowBinding;

public final class CurrentLocationInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final ViewGroup container;

    public CurrentLocationInfoWindowAdapter(ConstraintLayout container) {
        this.container = container;
    }

    @Override
    public LinearLayoutCompat getInfoWindow(@NonNull Marker marker) {
        // The container supplies the context and layout parameters; false keeps the view
        // unattached, because the map takes the returned view and draws it itself.
        CustomCurrentLocationInfoWindowBinding viewBinding = CustomCurrentLocationInfoWindowBinding
                .inflate(
                        LayoutInflater.from(container.getContext()),
                        container,
                        false
                );
        viewBinding.titleLocation.setText(marker.getTitle());
        return viewBinding.rootView;
    }

    @Override
    public android.view.View getInfoContents(Marker marker) {
        // Returning null leaves content to the maps API's default handling.
        return null;

    }
}
