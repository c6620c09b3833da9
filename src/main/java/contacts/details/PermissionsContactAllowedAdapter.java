package contacts.details;

public final class PermissionsContactAllowedAdapter extends vf.h_2 implements uf.l_2 {
    public PermissionsContactAllowedAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "permissionsContactAllowed", "permissionsContactAllowed(Z)V", 0);
    }

    @Override
    public final Object c(Object value) {
        boolean allowed = (Boolean) value;
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.u;
        contactsViewModel.getClass();
        // Records the permission result in state first, then starts AccountsInfoJob in the view
        // model's scope whether access was granted or not.
        contactsViewModel.sendAction(new ContactsViewModel.ViewAction.PermissionAction(allowed));
        d6.b_2.l(x5.x_2.q(contactsViewModel), null, 0, new AccountsInfoJob(contactsViewModel, null), 3);
        return jf.r_2.a;
    }
}
