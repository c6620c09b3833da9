package app.conversation.domain;

import app.data.repository.PlaceRepository;
import app.resources.ResourceSource;
import app.usecase2.UseCase;
import kotlin.coroutines.Continuation;
import app.either.Either;
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches details for one place through the repository. The params object must be a
 * PlaceDetailsParams, or the cast in doWork throws.
 */
public final class PlaceDetailsUseCase extends UseCase {
    public final PlaceRepository searchPlacesRepository;
    public final ResourceSource resourceProvider;

    public PlaceDetailsUseCase(PlaceRepository searchPlacesRepository, ResourceSource resourceProvider) {
        Intrinsics.checkNotNullParameter(searchPlacesRepository, "searchPlacesRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.searchPlacesRepository = searchPlacesRepository;
        this.resourceProvider = resourceProvider;
    }

    /** UseCase.execute typed for its Kotlin callers, which read the place details from the result. */
    public final Object execute(PlaceDetailsParams params, Continuation<? super Either<Exception, PlaceDetailNetworkEntity>> completion) {
        return super.execute(params, (Continuation) completion);
    }

    @Override
    public Object doWork(Object object, Continuation continuation) {
        // The place id goes out with a fixed key string and a string read from the resource
        // source, and the repository's result is returned unchanged.
        return searchPlacesRepository.fetchPlaceDetails(
                ((PlaceDetailsParams) object).placeId,
                "YOUR_API_KEY",
                // string resource id
                ResourceSource.Helper.getString(resourceProvider, 2131886384),
                continuation
        );
    }

    /**
     * Value holder keyed only by placeId, so two params with the same id are equal and hash alike.
     */
    public static final class PlaceDetailsParams {
        public final String placeId;

        public PlaceDetailsParams(String placeId) {
            // A null id is refused here, which lets hashCode call placeId.hashCode() with no null
            // check.
            Intrinsics.checkNotNullParameter(placeId, "placeId");
            this.placeId = placeId;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof PlaceDetailsParams)) {
                return false;
            }

            PlaceDetailsParams that = (PlaceDetailsParams) other;
            if (!Intrinsics.areEqual(placeId, that.placeId)) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            return ((placeId.hashCode()));
        }

        public final String toString() {
            return StringUtils.concat("Params(placeId=", placeId, ")");
        }
    }
}
