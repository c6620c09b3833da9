/*
 * Invites a contact by phone number. It logs an SMS-invite analytics event for the current account
 * type. It then sets a ShareInviteEvent carrying the number and the formatted invite text;
 * ContactsEventHandler turns that event into an SMS.
 */
package contacts.details;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SendInviteAdapter extends FunctionReferenceImpl implements Function1 {
    public SendInviteAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "sendInvite", "sendInvite(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        String p0 = (String) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
        contactsViewModel.getClass();
        contactsViewModel.analyticsLogger.sendSmsInvite(contactsViewModel.accountType);
        // The invite_text resource is formatted with a fixed package string as its only format
        // argument.
        contactsViewModel.setUiEvent(new ShareInviteEvent(p0, contactsViewModel.resourceProvider.getFormattedString(o.chappme.chapp.android.R.string.invite_text, "o.chappme.chapp.android")));
        return Unit.INSTANCE;
    }
}
