/*
 * Moves the search pager to the page of a given AccountType, using the constant's ordinal as the
 * page index, the same mapping the adapter and page listeners use; the Unit result carries
 * nothing.
 */
package app.chat.search;

import function.UnaryFunction;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Lambda;

/**
 * AccountTypeSelectedFunction
 *
 **/
public final class AccountTypeSelectedFunction extends Lambda implements UnaryFunction {
    public final SearchChatPagerFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AccountType type = (AccountType) value;
        SearchChatPagerFragment fragment = this.fragment;
        fragment.getBinding().viewPager.setCurrentItem(type.ordinal());
        return Unit.INSTANCE;
    }

    public AccountTypeSelectedFunction(SearchChatPagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
