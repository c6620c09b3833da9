/*
 * Handles toolbar menu item ids for the contacts pager. R.id.addContact starts the fragment's
 * add-contact launcher, and R.id.searchContacts pushes a secondary screen through the view model's
 * router. A null id or any other id does nothing, and each call returns Unit.
 */
package app.contacts.ui;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

import navigation.ScreenCreator;
import androidx.activity.result.ActivityResultLauncher;

public final class MenuItemClickHandler extends Lambda implements Function1 {
    public final ContactsPagerFragment fragment;

    public MenuItemClickHandler(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null id skips both branches and falls through to Unit.
        if (num == null || num.intValue() != R.id.addContact) {
            if (num != null && num.intValue() == R.id.searchContacts) {
                ContactsPagerFragment contactsPagerFragment = this.fragment;
                ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
                ContactsViewModel viewModel = contactsPagerFragment.getViewModel();
                // The current pager page index is used as an index into AccountType.values(), so
                // page order must match the enum's declaration order or the lookup can pick the
                // wrong value or go out of bounds.
                AccountType accountType = AccountType.values()[this.fragment.getBinding().viewPager.getCurrentItem()];
                j_2.f(accountType, "accountType");
                viewModel.flowRouter.pushSecondaryScreen(screens.EventFactory.Companion.create(new ScreenCreator(3)));
            }
        } else {
            ActivityResultLauncher<Void> launcher = this.fragment.addContactLauncher;
            j_2.f(launcher, "<this>");
            // The launcher takes Void input, so null is the only argument it can receive.
            launcher.launch(null, null);
        }
        return Unit.INSTANCE;
    }
}
