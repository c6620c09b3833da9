/*
 * Handles the URI of a newly added contact. Unless the current state marks the business account as
 * empty, it starts a ContactAddedJob for that URI; otherwise the URI is dropped.
 */
package contacts.details;

import android.net.Uri;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ContactAddedAdapter extends FunctionReferenceImpl implements Function1 {
    public ContactAddedAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "contactAdded", "contactAdded(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Uri p0 = (Uri) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
        contactsViewModel.getClass();
        if (!((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) {
            // The job runs in the view model's scope, so it is cancelled together with that scope
            // when the view model is cleared.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(contactsViewModel), null, 0, new ContactAddedJob(contactsViewModel, p0, null), 3);
        }
        return Unit.INSTANCE;
    }
}
