package app.contactpicker;

import android.view.View;

import adapter.ContactsAdapter;

import java.util.List;

import jf.r_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchContactListFragmentBinding;

import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import function.l_2;

import util.j_2;
import util.k_2;

public final class SearchStateHandler extends k_2 implements l_2 {
    public final SearchContactListFragment fragment;

    public SearchStateHandler(SearchContactListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object obj) {
        SearchContactsViewModel.ViewState viewState = (SearchContactsViewModel.ViewState) obj;
        j_2.f(viewState, "state");
        SearchContactListFragment searchContactListFragment = this.fragment;
        // Container visibility is applied for every state, before the list or placeholder is
        // chosen.
        View searchContactsRl = searchContactListFragment.getBinding().searchContactsRl;
        j_2.e(searchContactsRl, "binding.searchContactsRl");
        // isVisible is true after Searching and false after ClearSearch; results leave it
        // unchanged, as set in reduce.
        searchContactsRl.setVisibility(viewState.isVisible ? 0 : 8);
        // An empty contact list hides the list and shows the placeholder with the no-results
        // title.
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
            ContactsAdapter contactsAdapter = (ContactsAdapter) searchContactListFragment.adapter.getValue();
            // The list is replaced by reference and then fully redrawn, so the adapter holds the
            // state's own list.
            contactsAdapter.items = contacts;
            ((ContactsAdapter) searchContactListFragment.adapter.getValue()).notifyDataSetChanged();
        }
        return r_2.a;
    }
}
