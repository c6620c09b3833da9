/*
 * Shows an account's privacy settings as five switches and saves them through
 * PrivacySettingsViewModel. onCreate reads the account type from the arguments, stores it in the
 * factory and obtains the ViewModel. onViewCreated then observes the ViewModel's UI events,
 * settings and Done state. Each switch is checked when its show flag is false, and each listener
 * writes the negated switch state back through setSettings. The Done item's enabled state is
 * cached in doneEnabled and reapplied whenever the menu is invalidated; tapping Done logs
 * analytics and starts the save coroutine.
 */
package privacysettings;

import util.j_2;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import kotlin.reflect.KProperty;

import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;

import app.ui3.ToolbarFragment;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity;
import o.chappme.chapp.android.databinding.FragmentPrivacySettingsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class PrivacySettingsFragment extends ToolbarFragment {
    /**
     * Holds the reference for the binding property, which is the key getBinding reads the view
     * binding delegate with.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Must be assigned before onCreate runs; if it is still null there, onCreate throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelFactory viewModelFactory;
    public PrivacySettingsViewModel viewModel;
    /**
     * The latest value from doneEnabledLiveData, kept here because onPrepareOptionsMenu runs
     * later, whenever the menu is invalidated.
     */
    public boolean doneEnabled;
    public final FragmentViewBindingDelegate binding;
    /**
     * The five listeners are created once and reused, so the settings observer can detach and
     * reattach the same instances.
     */
    public final CompoundButton.OnCheckedChangeListener visibilitySwitchListener;
    public final CompoundButton.OnCheckedChangeListener contactSwitchListener;
    public final CompoundButton.OnCheckedChangeListener companySwitchListener;
    public final CompoundButton.OnCheckedChangeListener emailSwitchListener;
    public final CompoundButton.OnCheckedChangeListener titleSwitchListener;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(PrivacySettingsFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentPrivacySettingsBinding;", 0);
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public PrivacySettingsFragment() {
        super(R.layout.fragment_privacy_settings);
        this.binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentPrivacySettingsBinding.class));
        this.visibilitySwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PrivacySettingsViewModel viewModel = PrivacySettingsFragment.this.getViewModel();
                // Reads the current settings from the ViewModel and stores the copy that copyWith
                // builds. It passes !isChecked because the settings observer checks a switch when
                // its show flag is false, so checking a switch means hiding that item.
                viewModel.setSettings(PrivacySettingsNetworkEntity.copyWith(viewModel.getSettings(), false, false, false, !isChecked, false, 23));
            }
        };
        this.contactSwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PrivacySettingsViewModel viewModel = PrivacySettingsFragment.this.getViewModel();
                // Despite its name, this listener is wired to the local-time switch in onViewReady
                // and in the settings observer. It follows the same read, copy and store pattern,
                // with the negated state in the third flag position.
                viewModel.setSettings(PrivacySettingsNetworkEntity.copyWith(viewModel.getSettings(), false, false, !isChecked, false, false, 27));
            }
        };
        this.companySwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PrivacySettingsViewModel viewModel = PrivacySettingsFragment.this.getViewModel();
                viewModel.setSettings(PrivacySettingsNetworkEntity.copyWith(viewModel.getSettings(), !isChecked, false, false, false, false, 30));
            }
        };
        this.emailSwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PrivacySettingsViewModel viewModel = PrivacySettingsFragment.this.getViewModel();
                viewModel.setSettings(PrivacySettingsNetworkEntity.copyWith(viewModel.getSettings(), false, !isChecked, false, false, false, 29));
            }
        };
        this.titleSwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PrivacySettingsViewModel viewModel = PrivacySettingsFragment.this.getViewModel();
                viewModel.setSettings(PrivacySettingsNetworkEntity.copyWith(viewModel.getSettings(), false, false, false, false, !isChecked, 15));
            }
        };
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.getBinding().privacySettingsToolbar;
        j_2.e(toolbar, "binding.privacySettingsToolbar");
        return toolbar;
    }

    @Override
    public final void dispatchInsets(InsetsParams insetsParams) {
        j_2.f(insetsParams, "insetsParams");
        View toolbarContainer = this.getBinding().privacySettingsToolbarCl;
        j_2.e(toolbarContainer, "binding.privacySettingsToolbarCl");
        // Only the top padding takes the inset, so the toolbar container clears the top inset and
        // keeps its side and bottom padding. For example, an inset top of 72 sets the top padding
        // to 72, whatever it was before.
        int top = insetsParams.top;
        toolbarContainer.setPadding(toolbarContainer.getPaddingLeft(), top, toolbarContainer.getPaddingRight(), toolbarContainer.getPaddingBottom());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the menu callbacks below are never invoked, and the Done item would
        // not appear.
        this.setHasOptionsMenu(true);
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // requireArguments throws if the fragment has no arguments bundle. A missing key or a
        // value of another type leaves accountType null, and it then falls back to PERSONAL.
        Serializable serializable = this.requireArguments().getSerializable("o.chappme.chapp.android.ui.main.account.privacy.PrivacySettingsFragment.ACCOUNT");
        AccountType accountType = null;
        if (serializable instanceof AccountType) {
            accountType = (AccountType) serializable;
        }

        if (accountType == null) {
            accountType = AccountType.PERSONAL;
        }

        // The account type must be written before provider.get, because the factory reads it from
        // a notNull delegate when it creates the ViewModel. If a ViewModel already exists for this
        // fragment, for example after a configuration change, get returns that one without calling
        // the factory, so the newly stored type is not applied.
        factory.accountTypeStore.setValue(factory, ViewModelFactory.delegatedProperties[0], accountType);
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        PrivacySettingsViewModel viewModel = provider.get(PrivacySettingsViewModel.class);
        j_2.f(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewReady() {
        FragmentPrivacySettingsBinding binding = this.getBinding();
        binding.settingsProfilePictureSwitch.setOnCheckedChangeListener(this.visibilitySwitchListener);
        binding.settingsLocalTimeSwitch.setOnCheckedChangeListener(this.contactSwitchListener);
        binding.settingsCompanySwitch.setOnCheckedChangeListener(this.companySwitchListener);
        binding.settingsEmailSwitch.setOnCheckedChangeListener(this.emailSwitchListener);
        binding.settingsTitleSwitch.setOnCheckedChangeListener(this.titleSwitchListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // UiEventHandler shows error and success messages for the events the ViewModel emits.
        this.getViewModel().observeUiEvents(this, new UiEventHandler(this));
        this.getViewModel().settingsLiveData.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                PrivacySettingsNetworkEntity entity = (PrivacySettingsNetworkEntity) value;
                PrivacySettingsFragment fragment = PrivacySettingsFragment.this;
                FragmentPrivacySettingsBinding binding = fragment.getBinding();
                // Listeners are removed before setChecked because setChecked fires the listener
                // when the state changes. That would call setSettings again with a value that came
                // from the ViewModel. The same instances are restored afterwards.
                binding.settingsProfilePictureSwitch.setOnCheckedChangeListener(null);
                binding.settingsLocalTimeSwitch.setOnCheckedChangeListener(null);
                binding.settingsCompanySwitch.setOnCheckedChangeListener(null);
                binding.settingsEmailSwitch.setOnCheckedChangeListener(null);
                binding.settingsTitleSwitch.setOnCheckedChangeListener(null);
                binding.settingsProfilePictureSwitch.setChecked(!entity.showProfilePicture);
                binding.settingsCompanySwitch.setChecked(!entity.showCompany);
                binding.settingsEmailSwitch.setChecked(!entity.showEmail);
                binding.settingsLocalTimeSwitch.setChecked(!entity.showLocalTime);
                binding.settingsTitleSwitch.setChecked(!entity.showTitle);
                binding.settingsProfilePictureSwitch.setOnCheckedChangeListener(fragment.visibilitySwitchListener);
                binding.settingsLocalTimeSwitch.setOnCheckedChangeListener(fragment.contactSwitchListener);
                binding.settingsCompanySwitch.setOnCheckedChangeListener(fragment.companySwitchListener);
                binding.settingsEmailSwitch.setOnCheckedChangeListener(fragment.emailSwitchListener);
                binding.settingsTitleSwitch.setOnCheckedChangeListener(fragment.titleSwitchListener);
            }
        });
        this.getViewModel().doneEnabledLiveData.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                boolean flag = (Boolean) value;
                PrivacySettingsFragment fragment = PrivacySettingsFragment.this;
                fragment.doneEnabled = flag;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again,
                    // which reads doneEnabled. With no attached activity, the new value waits
                    // until the menu is next prepared.
                    activity.invalidateOptionsMenu();
                }
            }
        });
        FragmentPrivacySettingsBinding binding = this.getBinding();
        // Company, title and e-mail switches are shown only for non-personal accounts
        View switchView = binding.settingsCompanySwitch;
        j_2.e(switchView, "settingsCompanySwitch");
        switchView.setVisibility(this.getViewModel().accountType != AccountType.PERSONAL ? View.VISIBLE : View.GONE);
        switchView = binding.settingsTitleSwitch;
        j_2.e(switchView, "settingsTitleSwitch");
        switchView.setVisibility(this.getViewModel().accountType != AccountType.PERSONAL ? View.VISIBLE : View.GONE);
        switchView = binding.settingsEmailSwitch;
        j_2.e(switchView, "settingsEmailSwitch");
        switchView.setVisibility(this.getViewModel().accountType == AccountType.PERSONAL ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // Leaves the screen through the flow router without saving any switch changes.
        this.getViewModel().flowRouter.exit();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        j_2.f(menu, "menu");
        j_2.f(inflater, "inflater");
        inflater.inflate(R.menu.menu_done, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        j_2.f(menu, "menu");
        // Applies the cached flag to the item inflated from menu_done.
        menu.findItem(R.id.menuDone).setEnabled(this.doneEnabled);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.f(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.menuDone) {
            PrivacySettingsViewModel viewModel = this.getViewModel();
            // Logs the update for the current account type, then launches SaveSettingsCoroutine in
            // the ViewModel's scope. The save therefore continues if the fragment's view goes
            // away, and it is cancelled when the ViewModel is cleared.
            viewModel.analyticsLogger.logPrivacySettingsUpdate(viewModel.accountType);
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveSettingsCoroutine(viewModel, null), 3);
            handled = true;
        } else {
            // Other items go to the superclass, which decides whether they are handled.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public final FragmentPrivacySettingsBinding getBinding() {
        return (FragmentPrivacySettingsBinding) this.binding.getValue(delegatedProperties[0]);
    }

    public final PrivacySettingsViewModel getViewModel() {
        // Throws UninitializedPropertyAccessException if called before onCreate assigns the
        // ViewModel.
        PrivacySettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return viewModel;
    }

    public static final class Companion {
    }
}
