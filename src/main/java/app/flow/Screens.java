package app.flow;

import app.contact.Account;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import screens.EventFactory;

import workprofile.WorkProfileFragment;

/**
 * The create-profile flow's screens. The work profile form is built by WorkProfileScreenCreator
 * from the mode and the account to edit; as a screen its key is that creator's class name, which
 * CreateProfileFlowFragment matches.
 */
public final class Screens {
    public static final Screens INSTANCE = new Screens();

    /** The work profile form, as the contacts page asks for it. */
    public static final WorkProfileScreens workProfile = new WorkProfileScreens();

    private Screens() {
    }

    public final FragmentScreen createScreen(WorkProfileFragment.ScreenAction screenAction, Account account) {
        return EventFactory.Companion.create(new workprofile.WorkProfileScreenCreator(screenAction, account));
    }

    public static final class WorkProfileScreens {
        public final FragmentScreen create(WorkProfileFragment.ScreenAction screenAction, Account account) {
            return INSTANCE.createScreen(screenAction, account);
        }
    }
}
