package contacts.details;

import android.net.Uri;

public final class ContactAddedAdapter extends vf.h_2 implements uf.l_2 {
    public ContactAddedAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "contactAdded", "contactAdded(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object c(Object value) {
        Uri p0 = (Uri) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.u;
        contactsViewModel.getClass();
        // An added contact is processed only while the state's businessAccountEmpty flag is false.
        // Otherwise the Uri is dropped without any work.
        if (!((ContactsViewModel.ViewState) contactsViewModel.getState()).businessAccountEmpty) {
            d6.b_2.l(x5.x_2.q(contactsViewModel), null, 0, new ContactAddedJob(contactsViewModel, p0, null), 3);
        }
        return jf.r_2.a;
    }
}
