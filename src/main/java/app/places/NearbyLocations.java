/*
 * Use case that looks up the place at given coordinates. Callers wrap a latitude and longitude
 * pair in LatLngParams. The typed execute forwards to the base UseCase.execute, and doWork passes
 * the pair, a fixed key string and the radius from the google_place_radius resource to the
 * repository.
 */
package app.places;

import util.j_2;
import app.data.repository.PlaceRepository;
import app.resources.ResourceSource;
import app.usecase2.UseCase;
import kotlin.Pair;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.either.Either;
import app.location.Location2;

public final class NearbyLocations extends UseCase {

    public final PlaceRepository locationsRepository;
    public final ResourceSource resourceProvider;

    public NearbyLocations(PlaceRepository locationsRepository, ResourceSource resourceProvider) {
        j_2.f(locationsRepository, "locationsRepository");
        j_2.f(resourceProvider, "resourceProvider");
        this.locationsRepository = locationsRepository;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Input for this use case: one latitude and longitude pair. Equality and hash follow the pair,
     * so equal coordinates give equal params.
     */
    public static final class LatLngParams {
        public final Pair<Double, Double> latLng;

        public LatLngParams(Pair<Double, Double> latLng) {
            this.latLng = latLng;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LatLngParams)) {
                return false;
            }
            LatLngParams other = (LatLngParams) o;
            if (!j_2.a(latLng, other.latLng)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return latLng.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(latLng=" + latLng + ")";
        }
    }

    /** UseCase.execute typed for its Kotlin callers, which read the place at the picked point from the result. */
    public final Object execute(LatLngParams params, Continuation<? super Either<Exception, Location2>> completion) {
        return super.execute(params, (Continuation) completion);
    }

    @Override
    public final Object doWork(Object params, Continuation completion) {
        // Callers must pass LatLngParams; any other type makes this cast throw ClassCastException.
        LatLngParams latLngParams = (LatLngParams) params;
        // Unlike LoadLocations, the given coordinates go in the first argument rather than null.
        return this.locationsRepository.fetchPlace(
                latLngParams.latLng,
                "YOUR_GOOGLE_API_KEY",
                (ResourceSource.Helper.getString(this.resourceProvider, R.string.google_place_radius)),
                completion
                );
    }
}
