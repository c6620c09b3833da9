package contacts.details;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.model.ContactUiEntity;

public final class EditContactAdapter extends vf.h_2 implements uf.l_2 {
    public EditContactAdapter(ContactsFragment receiver) {
        super(1, receiver, ContactsFragment.class, "editContact", "editContact(Lo/chappme/chapp/android/ui/main/contacts/common/entity/ContactUiEntity;)V", 0);
    }

    @Override
    public final Object c(Object value) {
        ContactUiEntity p0 = (ContactUiEntity) value;
        vf.j_2.f(p0, "p0");
        ContactsFragment contactsFragment = (ContactsFragment) this.u;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        contactsFragment.getClass();
        // contactId must parse as a long, or NumberFormatException is thrown here. The lookup URI
        // pairs that id with lookupKey for the system contact editor.
        Uri lookupUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(p0.contactId), p0.lookupKey);
        contactsFragment.editContactLauncher.launch(lookupUri, null);
        return jf.r_2.a;
    }
}
