/*
 * Holds the picker's router, two location use cases and the last known current location, and
 * passes location responses to the screen as UI events that PickLocationFragment's handler
 * consumes. Its State carries no fields.
 */
package app.location.pick;

import androidx.annotation.NonNull;

import app.location.Location2;
import app.places.LoadLocations;
import app.places.NearbyLocations;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.ViewState;
import app.livedata.ValueHolder;

public final class PickLocationViewModel extends BaseViewModel<PickLocationViewModel.State, app.ui3.ViewAction> {
	/**
	 * Read by the search menu action to seed the search; null sends no position.
	 */
	public Location2 currentLocation;
    @NonNull
	public final DelegatingRouter flowRouter;
    public final LoadLocations getCurrentLocationUseCase;
    public final NearbyLocations getPickedLocationUseCase;

    public PickLocationViewModel(@NonNull DelegatingRouter flowRouter,
                                 @NonNull LoadLocations getCurrentLocationUseCase,
                                 @NonNull NearbyLocations getPickedLocationUseCase) {
        // The base view model starts from an empty State, as this screen keeps nothing in it.
        super(new State());
        this.flowRouter = flowRouter;
        this.getCurrentLocationUseCase = getCurrentLocationUseCase;
        this.getPickedLocationUseCase = getPickedLocationUseCase;
    }

    /** Posts a location response (success or failure) to the screen from any thread. */
    public final void postResponse(ValueHolder<?> response) {
        postUiEvent(response);
    }

    public static final class State implements ViewState {
    }

}
