package contacts.details;

public final class RetryAction extends vf.k_2 implements uf.a_2 {
    public final ContactsFragment fragment;

    public RetryAction(ContactsFragment contactsFragment) {
        super(0);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object e() {
        ContactsFragment contactsFragment = this.fragment;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        ContactsViewModel viewModel = contactsFragment.getViewModel();
        viewModel.getClass();
        // Retry restarts AccountsInfoJob in the view model's scope, the same job started after the
        // permission result.
        d6.b_2.l(x5.x_2.q(viewModel), null, 0, new AccountsInfoJob(viewModel, null), 3);
        return jf.r_2.a;
    }
}
