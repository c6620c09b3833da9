/*
 * Shows or removes the fragment's search content layout for each Boolean emitted: true sets 0
 * (View.VISIBLE) and false sets 8 (View.GONE).
 */
package app.chatsearch;

import android.view.View;

import androidx.lifecycle.Observer;

import util.j_2;

/**
 * Search layout visibility changes.
 */
public final class SearchVisibilityObserver<T> implements Observer {
    @Override
    public final void onChanged(Object it) {
        // A null emission throws NullPointerException on unboxing.
        boolean isVisible = (Boolean)it;
        SearchChatListFragment fragment = this.fragment;
        SearchChatListFragment.Companion companion = SearchChatListFragment.Companion;
        View searchLayout = fragment.getBinding5()
                .contentLayout;
        j_2.e(searchLayout, "binding.searchChatsRl");
        searchLayout.setVisibility(isVisible ? 0 : 8);
    }

    public SearchVisibilityObserver(SearchChatListFragment fragment) {
        this.fragment = fragment;
    }


    public final SearchChatListFragment fragment;
}
