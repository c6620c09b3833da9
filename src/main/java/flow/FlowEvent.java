package flow;

import app.contact.Account;
import app.flow.Screens;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import workprofile.WorkProfileFragment;

/** The work profile form as a screen, under the name the account page's placeholder opens it by. */
public final class FlowEvent {
    public static final Companion Companion = new Companion();

    private FlowEvent() {
    }

    public static final class Companion {
        public final FragmentScreen create(WorkProfileFragment.ScreenAction screenAction, Account account) {
            return Screens.INSTANCE.createScreen(screenAction, account);
        }
    }
}
