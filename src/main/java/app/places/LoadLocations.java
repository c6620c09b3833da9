/*
 * Use case that looks up a place without giving coordinates: it passes null for the position, a
 * fixed key string and the radius from the google_place_radius string resource. The typed execute
 * forwards to the base UseCase.execute, and doWork holds the repository call.
 */
package app.places;

import util.j_2;
import app.data.repository.PlaceRepository;
import app.resources.ResourceSource;
import app.usecase2.UseCase;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.either.Either;
import app.location.Location2;

public final class LoadLocations extends UseCase {

    public final PlaceRepository locationsRepository;
    public final ResourceSource resourceProvider;

    public LoadLocations(PlaceRepository locationsRepository, ResourceSource resourceProvider) {
        j_2.f(locationsRepository, "locationsRepository");
        j_2.f(resourceProvider, "resourceProvider");
        this.locationsRepository = locationsRepository;
        this.resourceProvider = resourceProvider;
    }

    /** UseCase.execute typed for its Kotlin callers, which read the place at the current location from the result. */
    public final Object execute(kotlin.Unit params, Continuation<? super Either<Exception, Location2>> completion) {
        return super.execute(params, (Continuation) completion);
    }

    @Override
    public final Object doWork(Object params, Continuation completion) {
        // The radius is passed as the resource string itself, not parsed into a number.
        return this.locationsRepository.fetchPlace(
                null,
                "YOUR_GOOGLE_API_KEY",
                (ResourceSource.Helper.getString(this.resourceProvider, R.string.google_place_radius)),
                completion
        );
    }
}
