/*
 * A one-argument callback that moves the fragment's view pager to the page whose index equals the
 * given AccountType's ordinal, returning Unit as Kotlin function types expect.
 */
package app.accounts.tabs;

import kotlin.Unit;

import function.UnaryFunction;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Lambda;

public final class AccountTypeSelectedHandler extends Lambda implements UnaryFunction {

    public final SearchContactsFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final AccountType accountType = (AccountType) o;
        final SearchContactsFragment fragment = this.fragment;
        fragment.getBinding().viewPager.setCurrentItem(accountType.ordinal());
        return Unit.INSTANCE;
    }

    public AccountTypeSelectedHandler(final SearchContactsFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
