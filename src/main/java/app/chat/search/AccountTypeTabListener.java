/*
 * Turns tab taps into account-type changes on the view model. Selecting or reselecting tab n sets
 * AccountType.values()[n], a null tab falls back to the first constant, and unselecting does
 * nothing.
 */
package app.chat.search;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * AccountTypeTabListener
 *
 **/
public final class AccountTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchChatPagerFragment fragment;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        SearchChatPagerFragment fragment = this.fragment;
        // Reselecting repeats the selection, so the view model receives the type again even though
        // the tab did not change.
        fragment.getViewModel().setAccountType(AccountType.values()[tab != null ? tab.getPosition() : 0]);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getViewModel().setAccountType(AccountType.values()[tab != null ? tab.getPosition() : 0]);
    }

    public AccountTypeTabListener(SearchChatPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
