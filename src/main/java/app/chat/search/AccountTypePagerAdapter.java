/*
 * Supplies one pager page per AccountType constant, in declaration order, so position i always
 * stands for AccountType.values()[i]. Each page title is read from that constant's nameRes string.
 * Each page is a new SearchChatListFragment that carries the constant in its arguments.
 */
package app.chat.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.core.os.BundleKt;

import app.chatsearch.SearchChatListFragment;

import kotlin.Pair;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

/**
 * AccountTypePagerAdapter
 *
 **/
public final class AccountTypePagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Override
    public final CharSequence getPageTitle(int position) {
        String string = this.context.getString(AccountType.values()[position].nameRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(Accoun\u2026lues()[position].nameRes)");
        return string;
    }

    @Override
    public final Fragment getItem(int position) {
        // getItem runs only when the fragment manager holds no fragment for this position yet. The
        // type travels in the arguments bundle under the long key below, and any reader must use
        // exactly the same string.
        AccountType type = AccountType.values()[position];
        Intrinsics.checkNotNullParameter(type, "accountType");
        Fragment fragment = new SearchChatListFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.chats.search.list.SearchListChatFragment.ACCOUNT_TYPE",
                type)));
        return fragment;
    }

    public AccountTypePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return AccountType.values().length;
    }
}
