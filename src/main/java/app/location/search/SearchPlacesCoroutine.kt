/*
 * Searches places matching the query near the view model's location, and sends any places found to
 * the view as an action.
 */
package app.location.search

import app.either.Either
import app.places.SearchPlaces

suspend fun SearchPlacesViewModel.searchPlacesCoroutine(query: String) {
    when(val places = searchPlacesUseCase.execute(SearchPlaces.SearchParams(query, location))) {
        is Either.Left -> Unit // Errors are ignored
        is Either.Right ->
            sendAction(SearchPlacesViewModel.SearchViewAction.PlacesFound(places.value))
    }
}
