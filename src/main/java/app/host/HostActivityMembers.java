package app.host;

import app.intro.IntroSlidesFragment;
import app.ui3.NavigatorFragment;
import o.chappme.chapp.android.R;

/**
 * The intro flow, the first screen when no accounts are stored (IndexedFragmentFactory(0), at
 * startup and after logout). Its own container starts with the intro slides; HostComponent
 * injects it and the slides inside it.
 */
public final class HostActivityMembers extends NavigatorFragment {

    public HostActivityMembers() {
        super(R.layout.fragment_intro_flow);
    }

    @Override
    public final int getContainerId() {
        return R.id.intro_flow_container;
    }

    @Override
    public final com.github.terrakok.cicerone.androidx.FragmentScreen getScreen() {
        return screens.EventFactory.Companion.create(factory -> new IntroSlidesFragment());
    }
}
