/*
 * Screen that lists a group's events as a paged list. The constructor sets up lazy access to the
 * view model, through the viewModels helper lambdas and a factory provider that copies account
 * type, group id and group name from the arguments into eventsOfGroupVmFactory. It also sets up a
 * lazy adapter whose item taps go to the view model. onViewCreated attaches the adapter, feeds
 * refresh load states to GroupEventsCollector and applies window insets. It then passes each
 * PagingData the view model publishes to a render coroutine. System back and the toolbar back
 * button both exit the flow router.
 */
package app.events.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.NetworkUtils;

import androidx.core.view.ViewCompat;

import app.events.list.DividerDecoration;
import app.events.list.GroupEventAdapter;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import function.NullaryFunction;

import java.io.Serializable;
import java.util.WeakHashMap;

import app.ui3.BaseFragment;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.GroupEventListFragmentBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import androidx.paging.PagingData;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;

import lazyinit.LazyKt;
import coroutines.CoroutineHelpers;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class GroupEventListFragment extends BaseFragment {
    /**
     * Property reference for binding, passed to bindingDelegate.getValue as the key in getBinding.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(GroupEventListFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/GroupEventListFragmentBinding;", 0)};
    public static final Companion Companion = new Companion();
    public final Lazy adapterLazy$delegate;
    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(GroupEventListFragmentBinding.class));
    /**
     * Must be assigned before the view model is first read; the factory provider throws an
     * uninitialized-property exception while it is still null.
     */
    public GroupEventsViewModelFactory eventsOfGroupVmFactory;
    /**
     * Resolves GroupEventListViewModel on first getValue, from the owner, store, extras and
     * factory producers given in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;

    public static final class Companion {
    }

    public GroupEventListFragment() {
        super(R.layout.group_event_list_fragment);
        // Fills the factory from the fragment arguments before the view model is created.
        final class ViewModelFactoryProvider extends Lambda implements NullaryFunction {
            @Override
            public final Object invoke() {
                GroupEventListFragment fragment = GroupEventListFragment.this;
                GroupEventsViewModelFactory factory = fragment.eventsOfGroupVmFactory;
                AccountType type = null;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventsOfGroupVmFactory");
                    throw null;
                }
                Serializable serializable = fragment.requireArguments()
                        .getSerializable("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.ACCOUNT_TYPE");
                // A missing value, or one that is not an AccountType, leaves type null, and the
                // next step turns that into PERSONAL.
                if (serializable instanceof AccountType) {
                    type = (AccountType) serializable;
                }
                AccountType accountType = type == null ? AccountType.PERSONAL : type;
                // accountTypeState is written through a delegated-property setter, keyed by the
                // factory's first property reference.
                factory.accountTypeState.setValue(accountType, GroupEventsViewModelFactory.propertyReferences[0]);
                // Missing arguments get defaults: arguments holding only a group id of 42 give
                // accountId 42, account type PERSONAL and an empty title.
                factory.accountId = fragment.requireArguments()
                        .getLong("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.GROUP_ID", 0L);
                String groupName = fragment.requireArguments()
                        .getString("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.GROUP_NAME",
                        "");
                Intrinsics.checkNotNullExpressionValue(groupName, "requireArguments().getString(GROUP_NAME, \"\")");
                factory.accountTitle = groupName;
                // Returns the same factory instance after changing it; each call overwrites its
                // fields from the current arguments.
                return factory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        // This lambda returns the fragment and the lazy below caches it. The store and extras
        // producers both read that one lazy, so they agree on the owner.
        GroupEventListFragment$viewModel$2 groupEventListFragment$viewModel$2 = new GroupEventListFragment$viewModel$2(this);
        Lazy lazy = LazyKt.lazy(3, new GroupEventListFragment$special$$inlined$viewModels$default$2(groupEventListFragment$viewModel$2));
        // No view model is created here: NetworkUtils.fragmentViewModels receives the class and
        // the producers, and the view model is built on the first getViewModel.
        this.viewModel$delegate = NetworkUtils.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(GroupEventListViewModel.class), new GroupEventListFragment$special$$inlined$viewModels$default$3(lazy), new GroupEventListFragment$special$$inlined$viewModels$default$4(lazy), viewModelFactoryProvider);
        // Builds the adapter on the first getAdapter. Building it reads the view model, so the
        // first adapter access also creates the view model and needs the factory to be set.
        final class AdapterProvider extends Lambda implements NullaryFunction {
            @Override
            public final Object invoke() {
                GroupEventListFragment fragment = GroupEventListFragment.this;
                GroupEventListViewModel viewModel = fragment.getViewModel();
                OpenEventFunction openEventFunction = new OpenEventFunction(viewModel);
                // Item taps reach the view model's openEvent through OpenEventFunction.
                return new GroupEventAdapter(openEventFunction);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        AdapterProvider adapterProvider = new AdapterProvider();
        // The adapter lives on the fragment, not the view, so one instance is reused if the view
        // is recreated.
        this.adapterLazy$delegate = kotlin.LazyKt.lazy(adapterProvider);
    }

    public final GroupEventAdapter getAdapter() {
        return (GroupEventAdapter) this.adapterLazy$delegate.getValue();
    }

    public final GroupEventListFragmentBinding getBinding() {
        return (GroupEventListFragmentBinding) this.bindingDelegate.getValue($$delegatedProperties[0]);
    }

    public final GroupEventListViewModel getViewModel() {
        return (GroupEventListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // System back leaves the flow the same way the toolbar back button does.
        getViewModel().flowRouter.exit();
    }

    @Override
    public final void onViewReady() {
        // Connects the toolbar back button to flowRouter.exit.
        View backButton = getBinding().eventGroupBackBtn;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.eventGroupBackBtn");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupEventListFragment.this.getViewModel().flowRouter.exit();
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getBinding().eventGroupRv;
        recyclerView.setAdapter(getAdapter());
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The divider decoration gets 1 dp, the tertiary background colour and 8 dp, each dp value
        // converted through the recycler's context.
        float dpToPx = AndroidUtils.dpToPx(context, 1);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        int color = AndroidUtils.getColor(context2, R.color.colorBackgroundTertiary);
        Context context3 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        recyclerView.addItemDecoration(new DividerDecoration(dpToPx, color, AndroidUtils.dpToPx(context3, 8)));
        // Reacts only when the refresh load state changes.
        Flow loadStateFlow = getAdapter().getLoadStateFlow();
        ResultValueSelector selector = ResultValueSelector.INSTANCE;
        // Filtering by the refresh state means GroupEventsCollector runs only when that state
        // differs from the last one, not on every load-state emission.
        loadStateFlow = FlowKt.distinctUntilChangedBy(loadStateFlow, selector);
        GroupEventsCollector eventsCollector = new GroupEventsCollector(this, null);
        // Collection starts in the coroutine scope that i_2.h returns for the view lifecycle
        // owner.
        FlowKt.launchIn(FlowKt.onEach(loadStateFlow, eventsCollector), androidx.activity.i_2.h(getViewLifecycleOwner()));
        GroupEventListFragmentBinding binding = getBinding();
        View view2 = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(view2, "root");
        // Insets are applied once the root view has been laid out.
        if (!(ViewCompat.isLaidOut(view2) && !view2.isLayoutRequested())) {
            // Not laid out yet: the listener applies the same two insets after the next layout and
            // then removes itself.
            view2.addOnLayoutChangeListener(new LayoutChangeListener(binding));
        } else {
            LinearLayoutCompat linearLayoutCompat = binding.eventGroupToolbar;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "eventGroupToolbar");
            // Already laid out, so insets are applied at once: the toolbar through
            // GroupEventListInsetsListener, the placeholder through InsetsPaddingApplier's bottom
            // padding.
            InsetsUtils.applyInsets(linearLayoutCompat, new GroupEventListInsetsListener(binding));
            PlaceHolder placeHolder = binding.eventGroupPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "eventGroupPlaceholder");
            InsetsUtils.applyInsets(placeHolder, InsetsPaddingApplier.INSTANCE);
        }
        // Observed with the view lifecycle owner; eventsData only delivers a value when the
        // PagingData differs from the previous one.
        getViewModel().eventsData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                PagingData pagingData = (PagingData) value;
                GroupEventListFragment fragment = GroupEventListFragment.this;
                // Rendering runs in the scope returned for the fragment itself, not for its view.
                // launchWhenStarted holds the work until that lifecycle is at least started.
                LifecycleCoroutineScopeImpl scope = androidx.activity.i_2.h(fragment);
                GroupEventListFragment$renderEventsChange$1 renderEventsChange = new GroupEventListFragment$renderEventsChange$1(fragment, pagingData, null);
                scope.launchWhenStarted(renderEventsChange);
            }
        });
    }
}
