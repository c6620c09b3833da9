/*
 * Shows chat search results on the fragment's binding. An empty list hides the results list and
 * shows the placeholder with the no-results title. A non-empty list hides the placeholder, shows
 * the list and submits the chats to the adapter.
 */
package app.chatsearch;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import chat.list.adapters.ChatListAdapter;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchChatListFragmentBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import util.j_2;

/**
 * Search result observer.
 */
public final class SearchResultsObserver<T> implements Observer {
    @Override
    public final void onChanged(Object t) {
        List searchedChats = (List)t;
        SearchChatListFragment fragment = this.fragment;
        SearchChatListFragment.Companion companion = SearchChatListFragment.Companion;
        boolean isEmpty = searchedChats.isEmpty();
        if (isEmpty == true) {
            View chatsList = fragment.getBinding5().chatsList;
            j_2.e(chatsList, "binding.searchChatsRv");
            // 8 is View.GONE, so the list takes no space while the placeholder is shown.
            chatsList.setVisibility(8);
            PlaceHolder placeholder = fragment.getBinding5().placeholder;
            placeholder.show();
            placeholder.setTitle(fragment.getString(R.string.no_results));
            placeholder.setActionButton("", false);
        } else if (isEmpty == false) {
            SearchChatListFragmentBinding binding = fragment.getBinding5();
            binding.placeholder.hide();
            View results = binding.chatsList;
            j_2.e(results, "searchChatsRv");
            // 0 is View.VISIBLE; the adapter behind adapterLazy is created on its first access if
            // it does not exist yet.
            results.setVisibility(0);
            ((ChatListAdapter)fragment.adapterLazy.getValue()).submitList(searchedChats);
        }
    }

    public SearchResultsObserver(SearchChatListFragment fragment) {
        this.fragment = fragment;
    }


    public final SearchChatListFragment fragment;
}
