package app.chat.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import bundle.BundleUtils;

import chatsearch.SearchListChatFragment;

import lang.Pair;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.Intrinsics;

/**
 * AccountTypePagerAdapter
 *
 **/
public final class AccountTypePagerAdapter extends k0_2 {
    public final Context context;

    @Override
    public final CharSequence d(int position) {
        String string = this.context.getString(AccountType.values()[position].nameRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(Accoun\u2026lues()[position].nameRes)");
        return string;
    }

    @Override
    public final Fragment k(int position) {
        AccountType type = AccountType.values()[position];
        Intrinsics.checkNotNullParameter(type, "accountType");
        Fragment fragment = new SearchListChatFragment();
        fragment.setArguments(BundleUtils.bundleOf(new Pair<>("o.chappme.chapp.android.ui.main.chats.search.list.SearchListChatFragment.ACCOUNT_TYPE",
                type)));
        return fragment;
    }

    public AccountTypePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final int c() {
        return AccountType.values().length;
    }
}
