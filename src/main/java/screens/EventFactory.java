package screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Helper for Cicerone's FragmentScreen(fragmentCreator) with its Kotlin defaults (no screen key,
 * clearContainer true), which Java cannot leave out.
 */
public final class EventFactory {
    public static final EventFactory Companion = new EventFactory();

    @SuppressWarnings("unchecked")
    public FragmentScreen create(Creator<?, ?> fragmentCreator) {
        return FragmentScreen.Companion.invoke(null, true, (Creator<FragmentFactory, Fragment>) fragmentCreator);
    }
}
