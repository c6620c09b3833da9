package events;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Stands for com.github.terrakok.cicerone.androidx.FragmentScreen's factory (no screen key,
 * clearing the container) under the name the work profile opens its dialog screen by.
 */
public final class EventFactory {
    private EventFactory() {
    }

    public static final class Dialogs {
        private Dialogs() {
        }

        public static FragmentScreen screenFor(Creator<?, ?> fragmentCreator) {
            return screens.EventFactory.Companion.create(fragmentCreator);
        }
    }
}
