/*
 * Pages sharing lists by account type. Each position indexes AccountType.values(), and the page is
 * a SharingListFragment that gets that type and the shared data as arguments. The tab title comes
 * from the type's name resource. Count, item and title all read the same enum order, so a position
 * means the same type in all three.
 */
package app.sharing.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.sharing2.SharingListFragment;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import sharing.SharedData;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class SharingPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    public final SharedData sharedData;

    public SharingPagerAdapter(Context context, SharedData sharedData, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.sharedData = sharedData;
    }

    // Page count: one page per account type.
    @Override public int getCount() {
        // Adding or reordering AccountType constants changes the pages and their order directly.
        return AccountType.values().length;
    }

    // Page fragment for the account type at the position.
    @Override public Fragment getItem(int position) {
        // Position must lie in 0..count-1; e.g. position 1 picks the second declared AccountType,
        // and an out-of-range value throws ArrayIndexOutOfBoundsException.
        AccountType accountType = AccountType.values()[position];
        SharingListFragment.Companion companion = SharingListFragment.Companion;
        SharedData sharedData = this.sharedData;
        companion.getClass();
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(sharedData, "sharedData");
        Fragment f = new SharingListFragment();
        // bundleOf stores each pair under its key string, and every page receives the same
        // SharedData instance.
        f.setArguments(BundleKt.bundleOf(
            new Pair<String, AccountType>("o.chappme.chapp.android.ui.conversation.share.list.ACCOUNT_TYPE", accountType),
            new Pair<String, SharedData>("o.chappme.chapp.android.ui.conversation.share.list.SHARED_DATA", sharedData)
        ));
        return f;
    }

    // Page title from the account type's name resource.
    @Override public CharSequence getPageTitle(int position) {
        // getPageTitle uses the same enum index as getItem, so a tab's title names the type its
        // page lists.
        String title = context.getString(AccountType.values()[position].nameRes);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(Accoun\u2026lues()[position].nameRes)");
        return title;
    }

}
