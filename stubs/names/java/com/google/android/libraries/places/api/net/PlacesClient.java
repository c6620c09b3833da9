package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's client (see Places): autocomplete hands the query on to
 * android.location.Geocoder, inside the location bias when one is given. A prediction's place id
 * is its "latitude,longitude".
 */
public final class PlacesClient {
    private static final int MAX_RESULTS = 5;

    private final Geocoder geocoder;

    public PlacesClient(Context context) {
        this.geocoder = new Geocoder(context);
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        try {
            RectangularBounds bias = request.getLocationBias();
            List<Address> found = bias == null
                    ? geocoder.getFromLocationName(request.getQuery(), MAX_RESULTS)
                    : geocoder.getFromLocationName(request.getQuery(), MAX_RESULTS,
                            bias.getSouthwest().latitude, bias.getSouthwest().longitude,
                            bias.getNortheast().latitude, bias.getNortheast().longitude);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (found != null) {
                for (Address address : found) {
                    predictions.add(new AutocompletePrediction(address));
                }
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        } catch (IOException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }
}
