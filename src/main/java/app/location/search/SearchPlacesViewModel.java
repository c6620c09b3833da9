/*
 * Holds the place-search screen state: a list of places and two flags, one for the clear button
 * and one for visibility. Actions go through reduce, which derives each new SearchViewState from
 * the current one with SearchViewState.copy and a keep-mask. Three LiveData fields each project
 * one field of BaseViewModel's state stream and drop repeats, so an observer hears of a change
 * only when that field's value changes. The collaborators and the starting location come in
 * through the constructor, which SearchPlacesViewModelFactory calls by reflection.
 */
package app.location.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.conversation.domain.PlaceDetailsUseCase;
import app.error.ErrorMessageSource;
import app.place.PlaceItem;
import app.places.SearchPlaces;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;
import text.StringUtils;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

public final class SearchPlacesViewModel extends BaseViewModel {
    public final LatLng location;
    public final DelegatingRouter flowRouter;
    /** flowRouter under the name SearchPlacesFragment reads. */
    public final DelegatingRouter router;
    public final SearchPlaces searchPlacesUseCase;
    public final PlaceDetailsUseCase getPlaceDetailsUseCase;
    public final ErrorMessageSource errorResourceProvider;
    // The search of the latest query; a newer query cancels it, so an older search ending later
    // can't replace the results.
    public Job searchJob;

    public final LiveData places;

    public final LiveData clearButtonVisible;

    public final LiveData isVisible;

    public SearchPlacesViewModel(
            final LatLng location,
            final DelegatingRouter flowRouter,
            final SearchPlaces searchPlacesUseCase,
            final PlaceDetailsUseCase getPlaceDetailsUseCase,
            final ErrorMessageSource errorResourceProvider) {
        // The initial state is the empty one: an empty list and both flags false.
        super(new SearchViewState(0));
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(searchPlacesUseCase, "searchPlacesUseCase");
        Intrinsics.checkNotNullParameter(getPlaceDetailsUseCase, "getPlaceDetailsUseCase");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        // location is the only argument that is not null-checked, so a null location is stored as
        // it is.
        this.location = location;
        this.flowRouter = flowRouter;
        this.router = flowRouter;
        this.searchPlacesUseCase = searchPlacesUseCase;
        this.getPlaceDetailsUseCase = getPlaceDetailsUseCase;
        this.errorResourceProvider = errorResourceProvider;
        // distinctUntilChanged compares with equals. A PlacesFound whose list equals the current
        // one leaves places silent, and two ShowClearButton actions in a row emit on
        // clearButtonVisible once.
        this.places = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new PlacesMapper<>()));
        this.clearButtonVisible = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new ClearButtonMapper<>()));
        this.isVisible = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new IsVisibleMapper<>()));
    }

    @Override
    public ViewState reduce(final ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        if (viewAction instanceof SearchViewAction.PlacesFound) {
            // Mask 6 sets bits 2 and 4, so both flags keep their current values and only the list
            // is replaced; a search result never shows or hides the clear button.
            return SearchViewState.copy((SearchViewState) getState(), ((SearchViewAction.PlacesFound) viewAction).listOfPlaces, false, false, 6);
        }
        if (viewAction instanceof SearchViewAction.ShowClearButton) {
            // Mask 1 keeps the current list, so the null argument is ignored, and sets both flags
            // true; the clear button and the visible flag change together.
            return SearchViewState.copy((SearchViewState) getState(), null, true, true, 1);
        }
        if (viewAction instanceof SearchViewAction.HideClearButton) {
            // Same mask as above, with both flags false; the places already found stay in the
            // state.
            return SearchViewState.copy((SearchViewState) getState(), null, false, false, 1);
        }
        // Any other action leaves the state as it is.
        return (SearchViewState) getState();
    }

    /**
     * Immutable screen state: all fields are final, and equality covers all three.
     */
    public static final class SearchViewState implements ViewState {
        public final List<PlaceItem> listOfPlaces;
        public final boolean visibleClearButton;
        public final boolean isVisible;

        public SearchViewState() {
            this(0);
        }

        /**
         * Whatever the int, this yields the empty state: an empty list and both flags false.
         */
        public SearchViewState(final int mask) {
            this(EmptyList.INSTANCE, false, false);
        }

        public SearchViewState(final List<PlaceItem> listOfPlaces, final boolean visibleClearButton, final boolean isVisible) {
            Intrinsics.checkNotNullParameter(listOfPlaces, "listOfPlaces");
            this.listOfPlaces = listOfPlaces;
            this.visibleClearButton = visibleClearButton;
            this.isVisible = isVisible;
        }

        // Set bits in mask keep the current state's value instead of the argument.
        public static SearchViewState copy(final SearchViewState state, List list, final boolean visibleClearButton, final boolean isVisible, final int mask) {
            // Example: copy(state, null, true, true, 1) takes state.listOfPlaces because bit 1 is
            // set, and takes true for both flags because bits 2 and 4 are clear. With bit 1 clear,
            // a null list fails the check below.
            if ((mask & 1) != 0) {
                list = state.listOfPlaces;
            }
            final boolean newVisibleClearButton = (mask & 2) != 0 ? state.visibleClearButton : visibleClearButton;
            final boolean newIsVisible = (mask & 4) != 0 ? state.isVisible : isVisible;
            Intrinsics.checkNotNullParameter(list, "listOfPlaces");
            return new SearchViewState(list, newVisibleClearButton, newIsVisible);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchViewState)) {
                return false;
            }
            final SearchViewState searchViewState = (SearchViewState) o;
            if (!Intrinsics.areEqual(this.listOfPlaces, searchViewState.listOfPlaces)) {
                return false;
            }
            if (this.visibleClearButton != searchViewState.visibleClearButton) {
                return false;
            }
            return this.isVisible == searchViewState.isVisible;
        }

        @Override
        public int hashCode() {
            // For list hash h and flags (true, false), the hash is (31h + 1) * 31 + 0 = 961h + 31,
            // which stays consistent with equals over the same three fields.
            int result = this.listOfPlaces.hashCode() * 31;
            result = (result + (this.visibleClearButton ? 1 : 0)) * 31;
            return result + (this.isVisible ? 1 : 0);
        }

        @Override
        public String toString() {
            return StringUtils.finish(new StringBuilder().append("ViewState(listOfPlaces=").append(this.listOfPlaces)
                    .append(", visibleClearButton=").append(this.visibleClearButton).append(", isVisible="), this.isVisible, ")");
        }
    }

    /**
     * These are the actions reduce accepts. reduce tests them with instanceof, so the two flag
     * actions are singletons without equals, and any instance of either one acts the same.
     */
    public abstract static class SearchViewAction implements ViewAction {
        public static final class PlacesFound extends SearchViewAction {
            public final List<PlaceItem> listOfPlaces;

            public PlacesFound(final List<PlaceItem> listOfPlaces) {
                super();
                Intrinsics.checkNotNullParameter(listOfPlaces, "listOfPlaces");
                this.listOfPlaces = listOfPlaces;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PlacesFound)) {
                    return false;
                }
                final PlacesFound placesFound = (PlacesFound) o;
                return Intrinsics.areEqual(this.listOfPlaces, placesFound.listOfPlaces);
            }

            @Override
            public int hashCode() {
                return this.listOfPlaces.hashCode();
            }

            @Override
            public String toString() {
                return StringUtils.concat("SearchViewAction(listOfPlaces=", this.listOfPlaces, ")");
            }
        }

        public static final class ShowClearButton extends SearchViewAction {
            public static final ShowClearButton INSTANCE = new ShowClearButton();
        }

        public static final class HideClearButton extends SearchViewAction {
            public static final HideClearButton INSTANCE = new HideClearButton();
        }
    }
}
