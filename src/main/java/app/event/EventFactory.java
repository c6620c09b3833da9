package app.event;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/** A fragment creator as a Cicerone FragmentScreen, for the main flow's actions. */
public final class EventFactory {
    public static final Factory Companion = new Factory();

    private EventFactory() {
    }

    public static FragmentScreen create(Creator<?, ?> fragmentCreator) {
        return screens.EventFactory.Companion.create(fragmentCreator);
    }

    public static final class Factory {
        public FragmentScreen create(Creator<?, ?> fragmentCreator) {
            return EventFactory.create(fragmentCreator);
        }
    }
}
