package app.onboarding;

import accountsync.AccountSyncFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Builds the onboarding screen for the given variant: 5 (the only one the code opens) is the
 * welcome screen shown when the personal account exists and registration is unfinished. As a
 * screen its key is this class's name, which CreateProfileFlowFragment matches.
 */
public final class OnboardingFragmentFactory implements Creator<FragmentFactory, Fragment> {
    public final int variant;

    public OnboardingFragmentFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        return new AccountSyncFragment();
    }
}
