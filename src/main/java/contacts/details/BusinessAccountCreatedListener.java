/*
 * Reacts to an account value it is handed. When the view model's account type is BUSINESS, it
 * shows progress and reloads contacts; for any other type it does nothing. The account itself is
 * not otherwise read.
 */
package contacts.details;

import app.contact.Account;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BusinessAccountCreatedListener extends Lambda implements Function1 {
    public final ContactsViewModel viewModel;

    public BusinessAccountCreatedListener(ContactsViewModel contactsViewModel) {
        super(1);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        vf.j_2.f((Account) value, "it");
        ContactsViewModel contactsViewModel = this.viewModel;
        if (contactsViewModel.accountType == AccountType.BUSINESS) {
            // Progress is requested before the load starts, so the indicator is already up while
            // loadContacts runs.
            contactsViewModel.sendAction(ContactsViewModel.ViewAction.ShowProgressAction.INSTANCE);
            contactsViewModel.loadContacts();
        }
        return Unit.INSTANCE;
    }
}
