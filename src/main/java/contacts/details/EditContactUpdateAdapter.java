package contacts.details;

import android.net.Uri;

public final class EditContactUpdateAdapter extends vf.h_2 implements uf.l_2 {
    public EditContactUpdateAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "editContactUpdate", "editContactUpdate(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object c(Object value) {
        // The edited contact's Uri is checked for null but not used. Any edit triggers a full sync
        // unless businessAccountEmpty is set.
        vf.j_2.f((Uri) value, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.u;
        contactsViewModel.getClass();
        if (!((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) {
            contactsViewModel.synchronizeContacts();
        }
        return jf.r_2.a;
    }
}
