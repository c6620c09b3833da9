/*
 * Backs a pager with one ContactsFragment per AccountType constant. The enum's declaration order
 * is the page order, so getCount, getItem and getPageTitle all index the same values() array and
 * stay aligned.
 */
package app.accounts.picker;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import contacts.details.ContactsFragment;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import util.j_2;

/** One contacts page per account type. */
public final class AccountTypePagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public AccountTypePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    // Number of pages
    @Override
    public final int getCount() {
        return AccountType.values().length;
    }

    // Fragment shown on the given page
    @Override
    public final Fragment getItem(int position) {
        ContactsFragment.Companion companion = ContactsFragment.Companion;
        // Position is used directly as the ordinal, so it must lie in 0 to getCount() - 1, which
        // the pager keeps to. Reordering the enum reorders the pages.
        AccountType accountType = AccountType.values()[position];
        return ContactsFragment.Companion.newInstance(accountType);
    }

    // Title of the given page
    @Override
    public final CharSequence getPageTitle(int position) {
        // Each constant carries its own string resource for the tab label.
        String string = this.context.getString(AccountType.values()[position].nameRes);
        j_2.e(string, "context.getString(Account…lues()[position].nameRes)");
        return string;
    }
}
