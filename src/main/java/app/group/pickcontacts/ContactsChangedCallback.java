/*
 * Takes a list of contacts, keeps only those whose profile is non-null, and passes any that remain
 * to the view model's updateContactList with an empty exclusion list; it always returns Unit.
 */
package app.group.pickcontacts;

import java.util.ArrayList;
import java.util.List;

import app.contacts.ContactWithProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

public final class ContactsChangedCallback extends Lambda implements Function1 {
    public final PickGroupContactsViewModel viewModel;

    public ContactsChangedCallback(PickGroupContactsViewModel pickGroupContactsViewModel) {
        super(1);
        this.viewModel = pickGroupContactsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here; an argument that is not a List has already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList contactsWithProfile = new ArrayList();
        for (Object obj2 : list) {
            if (((ContactWithProfile) obj2).profile != null) {
                contactsWithProfile.add(obj2);
            }
        }
        // When no contact has a profile, nothing is sent, so the list already on screen stays as
        // it is instead of being emptied.
        if (!contactsWithProfile.isEmpty()) {
            this.viewModel.updateContactList(contactsWithProfile, EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
