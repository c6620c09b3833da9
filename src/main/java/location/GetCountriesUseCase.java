package location;

import java.util.List;

import app.contact.Country;
import app.data.repository.UserProfileRepository;
import app.usecase2.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the countries the phone-number screens offer (the country picker's list), from the
 * countries repository.
 */
public class GetCountriesUseCase extends UseCase<Unit, List<Country>> {
    public final UserProfileRepository countriesRepository;

    public GetCountriesUseCase(UserProfileRepository countriesRepository) {
        Intrinsics.checkNotNullParameter(countriesRepository, "countriesRepository");
        this.countriesRepository = countriesRepository;
    }

    @Override
    public Object doWork(Unit params, Continuation<? super List<Country>> continuation) {
        return countriesRepository.loadDefaults(continuation);
    }
}
