/*
 * Hosts the profile-creation flow in its own container and picks the first screen from a key in
 * the fragment arguments. The key is compared with the keys of three candidate screens, and the
 * matching screen is returned.
 */
package app.createprofile;

import android.os.BaseBundle;

import app.flow.Screens;

import app.ui3.NavigatorFragment;

import workprofile.WorkProfileFragment;

import app.onboarding.personalprofile.PersonalCreateFragment;

import app.launch.FlowFragmentFactory;

import app.onboarding.OnboardingFragmentFactory;

import screens.EventFactory;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileFlowFragment extends NavigatorFragment {
    public static final CreateProfileFlowFragmentCompanion Companion = new CreateProfileFlowFragmentCompanion();

    public CreateProfileFlowFragment() {
        super(R.layout.fragment_create_profile_flow);
    }

    @Override
    public final int getContainerId() {
        return R.id.create_profile_container;
    }

    @Override
    public final com.github.terrakok.cicerone.androidx.FragmentScreen getScreen() {
        // With no arguments the key stays null, matches no candidate, and the flow falls through
        // to the personal create screen.
        final BaseBundle arguments = getArguments();
        String screenKey = null;
        if (arguments != null) {
            screenKey = arguments.getString("o.chappme.chapp.android.ui.onboarding.createprofile.flow.SCREE_KEY");
        }
        final Screens screens = Screens.INSTANCE;
        final WorkProfileFragment.ScreenAction screenAction = WorkProfileFragment.ScreenAction.CREATE_FROM_ONBOARDING;
        // Each candidate screen is built once only to read its key, and a fresh one is built to
        // return.
        if (Intrinsics.areEqual(screenKey, screens.createScreen(screenAction, null).getScreenKey())) {
            return screens.createScreen(screenAction, null);
        }
        final Screens personalScreens = Screens.INSTANCE;
        final PersonalCreateFragment.Actions createAction = PersonalCreateFragment.Actions.CREATE;
        if (Intrinsics.areEqual(screenKey, EventFactory.Companion.create(new FlowFragmentFactory(personalScreens, createAction, null)).getScreenKey())) {
            return EventFactory.Companion.create(new FlowFragmentFactory(personalScreens, createAction, null));
        }
        // If the key matches the onboarding screen built with 5, that screen is returned. A null
        // or unknown key yields the personal create screen, the same screen as the check above.
        return !Intrinsics.areEqual(screenKey, EventFactory.Companion.create(new OnboardingFragmentFactory(5)).getScreenKey()) ? EventFactory.Companion.create(new FlowFragmentFactory(personalScreens, createAction, null)) : EventFactory.Companion.create(new OnboardingFragmentFactory(5));
    }

    public static final class CreateProfileFlowFragmentCompanion {
    }
}
