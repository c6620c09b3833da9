/*
 * Shows shared content across one tab per account type, and lets the user go back or open a screen
 * for the current tab's type. Its view model, SharingPagerStore, comes from the store, extras and
 * factory providers built in the constructor. The factory is read from the viewModelFactory field,
 * which must be set before the view model is created. The shared data is read from the fragment
 * arguments and handed to the pager adapter, which builds the per-type pages in the child fragment
 * manager.
 */
package app.sharing.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui3.BaseFragment;

import kotlin.Lazy;
import lazyinit.LazyKt;

import lambdas.ScreenCreator;

import kotlin.jvm.internal.Reflection;

import function.NullaryFunction;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.SharingPagerListFragmentBinding;

import kotlin.reflect.KProperty;

import screens.EventFactory;

import sharing.SharedData;

import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.list.NetworkUtils;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SharingPagerListFragment extends BaseFragment {

    public SharingPagerListFragment() {
        super(R.layout.sharing_pager_list_fragment);

        // When invoked, the factory provider reads viewModelFactory and throws if that field is
        // still null.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // One owner lazy is shared by the store and the creation extras providers.
        Lazy ownerLazy = LazyKt.lazy(3, new ViewModelOwnerProvider(new FragmentProvider(this)));
        // The view model is requested as SharingPagerStore, so the factory must be able to build
        // that class from a router.
        this.viewModel = NetworkUtils.fragmentViewModels(this,
            Reflection.getOrCreateKotlinClass(SharingPagerStore.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
            factoryProvider
        );
    }

    /**
     * The delegate is read through getBinding, which passes it the binding property reference from
     * bindingDelegates.
     */
    public final FragmentViewBindingDelegate<SharingPagerListFragmentBinding> bindingDelegate =
        new FragmentViewBindingDelegate<>(this,
            Reflection.getOrCreateKotlinClass(SharingPagerListFragmentBinding.class)
        );

    public static final class Companion {}

    /**
     * Must be assigned before the view model is first resolved, or ViewModelFactoryProvider throws
     * an uninitialized-property error.
     */
    public SharingPagerViewModelFactory viewModelFactory;

    /**
     * Read from the arguments on first access and then cached; it is null when the arguments hold
     * nothing under SHARED_DATA.
     */
    public final Lazy<SharedData> sharedDataLazy = kotlin.LazyKt.lazy(new SharedDataProvider(this));
    public final ViewModelLazy viewModel;

    @Override
    public void onBackPressed() {
        ((SharingPagerStore) viewModel.getValue()).flowRouter.goBack();
    }

    @Override
    public void dispatchInsets(InsetsParams p) {
        Intrinsics.checkNotNullParameter(p, "insetsParams");
        View appBar = getBinding().appBar;
        Intrinsics.checkNotNullExpressionValue(appBar, "binding.sharingPagerAppbar");
        // Only the top padding changes, set to the top inset, so the app bar content sits below it
        // while its other padding stays.
        appBar.setPadding(appBar.getPaddingLeft(), p.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SharingPagerListFragmentBinding b = getBinding();
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        SharedData sharedData = sharedDataLazy.getValue();
        // With no shared data the pager still opens, using empty text content as its data.
        if (sharedData == null) sharedData = new SharedData.TextContent(""); // default
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Pages are added through the child fragment manager because they are nested inside this
        // fragment.
        b.viewPager.setAdapter(new SharingPagerAdapter(ctx, sharedData, childFragmentManager));
        // The tab strip is bound to the pager, so each tab takes its title from the adapter's
        // getPageTitle.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
    }

    private void onSearchClick(View v) {
        SharedData sharedData = sharedDataLazy.getValue();
        // Unlike onViewCreated, which falls back to empty text, search does nothing when no shared
        // data was passed.
        if (sharedData == null) return;
        SharingPagerStore store = (SharingPagerStore) viewModel.getValue();
        SharingPagerListFragmentBinding b = getBinding();
        // The current page index maps to AccountType in the same order the adapter uses, so the
        // type always matches the visible tab.
        AccountType currentAccType = AccountType.values()[b.viewPager.getCurrentItem()];
        SharedData finalSharedData = sharedData;
        Intrinsics.checkNotNullParameter(currentAccType, "accountType");
        // Navigates through the store's router with a screen created from the current account type
        // and the shared data.
        store.flowRouter.navigateTo(EventFactory.Companion.create(new ScreenCreator(9, currentAccType, finalSharedData)));
    }

    @Override public void onViewReady() {
        SharingPagerListFragmentBinding b = getBinding();
        View backBtn = b.backButton;
        Intrinsics.checkNotNullExpressionValue(backBtn, "sharingPagerBackBtn");
        // The back button takes the same path as system back, going back through the store's
        // router.
        backBtn.setOnClickListener(v -> onBackPressed());
        View searchBtn = b.searchButton;
        Intrinsics.checkNotNullExpressionValue(searchBtn, "sharingPagerSearchIv");
        searchBtn.setOnClickListener(v -> onSearchClick(v));
    }

    public SharingPagerListFragmentBinding getBinding() {
        // The binding property reference built in the static initializer is the key passed to the
        // delegate on every read.
        return (SharingPagerListFragmentBinding) bindingDelegate.getValue(bindingDelegates[0]);
    }

    public static final KProperty<Object>[] bindingDelegates;
    public static final Companion Companion;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SharingPagerListFragment.class, "binding",
            "getBinding()Lo/chappme/chapp/android/databinding/SharingPagerListFragmentBinding;", 0);
        bindingDelegates = properties;
        Companion = new Companion();
    }

    /**
     * Reads the shared data from the fragment arguments; requireArguments throws if the fragment
     * was given no arguments at all.
     */
    public static final class SharedDataProvider extends Lambda implements NullaryFunction {

        @Override public Object invoke() {
            return (SharedData) fragment.requireArguments().getParcelable(SharingPagerListFragment.SHARED_DATA);
        }

        public SharedDataProvider(SharingPagerListFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        private final SharingPagerListFragment fragment;
    }

    public static final class ViewModelFactoryProvider extends Lambda implements NullaryFunction {

        @Override public Object invoke() {
            SharingPagerViewModelFactory sharingPagerViewModelFactory = this.fragment.viewModelFactory;
            if (sharingPagerViewModelFactory != null) return sharingPagerViewModelFactory;
            // throwUninitializedPropertyAccessException always throws; the throw null after it is
            // never reached and only lets the method end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("sharingPagerVmFactory");
            throw null;
        }

        public ViewModelFactoryProvider(SharingPagerListFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        private final SharingPagerListFragment fragment;
    }

    /**
     * Argument key under which the shared data is read, so the code that opens this screen must
     * store the data under exactly this string.
     */
    private static final String SHARED_DATA = "o.chappme.chapp.android.ui.conversation.share.SharingPagerListFragment.SHARED_DATA";

}
