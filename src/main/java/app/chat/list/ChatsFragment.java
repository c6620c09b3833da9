/*
 * Chat list screen. It builds its view binding, a lazily created list adapter, and a view model
 * made by an injected factory that is set to the account type from the fragment arguments. When
 * the view is created it attaches the adapter, turns off change animations, registers an observer
 * that scrolls to the top, and subscribes to the view model's events and LiveData with the view
 * lifecycle. The header view opens mute settings seeded with the current state, and destroying the
 * view unregisters the adapter observer.
 */
package app.chat.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.device.session.MuteSettingsScreen;
import app.pipeline.CommandQueue;
import app.ui.FragmentViewBindingDelegate;
import app.ui3.BaseFragment;

import chat.list.adapters.ChatListAdapter;

import kotlin.reflect.KProperty;

import function.NullaryFunction;

import java.io.Serializable;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.databinding.FragmentChatsBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import screens.EventFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class ChatsFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding; getBinding passes entry 0 to the delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * This must be injected before the view model is first read, otherwise the factory producer
     * throws an uninitialized-property error.
     */
    public AccountViewModelFactory chatListVmFactory;
    public final FragmentViewBindingDelegate binding$delegate;
    /**
     * The adapter is created on the first getValue and then lives as long as the fragment, so it
     * outlives any single view.
     */
    public final Lazy adapter$delegate;
    /** The adapter's lazy under the name the list observer reads. */
    public final Lazy adapter;
    public final ViewModelLazy viewModel$delegate;
    public final RecyclerView.AdapterDataObserver adapterDataObserver;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(ChatsFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentChatsBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public ChatsFragment() {
        super(o.chappme.chapp.android.R.layout.fragment_chats);
        this.binding$delegate = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentChatsBinding.class));
        final class AdapterFactory extends Lambda implements NullaryFunction {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final ChatListAdapter invoke() {
                // The popup callbacks are bound to this fragment, while the open-details callbacks
                // are bound to the view model. So building the adapter also forces the view model
                // to be created.
                return new ChatListAdapter(
                        new ChatActionsPopupFunction(ChatsFragment.this),
                        new OpenChatDetailsFunction(ChatsFragment.this.getViewModel()),
                        new OpenGroupDetailsFunction(ChatsFragment.this.getViewModel()),
                        new GroupActionsPopupFunction(ChatsFragment.this)
                );
            }
        }
        this.adapter$delegate = LazyKt.lazy(new AdapterFactory());
        this.adapter = this.adapter$delegate;
        // Hands out the injected factory, set up for the account type passed in the arguments.
        final class ViewModelProviderFactory extends Lambda implements NullaryFunction {
            ViewModelProviderFactory() {
                super(0);
            }

            @Override
            public final AccountViewModelFactory invoke() {
                AccountViewModelFactory factory = chatListVmFactory;
                Object accountTypeArgument;
                // A null injected factory throws here, before the arguments are read.
                if(chatListVmFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatListVmFactory");
                    throw null;
                }
                // requireArguments throws when the fragment has no arguments bundle.
                Serializable serializable = requireArguments().getSerializable("o.chappme.chapp.android.ui.ACCOUNT_TYPE");
                // A missing key, or a value that is not an AccountType, yields null, and the code
                // then falls back to PERSONAL.
                if(serializable instanceof AccountType) {
                    accountTypeArgument = serializable;
                } else {
                    accountTypeArgument = null;
                }
                AccountType accountType = (AccountType)accountTypeArgument;
                if(accountType == null) {
                    accountType = AccountType.PERSONAL;
                }
                // The chosen type is stored on the factory itself before the factory is returned,
                // so the view model it creates sees that type.
                factory.accountTypeDelegate.setValue(accountType, AccountViewModelFactory.$$delegatedProperties[0]);
                return factory;
            }
        }
        ViewModelProviderFactory factoryProducer = new ViewModelProviderFactory();
        ChatsFragmentProvider fragmentProvider = new ChatsFragmentProvider(this);
        // The store owner resolves lazily to this fragment through ChatsFragmentProvider, so the
        // view model is scoped to the fragment.
        Lazy owner = lazyinit.LazyKt.lazy(3, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The store, the creation extras and the factory are all resolved only when getViewModel
        // is first called.
        this.viewModel$delegate = FragmentVmkt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatListViewModel.class), new ViewModelStoreProvider(owner), new ViewModelCreationExtrasProvider(owner), factoryProducer);
        this.adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                // Only whole-data-set changes are handled here, and each one scrolls the list back
                // to the first item.
                getBinding().chatsList.scrollToPosition(0);
            }
        };
    }

    public final FragmentChatsBinding getBinding() {
        return (FragmentChatsBinding) this.binding$delegate.getValue($$delegatedProperties[0]);
    }

    public final ChatListViewModel getViewModel() {
        return (ChatListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewReady() {
        View dorlaRixView = this.getBinding().chatsDorlaRixView;
        Intrinsics.checkNotNullExpressionValue(dorlaRixView, "binding.chatsDorlaRixView");
        dorlaRixView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                ChatListViewModel viewModel = getViewModel();
                CommandQueue router = viewModel.router;
                AccountType accountType = viewModel.accountType;
                // The mute settings come from the view model's current state and must be non-null,
                // or the check below throws before navigation.
                MuteSettingsResponse initialSettings = ((ChatListViewModel.ViewState) viewModel.getState()).muteSettings;
                Intrinsics.checkNotNullParameter(accountType, "accountType");
                Intrinsics.checkNotNullParameter(initialSettings, "initialSettings");
                router.navigateTo(EventFactory.Companion.create(new MuteSettingsScreen(10, accountType, initialSettings)));
            }
        });
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView chatsList = this.getBinding().chatsList;
        chatsList.setAdapter((ChatListAdapter) this.adapter$delegate.getValue());
        // A fixed size lets the RecyclerView skip measuring itself again when item contents
        // change.
        chatsList.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = chatsList.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        // Change animations are turned off only if the animator is a SimpleItemAnimator; any other
        // animator is left as it is.
        if(itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if(simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        ((ChatListAdapter) this.adapter$delegate.getValue()).registerAdapterDataObserver(this.adapterDataObserver);
        // UI events and the LiveData below are observed with the view lifecycle, so those
        // observers end with the view.
        this.getViewModel().observeUiEvents(this.getViewLifecycleOwner(), new ChatListEventHandler(this));
        this.getViewModel().chatListLiveData.observe(this.getViewLifecycleOwner(), new ChatsListObserver<>(this));
        this.getViewModel().muteSettingsLiveData.observe(this.getViewLifecycleOwner(), new MuteSettingsObserver<>(this));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new LoadingObserver<>(this));
        // Each LiveData drives its own observer for one part of the screen, all bound to this
        // fragment.
        this.getViewModel().noBusinessAccount.observe(this.getViewLifecycleOwner(), new BusinessPlaceholderObserver<>(this));
        this.getViewModel().notificationsLiveData.observe(this.getViewLifecycleOwner(), new ErrorPlaceholderObserver<>(this));
        this.getViewModel().emptyState.observe(this.getViewLifecycleOwner(), new EmptyStatePlaceholderObserver<>(this));
    }

    /**
     * The scroll observer is unregistered before the view goes away, because the adapter lives in
     * the fragment and would otherwise keep calling getBinding after the view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        ((ChatListAdapter) this.adapter$delegate.getValue()).unregisterAdapterDataObserver(this.adapterDataObserver);
        super.onDestroyView();
    }

    public static final class Companion {
    }
}
