/*
 * Reacts to view-model events on the profile screen. For an EditContactEvent it builds the system
 * contacts lookup URI and launches the fragment's contactPicker with it; any other event is
 * ignored.
 */
package app.profile.info;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.model2.ContactUiEntity;

import app.livedata.ValueHolder;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenContactEventHandler extends Lambda implements UnaryFunction {
    public final ProfileInfoFragment fragment;
    public OpenContactEventHandler(ProfileInfoFragment profileInfoFragment) {
        super(1);
        this.fragment = profileInfoFragment;
    }
    @Override
    public final Object invoke(Object value) {
        ValueHolder<?> event = (ValueHolder) value;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof EditContactEvent) {
            ProfileInfoFragment profileInfoFragment = this.fragment;
            ContactUiEntity contact = ((EditContactEvent) event).contact;
            // localId must parse as a decimal long or NumberFormatException is thrown; the lookup
            // key is passed with it to form the URI.
            Uri uriForContact = ContactsContract.Contacts.getLookupUri(Long.parseLong(contact.localId), contact.lookupKey);
            profileInfoFragment.contactPicker.launch(uriForContact, null);
        }
        return Unit.INSTANCE;
    }
}
