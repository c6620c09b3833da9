/*
 * Click action that pushes the work-profile screen onto the view model's flow router, in its
 * create-from-profile mode and with no further argument. ViewStateRenderer attaches it to the
 * placeholder button shown when the business account is empty.
 */
package contacts.details;

import app.flow.Screens;
import workprofile.WorkProfileFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CreateBusinessAccountAction extends Lambda implements Function0 {
    public final ContactsFragment fragment;

    public CreateBusinessAccountAction(ContactsFragment contactsFragment) {
        super(0);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        ContactsFragment contactsFragment = this.fragment;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        contactsFragment.getViewModel().flowRouter.push(Screens.workProfile.create(WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
        return Unit.INSTANCE;
    }
}
