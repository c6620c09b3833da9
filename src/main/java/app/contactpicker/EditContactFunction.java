/*
 * Bound to a SearchContactListFragment, this function runs the fragment's editContact for a
 * ContactUiEntity. It builds a contacts lookup URI from the entity's id and lookup key and hands
 * it to the fragment's editContactLauncher.
 */
package app.contactpicker;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.model.ContactUiEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import util.j_2;

public final class EditContactFunction extends FunctionReferenceImpl implements function.UnaryFunction {
    public EditContactFunction(SearchContactListFragment searchContactListFragment) {
        super(1, searchContactListFragment, SearchContactListFragment.class, "editContact", "editContact(Lo/chappme/chapp/android/ui/main/contacts/common/entity/ContactUiEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactUiEntity contactUiEntity = (ContactUiEntity) obj;
        j_2.f(contactUiEntity, "p0");
        SearchContactListFragment fragment = (SearchContactListFragment) this.receiver;
        // contactId is held as a string and must parse as a decimal long, or NumberFormatException
        // escapes invoke.
        Uri lookupUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(contactUiEntity.contactId), contactUiEntity.lookupKey);
        fragment.editContactLauncher.launch(lookupUri, null);
        return Unit.INSTANCE;
    }
}
