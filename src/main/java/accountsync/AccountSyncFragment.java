package accountsync;

import android.os.Bundle;
import android.view.View;

import app.registration.CompletedRegistrationHandler;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import app.ui3.BaseFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.WelcomeFragmentBinding;

/**
 * The welcome screen, shown once the personal profile exists and registration is not finished:
 * start using the app, or first create the work profile.
 */
public final class AccountSyncFragment extends BaseFragment {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(AccountSyncFragment.class, "binding",
                    "getBinding()Lo/chappme/chapp/android/databinding/WelcomeFragmentBinding;", 0)};

    public final FragmentViewBindingDelegate<WelcomeFragmentBinding> binding =
            new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(WelcomeFragmentBinding.class));

    public CompletedRegistrationHandler viewModel;

    public AccountSyncFragment() {
        super(R.layout.welcome_fragment);
    }

    public final WelcomeFragmentBinding getBinding() {
        return (WelcomeFragmentBinding) binding.getBinding(delegatedProperties[0]);
    }

    @Override
    public void onViewReady() {
        WelcomeFragmentBinding b = getBinding();
        b.startChappButton.setOnClickListener(v -> viewModel.completeRegistration());
        b.createWorkProfileButton.setOnClickListener(v -> viewModel.createWorkProfile());
    }

    @Override
    public void dispatchInsets(InsetsParams insetsParams) {
        View root = getBinding().getRoot();
        root.setPadding(root.getPaddingLeft(), insetsParams.statusBarHeight, root.getPaddingRight(), insetsParams.navigationBarHeight);
    }
}
