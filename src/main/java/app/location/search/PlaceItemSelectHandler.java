/*
 * Adapts SearchPlacesViewModel.selectPlaceItem into a one-argument function, so the places list
 * can report a tapped PlaceItem. The fragment's adapter passes it to PlaceDelegateInitializer.
 * Each invoke starts a SelectPlaceItemCoroutine in the view model's scope and returns Unit at
 * once.
 */
package app.location.search;

import app.place.PlaceItem;

import kotlin.Unit;

import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;
import function.UnaryFunction;

import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

/**
 * Forwards a selected PlaceItem to the view model.
 */
public final class PlaceItemSelectHandler extends FunctionReferenceAdapter  implements UnaryFunction {

    public PlaceItemSelectHandler(SearchPlacesViewModel viewModel) {

        // Arity 1, with the view model as the bound receiver that invoke reads back from
        // this.receiver.
        super(1, viewModel,
                SearchPlacesViewModel.class,
                "selectPlaceItem",
                "selectPlaceItem(Lo/chappme/chapp/android/ui/location/domain/entity/PlaceItem;)V",
                0);
    }

    @Override
    public Object invoke(Object item) {

        PlaceItem placeItem = (PlaceItem) item;
        // A null item fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(placeItem, "p0");
        SearchPlacesViewModel viewModel = (SearchPlacesViewModel) this.receiver;
        viewModel.getClass();
        //Select with Coroutine
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new SelectPlaceItemCoroutine(viewModel, placeItem, null), 3);

        return Unit.INSTANCE;
    }
}
