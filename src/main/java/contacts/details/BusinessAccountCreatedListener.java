package contacts.details;

import app.contact.Account;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class BusinessAccountCreatedListener extends vf.k_2 implements uf.l_2 {
    public final ContactsViewModel viewModel;

    public BusinessAccountCreatedListener(ContactsViewModel contactsViewModel) {
        super(1);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object c(Object value) {
        vf.j_2.f((Account) value, "it");
        ContactsViewModel contactsViewModel = this.viewModel;
        // Creation matters only on the business screen and is ignored otherwise. Progress is shown
        // before loadContacts, so the spinner covers the whole load.
        if (contactsViewModel.accountType == AccountType.BUSINESS) {
            contactsViewModel.sendAction(ContactsViewModel.ViewAction.ShowProgressAction.INSTANCE);
            contactsViewModel.loadContacts();
        }
        return jf.r_2.a;
    }
}
