/*
 * Shows a request to join a group and lets the user accept or reject it. The view model is built
 * lazily, with this fragment as the store owner, and the injected factory is filled from the
 * fragment arguments the first time the model is read. Once the view exists, insets pad the bottom
 * sheet and toolbar, StateRenderer draws each state and UiEventListener shows error events. The
 * two buttons log the choice and start the accept or reject task in the view model scope, and back
 * exits through the view model's router.
 */
package app.group.request;

import util.j_2;
import app.chat.list.NetworkUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.contact.Group;
import app.contact.PublicProfile;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.ui3.ToolbarFragment;

import kotlin.Lazy;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentGroupRequestBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import lazyinit.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineHelpers;

public final class GroupRequestFragment extends ToolbarFragment {
    /**
     * Property reference for the binding; getBinding passes element 0 of this array to the binding
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(GroupRequestFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentGroupRequestBinding;", 0)};
    public static final Companion Companion = new Companion();

    public final FragmentViewBindingDelegate binding;
    /**
     * Back icon returned by getBackIcon; the constructor sets it to the back button drawable.
     */
    public int navIconRes;
    /**
     * Must be set before the view model is first read, because ViewModelInitializer throws while
     * it is null.
     */
    public GroupRequestViewModelFactory viewModelFactory;

    public final ViewModelLazy viewModel;

    public static final class Companion {
    }

    public GroupRequestFragment() {
        super(R.layout.fragment_group_request);
        this.binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentGroupRequestBinding.class));
        ViewModelInitializer factoryProducer = new ViewModelInitializer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One Lazy owner feeds both the store and the creation extras below, so both come from
        // this fragment and it is resolved only once.
        Lazy owner = LazyKt.lazy(3, new StoreOwnerProvider(fragmentProvider));
        // This only declares the model; nothing is created until getViewModel reads the value.
        this.viewModel = NetworkUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GroupRequestViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
        this.navIconRes = R.drawable.ic_back_btn;
    }

    public final GroupRequestViewModel getViewModel() {
        return (GroupRequestViewModel) this.viewModel.getValue();
    }

    // Fills the factory with the profile, notification id and group passed in the arguments
    public final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        /**
         * A missing profile or group stops creation with IllegalStateException; the profile is
         * checked first, so when both are missing the profile message is the one thrown.
         */
        @Override
        public final Object invoke() {
            GroupRequestViewModelFactory groupRequestViewModelFactory = GroupRequestFragment.this.viewModelFactory;
            if (groupRequestViewModelFactory != null) {
                GroupRequestFragment groupRequestFragment = GroupRequestFragment.this;
                PublicProfile publicProfile = (PublicProfile) groupRequestFragment.requireArguments().getParcelable("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.USER");
                if (publicProfile != null) {
                    KProperty<Object>[] properties = GroupRequestViewModelFactory.delegatedProperties;
                    groupRequestViewModelFactory.publicProfileDelegate.b(publicProfile, properties[1]);
                    // Each delegate gets the factory's property reference at its own index: 0 for
                    // the notification id, 1 for the profile and 2 for the group. A missing id key
                    // reads as 0 from the Bundle.
                    groupRequestViewModelFactory.notificationsIdDelegate.b(Long.valueOf(groupRequestFragment.requireArguments().getLong("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.NOTIFICATIONS_ID")), properties[0]);
                    Group group = (Group) groupRequestFragment.requireArguments().getParcelable("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.GROUP");
                    if (group != null) {
                        groupRequestViewModelFactory.groupDelegate.b(group, properties[2]);
                        return groupRequestViewModelFactory;
                    }
                    throw new IllegalStateException("group must be presented".toString());
                }
                throw new IllegalStateException("profile must be presented".toString());
            }
            // Reached only when viewModelFactory was never set; this call throws, so the line
            // after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("groupRequestVmFactory");
            throw null;
        }
    }

    public final FragmentGroupRequestBinding getBinding() {
        return (FragmentGroupRequestBinding) this.binding.getValue(delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ConstraintLayout constraintLayout = getBinding().groupRequestBottomSheet;
        j_2.e(constraintLayout, "binding.groupRequestBottomSheet");
        // Inset changes pad the bottom sheet and the toolbar container, as InsetsListener
        // describes.
        InsetsUtils.doOnApplyInsets(constraintLayout, new InsetsListener(this));
        // State and events are observed with the fragment passed in, each through its own callback
        // class.
        getViewModel().observeState(this, new StateRenderer(this));
        getViewModel().observeUiEvents(this, new UiEventListener(this));
    }

    @Override
    public final void onViewReady() {
        FragmentGroupRequestBinding binding = getBinding();
        View view = binding.groupRequestAcceptBtn;
        j_2.e(view, "groupRequestAcceptBtn");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupRequestViewModel groupRequestViewModel = GroupRequestFragment.this.getViewModel();
                groupRequestViewModel.analyticsLogger.logGroupRequestAccepted(groupRequestViewModel.publicProfile.accountType);
                // The flag is set before the accept task starts; the reject path never touches it.
                groupRequestViewModel.accepted = true;
                // Both tasks run in viewModelScope, so they are cancelled when the view model is
                // cleared, not when the view is destroyed.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(groupRequestViewModel), null, 0, new AcceptGroupRequestTask(groupRequestViewModel, null), 3);
            }
        });
        View view2 = binding.groupRequestRejectBtn;
        j_2.e(view2, "groupRequestRejectBtn");
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupRequestViewModel groupRequestViewModel = GroupRequestFragment.this.getViewModel();
                groupRequestViewModel.analyticsLogger.logGroupRequestRejected(groupRequestViewModel.publicProfile.accountType);
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(groupRequestViewModel), null, 0, new RejectGroupRequestTask(groupRequestViewModel, null), 3);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back leaves through the view model's router instead of the default back handling.
        getViewModel().flowRouter.exit();
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar toolbar = getBinding().groupRequestToolbar;
        j_2.e(toolbar, "binding.groupRequestToolbar");
        return toolbar;
    }

    @Override
    public final int getBackIcon() {
        return this.navIconRes;
    }
}
