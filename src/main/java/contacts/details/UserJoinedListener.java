/*
 * Acts on one notification by re-synchronizing contacts when a contact has joined. It does this
 * only for notifications of type JOINED_APP, and not when a business account's state is marked
 * empty.
 */
package contacts.details;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserJoinedListener extends Lambda implements Function1 {
    public final ContactsViewModel viewModel;

    public UserJoinedListener(ContactsViewModel contactsViewModel) {
        super(1);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        NotificationNetworkEntity notification = (NotificationNetworkEntity) value;
        vf.j_2.f(notification, "notification");
        ContactsViewModel contactsViewModel = this.viewModel;
        // For example, a JOINED_APP notification always syncs a non-business account; a business
        // account syncs only if businessAccountEmpty is false; any other notification type never
        // syncs.
        if ((contactsViewModel.accountType != AccountType.BUSINESS || !((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) && notification.type == NotificationNetworkEntity.Type.JOINED_APP) {
            this.viewModel.synchronizeContacts();
        }
        return Unit.INSTANCE;
    }
}
