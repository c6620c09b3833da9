package com.google.android.libraries.places.api.net;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Places SDK's client (see Places): autocomplete searches the run's own list of
 * places (PLACES, which a run fills) for the query in a place's name or address. Google's place
 * details web service, which the app asks for a picked place, is answered from the same list by
 * the stub server.
 */
public final class PlacesClient {
    private static final int MAX_RESULTS = 5;

    /** The run's own places. */
    public static final List<Place> PLACES = new CopyOnWriteArrayList<>();

    public PlacesClient(Context context) {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PLACES) {
            if (!query.isEmpty() && predictions.size() < MAX_RESULTS
                    && (place.name.toLowerCase(Locale.ROOT).contains(query)
                    || place.address.toLowerCase(Locale.ROOT).contains(query))) {
                predictions.add(new AutocompletePrediction(place.id, place.name, place.name + ", " + place.address));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** The place of the list with the id, or null. */
    public static Place place(String id) {
        for (Place place : PLACES) {
            if (place.id.equals(id)) {
                return place;
            }
        }
        return null;
    }

    /** One place of the run's list. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        public Place(String id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
