/*
 * Runs after a contact has been edited. The URI it receives is not otherwise used. It asks the
 * view model to synchronize contacts, unless the current state marks the business account as
 * empty.
 */
package contacts.details;

import android.net.Uri;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditContactUpdateAdapter extends FunctionReferenceImpl implements Function1 {
    public EditContactUpdateAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "editContactUpdate", "editContactUpdate(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        vf.j_2.f((Uri) value, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
        contactsViewModel.getClass();
        if (!((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) {
            contactsViewModel.synchronizeContacts();
        }
        return Unit.INSTANCE;
    }
}
