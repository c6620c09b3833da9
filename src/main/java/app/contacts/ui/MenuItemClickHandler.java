package app.contacts.ui;

import jf.r_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

import function.l_2;

import util.j_2;
import util.k_2;

import navigation.ScreenCreator;

public final class MenuItemClickHandler extends k_2 implements l_2 {
    public final ContactsPagerFragment fragment;

    public MenuItemClickHandler(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    @Override
    public final Object c(Object obj) {
        Integer num = (Integer) obj;
        // A null id or an id other than the two handled ones does nothing.
        if (num == null || num.intValue() != R.id.addContact) {
            if (num != null && num.intValue() == R.id.searchContacts) {
                ContactsPagerFragment contactsPagerFragment = this.fragment;
                ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
                ContactsViewModel viewModel = contactsPagerFragment.getViewModel();
                // The current page index selects an AccountType, so the pager page order must
                // match the enum's declaration order. An index past the enum's end throws.
                AccountType accountType = AccountType.values()[this.fragment.getBinding().viewPager.getCurrentItem()];
                j_2.f(accountType, "accountType");
                viewModel.flowRouter.pushSecondaryScreen(r6.f_2.a_2.a(new ScreenCreator(3)));
            }
        } else {
            androidx.activity.result.c_2<Void> launcher = this.fragment.addContactLauncher;
            j_2.f(launcher, "<this>");
            // Starts the add-contact launcher with no input.
            launcher.a(null, null);
        }
        return r_2.a;
    }
}
