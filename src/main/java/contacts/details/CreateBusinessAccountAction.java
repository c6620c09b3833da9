package contacts.details;

import app.flow.Screens;
import workprofile.WorkProfileFragment;

public final class CreateBusinessAccountAction extends vf.k_2 implements uf.a_2 {
    public final ContactsFragment fragment;

    public CreateBusinessAccountAction(ContactsFragment contactsFragment) {
        super(0);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object e() {
        ContactsFragment contactsFragment = this.fragment;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        // Pushes the work profile screen in create-from-profile mode on top of the current flow,
        // without clearing the router first, unlike opening a chat.
        contactsFragment.getViewModel().flowRouter.push(Screens.workProfile.create(WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
        return jf.r_2.a;
    }
}
