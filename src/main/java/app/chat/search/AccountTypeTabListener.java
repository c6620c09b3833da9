package app.chat.search;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * AccountTypeTabListener
 *
 **/
public final class AccountTypeTabListener implements TabLayout.d_2 {
    public final SearchChatPagerFragment fragment;

    @Override
    public final void b(TabLayout.g_2 tab) {
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getViewModel().setAccountType(AccountType.values()[tab != null ? tab.d : 0]);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getViewModel().setAccountType(AccountType.values()[tab != null ? tab.d : 0]);
    }

    public AccountTypeTabListener(SearchChatPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d() {}
}
