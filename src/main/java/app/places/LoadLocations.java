package app.places;

import app.data.repository.PlaceRepository;
import app.resources.ResourceSource;
import app.usecase2.UseCase;
import o.chappme.chapp.android.R;
import util.j_2;

public final class LoadLocations extends UseCase {

    public final PlaceRepository locationsRepository;
    public final ResourceSource resourceProvider;

    public LoadLocations(PlaceRepository locationsRepository, ResourceSource resourceProvider) {
        // Both dependencies are checked for null before they are stored.
        j_2.f(locationsRepository, "locationsRepository");
        j_2.f(resourceProvider, "resourceProvider");
        this.locationsRepository = locationsRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object doWork(Object params, mf.d_2 completion) {
        // Passes null as the location, so the repository gets no coordinates from this use case;
        // params is ignored. The radius is read from resources as a string on every call.
        return this.locationsRepository.fetchPlace(
                null,
                "YOUR_GOOGLE_API_KEY",
                (ResourceSource.Helper.getString(this.resourceProvider, R.string.google_place_radius)),
                completion
        );
    }
}
