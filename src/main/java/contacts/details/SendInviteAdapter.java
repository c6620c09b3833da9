package contacts.details;

public final class SendInviteAdapter extends vf.h_2 implements uf.l_2 {
    public SendInviteAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "sendInvite", "sendInvite(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object c(Object value) {
        String p0 = (String) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.u;
        contactsViewModel.getClass();
        // Logs the SMS invite for the current account type first, then emits a share event
        // carrying the phone number and the formatted invite text.
        contactsViewModel.analyticsLogger.sendSmsInvite(contactsViewModel.accountType);
        contactsViewModel.setUiEvent(new ShareInviteEvent(p0, contactsViewModel.resourceProvider.getFormattedString(o.chappme.chapp.android.R.string.invite_text, "o.chappme.chapp.android")));
        return jf.r_2.a;
    }
}
