/*
 * Fetches details for the picked place by its id and reports the outcome as a UI event: a mapped
 * error message on failure, or the details themselves on success.
 */
package app.location.search

import app.conversation.domain.PlaceDetailsUseCase
import app.either.Either
import app.place.PlaceItem

suspend fun SearchPlacesViewModel.selectPlaceItemCoroutine(placeItem: PlaceItem) {
    when(val placeDetails = getPlaceDetailsUseCase.execute(PlaceDetailsUseCase.PlaceDetailsParams(placeItem.id))) {
        is Either.Left -> {
            setUiEvent(UiEvent.ErrorUiEvent(
                errorResourceProvider.getErrorMessage(placeDetails.value)
            ))
        }
        is Either.Right -> {
            setUiEvent(UiEvent.PickedPlaceUiEvent(
                placeDetails.value
            ))
        }
    }
}
