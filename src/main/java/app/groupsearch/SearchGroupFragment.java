/*
 * Screen for searching contacts while picking group members. onCreate passes the account type and
 * the allowed-contacts group from the arguments into the factory, builds the search view model,
 * and takes the main flow view model from the parent fragment's store. onViewCreated wires the
 * list adapter and the observers for state and events, and onViewReady feeds typed text into the
 * view model's search. Selecting a contact goes through the view model, which sends an event and
 * exits the flow; the event observer then passes the contact to the main flow view model.
 */
package app.groupsearch;

import util.j_2;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.adapter.ContactItemPredicate;
import app.ui.adapter.ItemDiffCallback;
import app.ui.adapter.ListItemInflater;
import app.ui.adapter.PickGroupContactBindingFactory;
import app.ui.adapter.PickGroupContactDelegate;
import app.ui3.BaseFragment;
import app.chat.group.GroupOfMembersUiEntity;
import app.contacts.ui.ViewModelFactory;
import app.main.flow.MainFlowViewModel;
import app.screen.InsetsDispatcher;
import app.ui.DebouncedTextWatcher;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.SearchGroupLayoutBinding;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SearchGroupFragment extends BaseFragment implements InsetsDispatcher {

    /**
     * Empty holder that the observers only reference.
     */
    public static final Companion Companion = new Companion();
    /**
     * Property reference handed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final KProperty<Object>[] bindingDelegates =
            new KProperty[]{new PropertyReference1Impl(SearchGroupFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/SearchGroupLayoutBinding;", 0)};
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(SearchGroupLayoutBinding.class));
    /**
     * mainFlowVmFactory and viewModelFactory are assigned from outside before onCreate, which
     * throws if either one is still null.
     */
    public ViewModelFactory mainFlowVmFactory;
    public MainFlowViewModel mainFlowVm;
    public SearchGroupViewModelFactory viewModelFactory;
    public SearchGroupViewModel viewModel;
    /**
     * Built once, on first access in onViewCreated, after onCreate has set viewModel; reading it
     * earlier would throw. The single delegate is given SelectContactRef bound to the view model,
     * and the differ compares lists with ItemDiffCallback. Because Lazy keeps its value for the
     * fragment's lifetime, a recreated view reuses the same adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {

            com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
            SearchGroupViewModel searchGroupViewModel = SearchGroupFragment.this.viewModel;
            if (searchGroupViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            SelectContactRef contactRef = new SelectContactRef(searchGroupViewModel);
            PickGroupContactBindingFactory bindingFactory = PickGroupContactBindingFactory.INSTANCE;
            PickGroupContactDelegate initializer = new PickGroupContactDelegate(contactRef);
            ContactItemPredicate predicate = new ContactItemPredicate();
            ListItemInflater inflater = ListItemInflater.INSTANCE;
            delegates[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingFactory, predicate, initializer, inflater);

            return new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(new ItemDiffCallback(0), delegates);
        }
    });

    public SearchGroupFragment() {
        super(R.layout.search_group_layout);
    }


    /**
     * Moves the top system inset into the toolbar's top padding and keeps the other three
     * paddings, so the toolbar content sits below the status bar.
     */
    @Override
    public final void dispatchInsets(InsetsParams insetsParams) {
        j_2.f(insetsParams, "insetsParams");
        View toolbar = getBinding().searchToolbar;
        j_2.e(toolbar, "binding.searchToolbar");
        int statusBarHeight = insetsParams.top;
        toolbar.setPadding(
                toolbar.getPaddingLeft(), statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom()
        );
    }

    /**
     * Each text change reaches SearchContactsRef through DebouncedTextWatcher, which is given
     * 300L, the reference and a new ObjectRef.
     */
    @Override
    public final void onViewReady() {
        TextView searchEditText = getBinding().searchGroupContactsEt;
        j_2.e(searchEditText, "binding.searchGroupContactsEt");
        SearchGroupViewModel searchGroupViewModel = this.viewModel;
        if (searchGroupViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SearchContactsRef searchContactsRef = new SearchContactsRef(searchGroupViewModel);
        final ObjectRef timerRef = new ObjectRef<>();
        searchEditText.addTextChangedListener(new DebouncedTextWatcher(300L, searchContactsRef, timerRef));

        View backButton = getBinding().searchGroupContactsIvBack;
        j_2.e(backButton, "binding.searchGroupContactsIvBack");
        // The on-screen back arrow takes the same path as the system back press.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchGroupFragment.this.onBackPressed();
            }
        });
    }

    /**
     * Hides the keyboard before leaving, so it does not stay open over the previous screen, then
     * exits through the view model's router.
     */
    @Override
    public final void onBackPressed() {

        hideKeyboard();
        SearchGroupViewModel searchGroupViewModel = this.viewModel;
        if (searchGroupViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        searchGroupViewModel.flowRouter.exit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchGroupViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchGroupContactsVmFactory");
            throw null;
        }


        // A missing argument, or one that is not an AccountType, falls back to PERSONAL.
        Serializable serializable = requireArguments().getSerializable(
                "o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ACCOUNT_TYPE");
        AccountType accountType = serializable instanceof AccountType ? (AccountType) serializable : null;
        if (accountType == null) {
            accountType = AccountType.PERSONAL;
        }

        KProperty<Object>[] factoryDelegates = SearchGroupViewModelFactory.delegates;
        // Both factory properties must be set before ViewModelProvider.get below, because create
        // reads them and their notNull delegates throw while unset. Indices 0 and 1 match the
        // order in SearchGroupViewModelFactory.delegates.
        factory.accountTypeProperty.setValue(factory, factoryDelegates[0], accountType);

        // A missing group argument is replaced by GroupOfMembersUiEntity(0).
        GroupOfMembersUiEntity allowContactsGroup = (GroupOfMembersUiEntity) requireArguments().getParcelable(
                "o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ALLOW_CONTACTS");
        if (allowContactsGroup == null) {
            allowContactsGroup = new GroupOfMembersUiEntity(0);
        }

        factory.allowContactsProperty.setValue(factory, factoryDelegates[1], allowContactsGroup);

        // ViewModelProvider calls the factory only when the store has no SearchGroupViewModel yet.
        // After a configuration change the existing instance is returned, and the properties set
        // just above are not used.
        this.viewModel = (SearchGroupViewModel) new ViewModelProvider(this, factory).get(SearchGroupViewModel.class);


        // Scoped to the parent fragment, so this screen shares the parent's MainFlowViewModel
        // instead of creating its own. requireParentFragment throws if this fragment has no
        // parent.
        Fragment parentFragment = requireParentFragment();
        j_2.e(parentFragment, "requireParentFragment()");
        ViewModelFactory mainFlowVmFactory = this.mainFlowVmFactory;
        if (mainFlowVmFactory != null) {
            this.mainFlowVm = (MainFlowViewModel) new ViewModelProvider(parentFragment, mainFlowVmFactory).get(MainFlowViewModel.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainFlowVmFactory");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);

        RecyclerView recyclerView = getBinding().searchGroupContactsRv;
        recyclerView.setAdapter((com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter) adapterLazy.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // With the item animator removed, list updates from the differ appear without animated
        // changes.
        recyclerView.setItemAnimator(null);

        SearchGroupViewModel searchGroupViewModel = this.viewModel;
        if (searchGroupViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // UI events and state are both observed with the view's lifecycle owner.
        searchGroupViewModel.observeUiEvents(getViewLifecycleOwner(), new ContactEventObserver(this));

        SearchGroupViewModel searchGroupViewModel2 = this.viewModel;
        if (searchGroupViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        searchGroupViewModel2.observeState(getViewLifecycleOwner(), new ViewStateObserver(this));


        // Focuses the field and opens the keyboard so typing can start at once.
        TextView searchEditText = getBinding().searchGroupContactsEt;
        searchEditText.requestFocus();
        showKeyboard();
    }

    /**
     * Returns the binding the delegate holds for the current view.
     */
    public final SearchGroupLayoutBinding getBinding() {
        KProperty prop = bindingDelegates[0];
        return (SearchGroupLayoutBinding) this.binding.getValue(prop);
    }

    public static final class Companion {
    }
}
