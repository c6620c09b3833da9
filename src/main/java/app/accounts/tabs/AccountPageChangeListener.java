/*
 * Keeps the account tabs and the contacts view model in step with a ViewPager of account pages.
 * Each scroll step moves the tab indicator, and scroll positions are posted to the view model only
 * while the pager is moving. A page selection becomes the view model's account type. The scroll
 * state is recorded by onPageScrollStateChanged and read by onPageScrolled.
 */
package app.accounts.tabs;

import androidx.viewpager.widget.ViewPager;

import app.main.flow.MainFlowViewModel;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class AccountPageChangeListener implements ViewPager.OnPageChangeListener {

    public int scrollState;
    public final SearchContactsFragment fragment;

    @Override
    public final void onPageScrolled(final int position, final float tabX, final int positionOffsetPixels) {
        final SearchContactsFragment fragment = this.fragment;
        fragment.getBinding().tabLayout.setScrollPosition(position, tabX, true, true);
        // Scroll events are only forwarded while the pager is not idle
        if (this.scrollState == 0) {
            return;
        }
        this.fragment.getContactsViewModel().pageScrollEvents.post(new MainFlowViewModel.PageScrollData(position, tabX));
    }

    @Override
    public final void onPageScrollStateChanged(final int scrollState) {
        // ViewPager reports 0 for idle, 1 for dragging and 2 for settling.
        this.scrollState = scrollState;
    }

    @Override
    public final void onPageSelected(final int n) {
        final SearchContactsFragment fragment = this.fragment;
        // The page index is used as an AccountType ordinal, so pages must follow enum order; an
        // index past the enum's size throws.
        fragment.getContactsViewModel().setAccountType(AccountType.values()[n]);
    }

    public AccountPageChangeListener(final SearchContactsFragment fragment) {
        this.fragment = fragment;
    }
}
