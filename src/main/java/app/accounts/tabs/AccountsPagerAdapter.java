/*
 * Supplies one page per AccountType, in enum order. Page n is a new SearchContactListFragment
 * whose arguments carry AccountType n under a fixed key. Its title is that type's name resource,
 * read through the stored context.
 */
package app.accounts.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.contactpicker.SearchContactListFragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public AccountsPagerAdapter(final Context context, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final Fragment getItem(final int n) {
        final AccountType accountType = AccountType.values()[n];
        // FragmentPagerAdapter calls getItem only when it has no fragment for position n, so each
        // call builds a fresh fragment with its own bundle.
        final Fragment fragment = new SearchContactListFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.contacts.pick.forchats.search.list.ACCOUNT_TYPE",
                accountType)));
        return fragment;
    }

    @Override
    public final int getCount() {
        // The page count follows the enum, so a new AccountType adds a page and a title with no
        // other change here.
        return AccountType.values().length;
    }

    @Override
    public final CharSequence getPageTitle(final int n) {
        // Position n must be below the enum size, which holds for positions the pager asks about,
        // because getCount returns that size.
        final String string = this.context.getString(AccountType.values()[n].nameRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(Accoun\u2026lues()[position].nameRes)");
        return string;
    }
}
