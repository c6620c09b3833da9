/*
 * Handles the contacts-permission result. It sends a PermissionAction carrying the granted flag to
 * the view model. Then, whether or not the permission was granted, it launches an AccountsInfoJob
 * in the view model's scope.
 */
package contacts.details;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class PermissionsContactAllowedAdapter extends FunctionReferenceImpl implements Function1 {
    public PermissionsContactAllowedAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "permissionsContactAllowed", "permissionsContactAllowed(Z)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed, so a null value here throws NullPointerException.
        boolean allowed = (Boolean) value;
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
        contactsViewModel.getClass();
        contactsViewModel.sendAction(new ContactsViewModel.ViewAction.PermissionAction(allowed));
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(contactsViewModel), null, 0, new AccountsInfoJob(contactsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
