/*
 * Renders each search view state into the fragment's views. The results layout follows isVisible,
 * and the contact list decides between showing the list with its header or a no-results
 * placeholder.
 */
package app.groupsearch;

import android.view.View;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchGroupLayoutBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ViewStateObserver extends Lambda implements Function1 {
    public final SearchGroupFragment fragment;

    public ViewStateObserver(SearchGroupFragment searchGroupFragment) {
        super(1);
        this.fragment = searchGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchGroupViewModel.ViewState viewState = (SearchGroupViewModel.ViewState) obj;

        j_2.f(viewState, "state");
        SearchGroupFragment searchGroupFragment = this.fragment;
        SearchGroupFragment.Companion companion = SearchGroupFragment.Companion;

        View contactsLayout = searchGroupFragment.getBinding().searchGroupContactsRl;
        j_2.e(contactsLayout, "binding.searchGroupContactsRl");
        // Example: after SearchCleared the state keeps its contacts but isVisible is false, so the
        // whole results layout goes away while the list keeps its old items.
        contactsLayout.setVisibility(viewState.isVisible ? View.VISIBLE : View.GONE);
        // The header text is set on every state, including empty ones where the header is then
        // hidden.
        this.fragment.getBinding().searchGroupContactsHeaderTitle.setText(this.fragment.getString(R.string.personal_contacts_title));
        boolean isEmpty = viewState.contacts.isEmpty();
        // An empty list, including the initial state, hides the list and header and shows the
        // placeholder titled with the no-results string.
        if (isEmpty == true) {
            SearchGroupFragment searchGroupFragment2 = this.fragment;
            SearchGroupLayoutBinding binding = searchGroupFragment2.getBinding();
            View contactsList = binding.searchGroupContactsRv;
            j_2.e(contactsList, "searchGroupContactsRv");
            contactsList.setVisibility(View.GONE);
            View headerTitle = binding.searchGroupContactsHeaderTitle;
            j_2.e(headerTitle, "searchGroupContactsHeaderTitle");
            headerTitle.setVisibility(View.GONE);

            PlaceHolder placeholder = binding.searchGroupContactsPlaceholder;
            placeholder.setVisibility(View.VISIBLE);
            String noResults = searchGroupFragment2.getString(R.string.no_results);
            j_2.e(noResults, "getString(R.string.no_results)");
            placeholder.setTitle(noResults);
            placeholder.setActionButton("", false);
        } else if (isEmpty == false) {

            // A non-empty list swaps the placeholder for the list and header, then gives the items
            // to the adapter. setItems lets AsyncListDiffer compute the changes against the
            // previous list in the background before applying them.
            SearchGroupFragment searchGroupFragment3 = this.fragment;
            List contacts = viewState.contacts;
            SearchGroupLayoutBinding binding = searchGroupFragment3.getBinding();
            View placeholder2 = binding.searchGroupContactsPlaceholder;
            j_2.e(placeholder2, "searchGroupContactsPlaceholder");
            placeholder2.setVisibility(View.GONE);
            View contactsList2 = binding.searchGroupContactsRv;
            j_2.e(contactsList2, "searchGroupContactsRv");
            contactsList2.setVisibility(View.VISIBLE);
            View headerTitle2 = binding.searchGroupContactsHeaderTitle;
            j_2.e(headerTitle2, "searchGroupContactsHeaderTitle");
            headerTitle2.setVisibility(View.VISIBLE);
            ((com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter) searchGroupFragment3.adapterLazy.getValue()).setItems(contacts);
        }
        return Unit.INSTANCE;
    }
}
