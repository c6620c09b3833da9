/*
 * Keeps the tab strip and the account-type view model in step with the pager, whose page positions
 * are AccountType ordinals. Scroll offsets always move the tab indicator, but they reach
 * pageScrollEvents only while a drag or settle is under way. Selecting a page sets its account
 * type on the view model.
 */
package app.chat.search;

import androidx.viewpager.widget.ViewPager;

import app.main.flow.MainFlowViewModel;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class AccountTypePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Despite its name, this holds the last scroll state the pager reported, not a page position;
     * 0 means idle.
     */
    public int currentPosition;
    public final SearchChatPagerFragment fragment;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getBinding().tabLayout.setScrollPosition(position, positionOffset, true, true);
        // No scroll events are forwarded while the pager is idle
        if (currentPosition == 0) {
            return;
        }
        this.fragment.getViewModel().pageScrollEvents.setValue(new MainFlowViewModel.PageScrollData(position, positionOffset));
    }

    @Override
    public final void onPageSelected(int position) {
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getViewModel().setAccountType(AccountType.values()[position]);
    }

    public AccountTypePageChangeListener(SearchChatPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.currentPosition = state;
    }
}
