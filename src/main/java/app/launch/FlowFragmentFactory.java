package app.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import app.contact.Account;
import app.onboarding.personalprofile.PersonalCreateFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.Pair;
import androidx.core.os.BundleKt;

/**
 * Builds the personal profile screen with its action and, when editing, the account. As a
 * screen its key is this class's name, which CreateProfileFlowFragment matches to pick its first
 * screen.
 */
public final class FlowFragmentFactory implements Creator<FragmentFactory, Fragment> {
    public final Object flowType;
    public final PersonalCreateFragment.Actions action;
    public final Account account;

    public FlowFragmentFactory(Object flowType, PersonalCreateFragment.Actions action, Account account) {
        this.flowType = flowType;
        this.action = action;
        this.account = account;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        PersonalCreateFragment fragment = new PersonalCreateFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.SCREEN_ACTION", action),
                new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.ACCOUNT", account)));
        return fragment;
    }
}
