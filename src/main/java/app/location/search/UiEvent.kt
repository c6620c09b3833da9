package app.location.search

import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity

/** The search screen's UI events under the names SelectPlaceItemCoroutine makes them by. */
object UiEvent {
    fun ErrorUiEvent(message: String) = app.location.search.ErrorUiEvent(message)

    fun PickedPlaceUiEvent(placeDetail: PlaceDetailNetworkEntity) =
        app.location.search.PickedPlaceUiEvent(placeDetail)
}
