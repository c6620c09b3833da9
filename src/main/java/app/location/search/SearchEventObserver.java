/*
 * Handles one-off UI events from the search view model. An error event shows its message through
 * the fragment's message controller. A picked-place event packs the place into a result bundle and
 * leaves the screen. Any other event type has no effect. The fragment registers this handler
 * through observeUiEvents in onViewCreated.
 */
package app.location.search;

import android.os.Bundle;

import app.livedata.ValueHolder;
import messages.MessageHelper;

import kotlin.Pair;
import kotlin.Unit;

import app.location.Location2;
import androidx.core.os.BundleKt;

import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import function.UnaryFunction;

/**
 * Search Event (Error, Selected) Observer
 */
final class SearchEventObserver extends Lambda implements UnaryFunction {

    private final SearchPlacesFragment fragment;

    @Override //UnaryFunction
    public Object invoke(Object value) {

        ValueHolder item = (ValueHolder) value;
        Intrinsics.checkNotNullParameter(item, "event");
        if (item instanceof ErrorUiEvent) {

            MessageHelper.showMessage(fragment.getMessageController(), ((ErrorUiEvent) item).message);
        } else if (item instanceof PickedPlaceUiEvent) {

            PlaceDetailNetworkEntity placeDetail = ((PickedPlaceUiEvent) item).placeDetail;
            // The picked detail becomes a Location2 built from address, name, latitude and
            // longitude in that order. It is the single entry of the bundle, under the
            // search-place argument key.
            Pair pair = new Pair("o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.ARG_SEARCH_PLACE",
                    new Location2(placeDetail.address,
                            placeDetail.name,
                            placeDetail.latitude,
                            placeDetail.longitude));
            Bundle bundle = BundleKt.bundleOf(new Pair[]{pair});
            String resultKey = "o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.RESULT_SEARCH_PLACE";
            SearchPlacesFragment fragment = this.fragment;
            androidx.activity.i_2.j(bundle, fragment, resultKey);
            // The bundle is passed on together with resultKey before onBackPressed hides the
            // keyboard and calls router.exit.
            fragment.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public SearchEventObserver(SearchPlacesFragment f) {
        super(1);
        this.fragment = f;
    }
}
