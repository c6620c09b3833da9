/*
 * Builds view models by reflection, passing the router and two location use cases it holds to a
 * public constructor with exactly those three parameter types. PickLocationFragment's
 * VmFactoryGetter supplies it to the view model lazy.
 */
package app.location.pick;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.places.LoadLocations;
import app.places.NearbyLocations;
import app.screen.DelegatingRouter;

public final class PlacePickerViewModelFactory implements ViewModelProvider.Factory {

    public final DelegatingRouter flowRouter;
    public final LoadLocations getCurrentLocationUseCase;
    public final NearbyLocations getPickedLocationUseCase;

    public PlacePickerViewModelFactory(@NonNull DelegatingRouter delegatingRouter, @NonNull LoadLocations loadCurrentLocations, @NonNull NearbyLocations loadInitialLocations) {
        this.flowRouter = delegatingRouter;
        this.getCurrentLocationUseCase = loadCurrentLocations;
        this.getPickedLocationUseCase = loadInitialLocations;
    }

	@SuppressWarnings("unchecked")
	@Override
	public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        try {
            Object newInstance = cls.getConstructor(DelegatingRouter.class, LoadLocations.class, NearbyLocations.class).newInstance(this.flowRouter, this.getCurrentLocationUseCase, this.getPickedLocationUseCase);
            // The unchecked cast holds because newInstance built an instance of cls.
            return (T) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
