/*
 * Renders a SearchContactsViewModel.ViewState into the fragment's views. isVisible toggles the
 * searchContactsRl container, and the contact list decides between results and a placeholder. An
 * empty list hides searchContactsRv and shows the placeholder titled with the no-results string. A
 * non-empty list hides the placeholder, shows searchContactsRv and gives the adapter the contacts.
 */
package app.contactpicker;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchContactListFragmentBinding;

import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchStateHandler extends Lambda implements Function1 {
    public final SearchContactListFragment fragment;

    public SearchStateHandler(SearchContactListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchContactsViewModel.ViewState viewState = (SearchContactsViewModel.ViewState) obj;
        j_2.f(viewState, "state");
        SearchContactListFragment searchContactListFragment = this.fragment;
        View searchContactsRl = searchContactListFragment.getBinding().searchContactsRl;
        j_2.e(searchContactsRl, "binding.searchContactsRl");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden container takes no layout space.
        searchContactsRl.setVisibility(viewState.isVisible ? 0 : 8);
        // An empty list, including the initial state's, gets the no-results placeholder.
        if (viewState.contacts.isEmpty()) {
            SearchContactListFragmentBinding binding = searchContactListFragment.getBinding();
            View searchContactsRv = binding.searchContactsRv;
            j_2.e(searchContactsRv, "searchContactsRv");
            searchContactsRv.setVisibility(8);
            PlaceHolder placeHolder = binding.placeholder;
            placeHolder.show();
            String string = searchContactListFragment.getString(R.string.no_results);
            j_2.e(string, "getString(R.string.no_results)");
            placeHolder.setTitle(string);
            placeHolder.setActionButton("", false);
        } else if (!viewState.contacts.isEmpty()) {
            List<Object> contacts = viewState.contacts;
            SearchContactListFragmentBinding binding = searchContactListFragment.getBinding();
            binding.placeholder.hide();
            View searchContactsRv = binding.searchContactsRv;
            j_2.e(searchContactsRv, "searchContactsRv");
            searchContactsRv.setVisibility(0);
            ListDelegationAdapter contactsAdapter = (ListDelegationAdapter) searchContactListFragment.adapter.getValue();
            // notifyDataSetChanged then rebinds every row, since nothing here works out which
            // items changed.
            contactsAdapter.setItems(contacts);
            ((ListDelegationAdapter) searchContactListFragment.adapter.getValue()).notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
