/*
 * Use case that searches places by text near an optional position. Callers build SearchParams with
 * a query and a position. The typed execute forwards to the base UseCase.execute, and doWork hands
 * the query, position and fixed radius to the repository's search.
 */
package app.places;

import util.j_2;
import com.google.android.gms.maps.model.LatLng;

import app.data.repository.PlaceRepository;
import app.usecase2.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.List;
import app.either.Either;
import app.place.PlaceItem;

public final class SearchPlaces extends UseCase {

    public final PlaceRepository searchPlacesRepository;

    public SearchPlaces(PlaceRepository searchPlacesRepository) {
        j_2.f(searchPlacesRepository, "searchPlacesRepository");
        this.searchPlacesRepository = searchPlacesRepository;
    }

    /**
     * Search input whose equals, hashCode and toString cover the query, the position and the
     * radius.
     */
    public static final class SearchParams {
        public final String query;
        public final LatLng currentLatLng;
        public final double maxRadiusInMeters;

        public SearchParams(String query, LatLng currentLatLng) {
            j_2.f(query, "query");
            this.query = query;
            this.currentLatLng = currentLatLng;
            // Every search is capped at 2000 metres; the constructor takes no radius, so callers
            // cannot change it.
            this.maxRadiusInMeters = 2000.0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchParams)) {
                return false;
            }
            SearchParams other = (SearchParams) o;
            if (!j_2.a(query, other.query)) {
                return false;
            }
            if (!j_2.a(currentLatLng, other.currentLatLng)) {
                return false;
            }
            return Double.compare(maxRadiusInMeters, other.maxRadiusInMeters) == 0;
        }

        @Override
        public final int hashCode() {
            int result = query.hashCode() * 31;
            LatLng currentLatLng = this.currentLatLng;
            // A null currentLatLng contributes 0, so a search without a position can still be
            // hashed.
            int withLatLng = (result + (currentLatLng == null ? 0 : currentLatLng.hashCode())) * 31;
            long radiusBits = Double.doubleToLongBits(maxRadiusInMeters);
            // The radius is hashed the same way Double.hashCode does it, folding the 64 bits by
            // xor of the high and low halves.
            return withLatLng + (int) (radiusBits ^ radiusBits >>> 32);
        }

        @Override
        public final String toString() {
            return "Params(query=" + query + ", currentLatLng=" + currentLatLng + ", maxRadiusInMeters="
                    + maxRadiusInMeters + ")";
        }
    }

    /** UseCase.execute typed for its Kotlin callers, which read the found places from the result. */
    public final Object execute(SearchParams params, Continuation<? super Either<Exception, List<PlaceItem>>> completion) {
        return super.execute(params, (Continuation) completion);
    }

    @Override
    public final Object doWork(Object params, Continuation completion) {
        SearchParams searchParams = (SearchParams) params;
        // The cast requires SearchParams; all three fields go straight to the repository, the
        // radius always being 2000.0.
        return this.searchPlacesRepository.searchPlaces(searchParams.query, searchParams.currentLatLng, searchParams.maxRadiusInMeters, completion);
    }
}
