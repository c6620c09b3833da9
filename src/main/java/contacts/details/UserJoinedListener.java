package contacts.details;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class UserJoinedListener extends vf.k_2 implements uf.l_2 {
    public final ContactsViewModel viewModel;

    public UserJoinedListener(ContactsViewModel contactsViewModel) {
        super(1);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object c(Object value) {
        NotificationNetworkEntity notification = (NotificationNetworkEntity) value;
        vf.j_2.f(notification, "notification");
        ContactsViewModel contactsViewModel = this.viewModel;
        // Only JOINED_APP notifications trigger a sync. On a business account this also requires
        // businessAccountEmpty to be false. Other account types always sync.
        if ((contactsViewModel.accountType != AccountType.BUSINESS || !((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) && notification.type == NotificationNetworkEntity.Type.JOINED_APP) {
            this.viewModel.synchronizeContacts();
        }
        return jf.r_2.a;
    }
}
