/*
 * Reports whether location is available. The background step reads provider state from the
 * service's LocationManager and answers TRUE at once when both providers are on; otherwise it
 * defers to the place repository's suspending check. execute runs that step through the shared
 * UseCase wrapper.
 */
package app.auth.usecase;

import android.location.LocationManager;

import app.chat.LocationService;
import app.data.repository.PlaceRepository;
import app.usecase2.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationAvailabilityUseCase extends UseCase {
   public final LocationService locationService;
   public final PlaceRepository locationsRepository;

   public LocationAvailabilityUseCase(LocationService locationService, PlaceRepository locationsRepository) {
      super();
      this.locationService = locationService;
      this.locationsRepository = locationsRepository;
   }

   // Asks the repository only when the GPS and network providers are not both enabled.
   @Override
   public final Object executeOnBackground(Object params, Continuation continuation) {
      LocationManager manager = this.locationService.getLocationManager();
      // A null manager leaves providersEnabled null. That fails the TRUE comparison below, so it
      // also ends in the repository call.
      Boolean providersEnabled = manager != null
            ? Boolean.valueOf(manager.isProviderEnabled("gps") && manager.isProviderEnabled("network")) : null;
      Object enabled = Boolean.TRUE;
      // Example: gps on and network off gives FALSE, so the repository decides. Both on returns
      // TRUE without suspending.
      return !Intrinsics.areEqual(providersEnabled, enabled) ? this.locationsRepository.isLocationEnabled(continuation) : enabled;
   }

   /** execute with the result type the phone screen reads: whether location is on. */
   public final Object execute(kotlin.Unit params, Continuation<? super app.either.Either<Exception, Boolean>> continuation) {
      return UseCase.Companion.execute(this, params, continuation);
   }
}
