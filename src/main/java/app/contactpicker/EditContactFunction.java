package app.contactpicker;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.model.ContactUiEntity;

import jf.r_2;

import function.l_2;

import util.h_2;
import util.j_2;

/**
 * Function object bound to one SearchContactListFragment and exposed as its editContact member.
 */
public final class EditContactFunction extends h_2 implements l_2 {
    public EditContactFunction(SearchContactListFragment searchContactListFragment) {
        super(1, searchContactListFragment, SearchContactListFragment.class, "editContact", "editContact(Lo/chappme/chapp/android/ui/main/contacts/common/entity/ContactUiEntity;)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        ContactUiEntity contactUiEntity = (ContactUiEntity) obj;
        j_2.f(contactUiEntity, "p0");
        SearchContactListFragment fragment = (SearchContactListFragment) this.u;
        // contactId must parse as a decimal long. Long.parseLong throws NumberFormatException
        // otherwise, and also on null.
        Uri lookupUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(contactUiEntity.contactId), contactUiEntity.lookupKey);
        fragment.editContactLauncher.a(lookupUri, null);
        return r_2.a;
    }
}
