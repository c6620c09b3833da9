package app.location2;

import app.data.repository.UserProfileRepository;
import location.GetCountriesUseCase;

/** The country list use case under the name SelectCountryFragment's injector builds it by. */
public final class LocationDataSource extends GetCountriesUseCase {
    public LocationDataSource(UserProfileRepository countriesRepository) {
        super(countriesRepository);
    }
}
