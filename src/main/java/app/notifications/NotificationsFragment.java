/*
 * Screen that lists the user's notifications. The constructor wires three lazies. One builds
 * PrettyTime for relative times. One creates the view model through an injected factory that is
 * given the account type from the arguments. One builds a delegation adapter in which each
 * delegate renders one kind of entry. onCreate subscribes to one-off events and starts a refresh.
 * onViewCreated sets up the RecyclerView and renders view state through NotificationStateRenderer.
 * onResume launches a coroutine in the view model's scope.
 */
package app.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.ViewBindingListAdapterDelegateDsl;

import org.ocpsoft.prettytime.PrettyTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.ui3.BaseFragment;
import app.ui.FragmentViewBindingDelegate;
import app.recycler.decor.ItemSpacingDecoration;
import app.notifications.model.ListEntry;
import lists.ItemDiffCallback;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.FragmentNotificationsBinding;
import kotlin.LazyKt;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

final public class NotificationsFragment extends BaseFragment {

    public static final Companion Companion = new Companion();
    /**
     * Assigned from outside; it must be set before getViewModel is first called (in onCreate), or
     * ViewModelFactoryProvider throws an uninitialized-property exception.
     */
    public NotificationsViewModelFactory viewModelFactory;
    /**
     * Supplies the FragmentNotificationsBinding for the fragment's current view; read through
     * getBinding together with the property descriptor below.
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(this, Reflection.getOrCreateKotlinClass(FragmentNotificationsBinding.class));
    public final Lazy prettyTimeLazy;
    public final ViewModelLazy viewModelLazy;
    public final Lazy adapterLazy;
    /**
     * Holds the exact observer registered in onViewCreated so onDestroyView can unregister it; it
     * is null while no view exists.
     */
    private NotificationsAdapterObserver adapterObserver;

    /**
     * Single-entry array; index 0 describes the binding property and is what getBinding passes to
     * the delegate.
     */
    public static final KProperty[] bindingProperties = {
            new PropertyReference1Impl(NotificationsFragment.class, "binding",
                "getBinding()Lo/chappme/chapp/android/databinding/FragmentNotificationsBinding;", 0)};

    public NotificationsFragment() {
        // The base class inflates this layout as the fragment's view.
        super(R.layout.fragment_notifications);
        final class PrettyTimeFactory extends Lambda implements Function0 {
            PrettyTimeFactory() {
                super(0);
            }
            @Override
            final public Object invoke() {
                // The Locale is built from the locale_key string resource; requireContext means
                // the first read must happen while the fragment is attached.
                return new PrettyTime(new Locale(NotificationsFragment.this.requireContext().getString(R.string.locale_key)));
            }
        }
        PrettyTimeFactory prettyTimeFactory = new PrettyTimeFactory();
        this.prettyTimeLazy = LazyKt.lazy(prettyTimeFactory);

        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            final public Object invoke() {
                NotificationsViewModelFactory notificationsViewModelFactory = NotificationsFragment.this.viewModelFactory;
                AccountType accountType = null;
                // An absent account-type argument, or a value of another type, falls back to
                // AccountType.PERSONAL; requireArguments throws if the fragment has no arguments
                // bundle at all.
                if (notificationsViewModelFactory != null) {
                    Bundle arguments = NotificationsFragment.this.requireArguments();
                    String str = "o.chappme.chapp.android.ui.ACCOUNT_TYPE";
                    Serializable serializable = arguments.getSerializable(str);
                    if (serializable instanceof AccountType) {
                        accountType = (AccountType) serializable;
                    }
                    if (accountType == null) {
                        accountType = AccountType.PERSONAL;
                    }
                    // The account type is written into the factory before the factory is returned,
                    // so the view model it creates sees this fragment's type.
                    notificationsViewModelFactory.accountTypeHolder.setValue(notificationsViewModelFactory, NotificationsViewModelFactory.delegatedProperties[0], accountType);
                    return notificationsViewModelFactory;
                }
                // Reached only when viewModelFactory was never assigned; the helper always throws,
                // so the following line is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("notificationsVmFactory");
                throw null;
            }
        }

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by the store provider and the extras provider so both resolve
        // the same ViewModelStoreOwner, which is this fragment.
        Lazy lazyOwner = lazyinit.LazyKt.lazy(3, new ViewModelStoreOwnerProvider(fragmentProvider));

        ViewModelStoreProvider vmStoreProvider = new ViewModelStoreProvider(lazyOwner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(lazyOwner);

        // Nothing is created here; the store, creation extras and factory are drawn from the three
        // providers only when the view model is first read.
        this.viewModelLazy = app.chat.list.NetworkUtils.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NotificationsViewModel.class),
                        vmStoreProvider, extrasProvider, viewModelFactoryProvider);

        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            final public Object invoke() {
                final AdapterDelegatesManager adapterDelegateBuilder = new AdapterDelegatesManager<>();
                PrettyTime prettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                NotificationsViewModel vm = NotificationsFragment.this.getViewModel();
                // Each delegate gets a view type, a binding inflater, a filter that decides which
                // entries it renders, a per-holder setup block and a layout-inflater provider;
                // view types run from 121 to 191 in steps of 10 and must stay distinct.
                adapterDelegateBuilder.addDelegate(121, new ViewBindingListAdapterDelegateDsl<>(
                        InviteChatItemInflater.INSTANCE,
                        NotificationTypeOneFilter.INSTANCE,
                        new InviteChatDelegate(prettyTime, new OpenChatRequestReference(vm)),
                        InviteChatLayoutInflaterProvider.INSTANCE));

                // Every getPrettyTime call returns the same lazily built instance, so all rows
                // share one PrettyTime.
                PrettyTime groupPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                NotificationsViewModel groupVm = NotificationsFragment.this.getViewModel();
                adapterDelegateBuilder.addDelegate(131, new ViewBindingListAdapterDelegateDsl<>(
                        InviteGroupItemInflater.INSTANCE,
                        InviteGroupItemFilter.INSTANCE,
                        new InviteGroupDelegateRegistrar(groupPrettyTime, new OpenGroupRequestRef(groupVm)),
                        ViewGroupBinder.INSTANCE));

                PrettyTime joinedPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                NotificationsViewModel joinedVm = NotificationsFragment.this.getViewModel();
                adapterDelegateBuilder.addDelegate(141, new ViewBindingListAdapterDelegateDsl<>(
                        JoinedAppBindingInflater.INSTANCE,
                        JoinedAppItemFilter.INSTANCE,
                        new JoinedAppDelegateRegistrar(joinedPrettyTime, new OpenChatDetailsReference(joinedVm)),
                        ParentLayoutInflater.INSTANCE));

                // The rejected-chat, rejected-group, removed-from-group and deleted-group
                // delegates get only a PrettyTime and no click callback.
                PrettyTime rejectedChatPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                adapterDelegateBuilder.addDelegate(151, new ViewBindingListAdapterDelegateDsl<>(
                        RejectedChatInflater.INSTANCE,
                        NotificationTypeTwoFilter.INSTANCE,
                        new RejectedChatDelegate(rejectedChatPrettyTime),
                        RejectedChatLayoutInflaterProvider.INSTANCE));

                PrettyTime rejectedGroupPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                adapterDelegateBuilder.addDelegate(161, new ViewBindingListAdapterDelegateDsl<>(
                        RejectedGroupItemInflater.INSTANCE,
                        NotificationTypeEightFilter.INSTANCE,
                        new RejectedGroupDelegate(rejectedGroupPrettyTime),
                        RejectedGroupLayoutInflaterProvider.INSTANCE));

                PrettyTime removedPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                adapterDelegateBuilder.addDelegate(171, new ViewBindingListAdapterDelegateDsl<>(
                        RemovedFromGroupItemInflater.INSTANCE,
                        NotificationTypeTenFilter.INSTANCE,
                        new RemovedFromGroupDelegateRegistrar(removedPrettyTime),
                        ViewGroupBinderAlt.INSTANCE));

                PrettyTime deletedPrettyTime = NotificationsFragment.getPrettyTime(NotificationsFragment.this);
                adapterDelegateBuilder.addDelegate(181, new ViewBindingListAdapterDelegateDsl<>(
                        DeleteGroupItemInflater.INSTANCE,
                        NotificationTypeNineFilter.INSTANCE,
                        new DeleteGroupDelegate(deletedPrettyTime),
                        DeleteGroupLayoutInflaterProvider.INSTANCE));

                // Date label rows use a shared initializer and need neither PrettyTime nor the
                // view model.
                adapterDelegateBuilder.addDelegate(191, new ViewBindingListAdapterDelegateDsl<>(
                        DateLabelInflater.INSTANCE,
                        IsDateLabelPredicate.INSTANCE,
                        NotificationTimeDelegateInit.INSTANCE,
                        TimeDelegateLayoutInflaterProvider.INSTANCE));


                ItemDiffCallback diff = new ItemDiffCallback(3);
                // AsyncListDiffer computes list differences off the main thread and dispatches
                // range updates; insertions from it trigger NotificationsAdapterObserver.
                return new AsyncListDifferDelegationAdapter<>(diff, adapterDelegateBuilder);
            }
        }

        AdapterFactory adapterFactory = new AdapterFactory();
        this.adapterLazy = LazyKt.lazy(adapterFactory);
    }

    /**
     * Used by the local adapter factory; the first call builds PrettyTime, which needs an attached
     * context.
     */
    public static final PrettyTime getPrettyTime(NotificationsFragment notificationsFragment) {
        return (PrettyTime) notificationsFragment.prettyTimeLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event subscription follows the fragment's lifecycle rather than the view's, and
        // refresh runs on every onCreate, including after recreation.
        getViewModel().observeUiEvents(this, new NotificationEventHandler(this));
        getViewModel().refresh();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes every scroll listener attached to the list, whoever added it, each time the
        // fragment pauses.
        getBinding().list.clearOnScrollListeners();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops rendering when the view is destroyed and
        // resumes with a fresh binding for a new view.
        getViewModel().observeState(getViewLifecycleOwner(), new NotificationStateRenderer(this));
        RecyclerView recyclerView = getBinding().list;
        // The adapter lives in a lazy that outlasts the view, so the same adapter and its items
        // are reattached when the view is recreated.
        recyclerView.setAdapter(getAdapter());
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that content changes do not change the list's own size; with the
        // animator removed, inserted and changed rows appear without animation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration();
        recyclerView.addItemDecoration(itemSpacingDecoration);
        // A fresh observer is registered for each view; since the adapter outlasts views, the
        // unregister in onDestroyView keeps an old observer from reaching for a binding whose view
        // is gone.
        adapterObserver = new NotificationsAdapterObserver(this);
        getAdapter().registerAdapterDataObserver(adapterObserver);
    }

    @Override
    public void onDestroyView() {
        // The null check makes this a no-op when no observer was registered for the current view.
        if (adapterObserver != null) {
            getAdapter().unregisterAdapterDataObserver(adapterObserver);
            adapterObserver = null;
        }
        super.onDestroyView();
    }

    public final FragmentNotificationsBinding getBinding() {
        return (FragmentNotificationsBinding) this.binding.getValue(bindingProperties[0]);
    }

    public final AsyncListDifferDelegationAdapter<ListEntry> getAdapter() {
        // The first call builds the adapter, which in turn reads the view model and PrettyTime.
        return (AsyncListDifferDelegationAdapter) this.adapterLazy.getValue();
    }

    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        NotificationsViewModel notificationsViewModel = getViewModel();
        // Launched in the view model's scope on every resume, so the ReadNotificationsLambda work
        // is not cancelled when the fragment pauses.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(notificationsViewModel), null, 0, new ReadNotificationsLambda(notificationsViewModel, null), 3);
    }

    /**
     * Has no members; the action lambdas read it but use nothing from it.
     */
    public static final class Companion {
    }
}
