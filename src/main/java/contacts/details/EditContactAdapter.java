/*
 * Opens the system contact editor for one contact entity. It builds a contacts-provider lookup URI
 * from the entity's contact id and lookup key. It then launches the fragment's edit-contact
 * launcher with that URI and no launch options.
 */
package contacts.details;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.model.ContactUiEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditContactAdapter extends FunctionReferenceImpl implements Function1 {
    public EditContactAdapter(ContactsFragment receiver) {
        super(1, receiver, ContactsFragment.class, "editContact", "editContact(Lo/chappme/chapp/android/ui/main/contacts/common/entity/ContactUiEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        ContactUiEntity p0 = (ContactUiEntity) value;
        vf.j_2.f(p0, "p0");
        ContactsFragment contactsFragment = (ContactsFragment) this.receiver;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        contactsFragment.getClass();
        // contactId is a string; Long.parseLong turns "42" into 42L and throws
        // NumberFormatException on any non-decimal text.
        Uri lookupUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(p0.contactId), p0.lookupKey);
        contactsFragment.editContactLauncher.launch(lookupUri, null);
        return Unit.INSTANCE;
    }
}
