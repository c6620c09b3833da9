/*
 * Turns tab selection in the account TabLayout into the contacts view model's account type, using
 * the tab's position as the AccountType ordinal. Selecting and reselecting a tab act the same, and
 * a null tab falls back to ordinal 0.
 */
package app.accounts.tabs;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class AccountTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SearchContactsFragment fragment;

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
        final SearchContactsFragment fragment = this.fragment;
        fragment.getContactsViewModel().setAccountType(AccountType.values()[(tab != null) ? tab.getPosition() : 0]);
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        final SearchContactsFragment fragment = this.fragment;
        fragment.getContactsViewModel().setAccountType(AccountType.values()[(tab != null) ? tab.getPosition() : 0]);
    }

    /**
     * Nothing is done here, because the account type is set by the selection callback of the newly
     * chosen tab.
     */
    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    public AccountTabSelectedListener(final SearchContactsFragment fragment) {
        this.fragment = fragment;
    }
}
