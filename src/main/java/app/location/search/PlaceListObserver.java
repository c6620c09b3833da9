/*
 * Switches the search screen between an empty placeholder and the results list as the view model's
 * places LiveData changes. An empty list shows the placeholder and removes the list from the
 * layout. A non-empty list hides the placeholder, shows the list and hands the items to the
 * fragment's lazily created adapter.
 */
package app.location.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.chappme.chapp.android.databinding.SearchPlaceFragmentBinding;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places Observer
 */
final class PlaceListObserver<T> implements Observer {

    private final SearchPlacesFragment fragment;

    @Override //Observer
    public final void onChanged(Object value) {

        // A null value throws at isEmpty below.
        List places = (List) value;
        fragment.getClass();
        int state;
        if (places.isEmpty()) {

            state = 0;
        } else {

            if (!places.isEmpty()) {

                state = 1;
            } else {

                state = -1;
            }
        }
        SearchPlacesFragment fragment = this.fragment;
        if (state == 0) {

            SearchPlaceFragmentBinding binding = fragment.getBinding();
            {

                binding.placeHolder.show();
                RecyclerView recyclerView = binding.searchPlacesRv;
                {

                    Intrinsics.checkNotNullExpressionValue(recyclerView, "searchPlacesRv");
                    // 8 is View.GONE, so the hidden list takes no layout space. The adapter is not
                    // touched on this path, so it keeps its previous items.
                    recyclerView.setVisibility(8);
                }
            }
        } else if (state == 1) {

            fragment.getBinding().placeHolder.hide();
            RecyclerView recyclerView = fragment.getBinding().searchPlacesRv;
            {

                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchPlacesRv");
                // 0 is View.VISIBLE.
                recyclerView.setVisibility(0);
            }
            // Reading placesAdapter creates the adapter on first access. setItems passes the list
            // to the async differ, which was built with ItemDiffCallback in the fragment.
            AsyncListDifferDelegationAdapter placesAdapter = (AsyncListDifferDelegationAdapter)fragment.placesAdapter.getValue();
            {

                placesAdapter.setItems(places);
            }
        }
    }

    public PlaceListObserver(SearchPlacesFragment f) {
        this.fragment = f;
    }
}
