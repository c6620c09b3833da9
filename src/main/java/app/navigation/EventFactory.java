package app.navigation;

import app.dialog.DialogMode;
import app.ui.dispatch.Dispatcher;
import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * The screens the host and the main flow open: a fragment creator as a Cicerone FragmentScreen
 * (no screen key, clearing the container), and the main flow's root, the home tab in the given
 * onboarding mode (Dispatcher 14).
 */
public final class EventFactory {
    public static final Factory Companion = new Factory();
    public static final Factory CommandFactory = Companion;

    private EventFactory() {
    }

    public static FragmentScreen create(Creator<?, ?> fragmentCreator) {
        return screens.EventFactory.Companion.create(fragmentCreator);
    }

    public static FragmentScreen create(DialogMode onboardFlowType) {
        return create(new Dispatcher(14, onboardFlowType));
    }

    public static final class Factory {
        public FragmentScreen create(Creator<?, ?> fragmentCreator) {
            return EventFactory.create(fragmentCreator);
        }

        public FragmentScreen createEvent(Creator<?, ?> fragmentCreator) {
            return EventFactory.create(fragmentCreator);
        }
    }
}
