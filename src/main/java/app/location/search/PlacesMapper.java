/*
 * Extracts listOfPlaces from each SearchViewState; SearchPlacesViewModel maps its states through
 * it to build the places LiveData.
 */
package app.location.search;

import androidx.arch.core.util.Function;

public final class PlacesMapper<I, O> implements Function {
    @Override
    public final Object apply(final Object viewState) {
        return ((SearchPlacesViewModel.SearchViewState) viewState).listOfPlaces;
    }
}
