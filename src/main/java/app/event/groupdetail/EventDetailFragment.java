/*
 * Screen that shows one event's details as a list of typed rows, with respond, send, edit and back
 * controls. The constructor prepares two lazies: the view model, built by the injected factory
 * after that factory is filled from the fragment arguments, and a delegation adapter with ten row
 * delegates whose callbacks lead back into this fragment or the view model. onViewCreated captures
 * bottom paddings, applies toolbar insets and subscribes to the view model's LiveData to fill the
 * list and toggle views; onViewReady then wires the buttons to view model coroutines.
 * viewModelFactory must be assigned before the view model is first read.
 */
package app.event.groupdetail;

import app.chat.list.NetworkUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.ui3.BaseFragment;

import com.google.android.material.button.MaterialButton;

import createevent.CreateEventData;

import app.event.JoinEventStatus;

import app.event.delegates.AddCalendarDelegateInit;
import app.event.delegates.AddCalendarEventTypePredicate;
import app.event.delegates.AddCalendarItemInflater;
import app.event.delegates.AddCalendarLayoutFactory;
import app.event.delegates.AddressBlankFilter;
import app.event.delegates.AddressDelegate;
import app.event.delegates.AddressInflater;
import app.event.delegates.CoverEventDelegateInit;
import app.event.delegates.CoverEventItemInflater;
import app.event.delegates.CoverEventLayoutFactory;
import app.event.delegates.CoverEventTypePredicate;
import app.event.delegates.DatePeriodDelegate;
import app.event.delegates.DatePeriodInflater;
import app.event.delegates.DeleteEventBinder;
import app.event.delegates.DeleteEventItemInflater;
import app.event.delegates.DeleteEventLayoutFactory;
import app.event.delegates.DeleteEventTypePredicate;
import app.event.delegates.DescriptionDelegate;
import app.event.delegates.DescriptionInflater;
import app.event.delegates.DescriptionItemFilter;
import app.event.delegates.ItemDiffCallback;
import app.event.delegates.ItemKindFilter;
import app.event.delegates.ItemTypePredicate;
import app.event.delegates.LinkEventAdapterInit;
import app.event.delegates.LinkEventLayoutFactory;
import app.event.delegates.LinkInflater;
import app.event.delegates.LinkItemFilter;
import app.event.delegates.LocationAddressFilter;
import app.event.delegates.LocationDelegate;
import app.event.delegates.LocationInflater;
import app.event.delegates.ParticipantListDelegate;
import app.event.delegates.ParticipantListItemInflater;
import app.event.delegates.PrimaryViewFactory;
import app.event.delegates.QuaternaryViewFactory;
import app.event.delegates.QuinaryViewFactory;
import app.event.delegates.SecondaryViewFactory;
import app.event.delegates.SpacingItemDecoration;
import app.event.delegates.TertiaryViewFactory;
import app.event.delegates.TitleEventDelegateInit;
import app.event.delegates.TitleEventItemInflater;
import app.event.delegates.TitleEventLayoutFactory;
import app.event.delegates.TitleEventTypePredicate;

import java.io.Serializable;
import java.util.List;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.databinding.FragmentEventDetailBinding;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lazyinit.LazyKt;
import coroutines.CoroutineHelpers;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

public final class EventDetailFragment extends BaseFragment {
    public static final Companion Companion;
    /**
     * Filled in the static block; entry 0 is the binding property that getBinding passes to the
     * delegate.
     */
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * Binding delegate tied to this fragment; getBinding reads it with propertyDelegates[0].
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, vf.y.a(FragmentEventDetailBinding.class));
    /**
     * Built by AdapterInitializer on first getValue; onViewCreated and the list observer share
     * that one instance.
     */
    public final Lazy adapter;
    /**
     * Bottom padding of respondContainer, captured once the root has a settled layout, either
     * directly in onViewCreated or by PaddingLayoutListener.
     */
    public int respondContainerPadding;
    /**
     * Bottom padding of sendEventContainer, captured at the same moment as
     * respondContainerPadding.
     */
    public int sendContainerPadding;
    /**
     * Must be set before the first getViewModel call; otherwise ViewModelInitializer throws an
     * uninitialized-property exception.
     */
    public EventDetailViewModelFactory viewModelFactory;
    /**
     * Created with the store and extras of the fragment-backed owner and the factory from
     * ViewModelInitializer.
     */
    public final ViewModelLazy viewModel;

    public static final class Companion {
    }

    public EventDetailFragment() {
        super(R.layout.fragment_event_detail);
        // Factory producer for the view model lazy. It writes this fragment's arguments into the
        // injected factory and returns that same factory, so two fragments sharing one factory
        // instance would overwrite each other's values.
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                EventDetailViewModelFactory eventDetailViewModelFactory = EventDetailFragment.this.viewModelFactory;
                if (eventDetailViewModelFactory != null) {
                    EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                    // A missing event id or group id reads as 0.
                    eventDetailViewModelFactory.lastEventId = eventDetailFragment.requireArguments().getLong("o.chappme.chapp.android.ui.events.create.EventDetailFragment.EVENT_ID", 0L);
                    eventDetailViewModelFactory.lastGroupId = eventDetailFragment.requireArguments().getLong("o.chappme.chapp.android.ui.events.create.EventDetailFragment.GROUP_ID", 0L);
                    // getParcelable yields null when the key is absent, so sortOrder can end up
                    // null.
                    eventDetailViewModelFactory.sortOrder = (CreateEventData) eventDetailFragment.requireArguments().getParcelable("o.chappme.chapp.android.ui.events.create.EventDetailFragment.CREATE_EVENT_DATA");
                    // A missing group name becomes an empty string, so groupNameProperty never
                    // receives null.
                    String string = eventDetailFragment.requireArguments().getString("o.chappme.chapp.android.ui.events.create.EventDetailFragment.GROUP_NAME", "");
                    vf.j_2.e(string, "requireArguments().getString(GROUP_NAME, \"\")");
                    eventDetailViewModelFactory.groupNameProperty.setValue(eventDetailViewModelFactory, EventDetailViewModelFactory.$$delegatedProperties[1], string);
                    Serializable serializable = eventDetailFragment.requireArguments().getSerializable("o.chappme.chapp.android.ui.events.create.EventDetailFragment.ACCOUNT_TYPE");
                    // Anything that is not an AccountType, including a missing value, becomes null
                    // here and then PERSONAL below.
                    AccountType accountType = serializable instanceof AccountType ? (AccountType) serializable : null;
                    eventDetailViewModelFactory.accountTypeProperty.setValue(eventDetailViewModelFactory, EventDetailViewModelFactory.$$delegatedProperties[0], accountType == null ? AccountType.PERSONAL : accountType);
                    return eventDetailViewModelFactory;
                }
                // Reached only when viewModelFactory was never assigned; the call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("viwModelFactory");
                throw null;
            }
        }
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The store owner is resolved lazily through the fragment supplier, so it is this fragment
        // itself.
        Lazy ownerLazy = LazyKt.lazy(3, new StoreOwnerSupplier(fragmentSupplier));
        // Store and extras suppliers share ownerLazy, so both resolve against the same owner that
        // the view model is stored in.
        this.viewModel = NetworkUtils.fragmentViewModels(this, vf.y.a(EventDetailViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), viewModelInitializer);
        // Builds the list adapter. Each slot pairs a binding inflater, a predicate that decides
        // which items the slot renders, a binder and a layout-inflater factory. Delegates are
        // tried in array order, so when two predicates accept the same item, the lower index wins,
        // and each index becomes that delegate's view type.
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] viewTypeDelegateArr = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[10];
                CoverEventItemInflater coverEventItemInflater = CoverEventItemInflater.INSTANCE;
                CoverEventDelegateInit coverEventDelegateInit = CoverEventDelegateInit.INSTANCE;
                CoverEventTypePredicate coverEventTypePredicate = new CoverEventTypePredicate();
                CoverEventLayoutFactory coverEventLayoutFactory = CoverEventLayoutFactory.INSTANCE;
                viewTypeDelegateArr[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(coverEventItemInflater, coverEventTypePredicate, coverEventDelegateInit, coverEventLayoutFactory);
                TitleEventItemInflater titleEventItemInflater = TitleEventItemInflater.INSTANCE;
                TitleEventDelegateInit titleEventDelegateInit = TitleEventDelegateInit.INSTANCE;
                TitleEventTypePredicate titleEventTypePredicate = new TitleEventTypePredicate();
                DeleteEventLayoutFactory deleteEventLayoutFactory = DeleteEventLayoutFactory.INSTANCE;
                viewTypeDelegateArr[1] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(titleEventItemInflater, titleEventTypePredicate, titleEventDelegateInit, deleteEventLayoutFactory);
                DescriptionInflater descriptionInflater = DescriptionInflater.INSTANCE;
                DescriptionDelegate descriptionDelegate = DescriptionDelegate.INSTANCE;
                DescriptionItemFilter descriptionItemFilter = new DescriptionItemFilter();
                TertiaryViewFactory tertiaryViewFactory = TertiaryViewFactory.INSTANCE;
                viewTypeDelegateArr[2] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(descriptionInflater, descriptionItemFilter, descriptionDelegate, tertiaryViewFactory);
                DatePeriodInflater datePeriodInflater = DatePeriodInflater.INSTANCE;
                DatePeriodDelegate datePeriodDelegate = DatePeriodDelegate.INSTANCE;
                DeleteEventTypePredicate deleteEventTypePredicate = new DeleteEventTypePredicate();
                PrimaryViewFactory primaryViewFactory = PrimaryViewFactory.INSTANCE;
                viewTypeDelegateArr[3] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(datePeriodInflater, deleteEventTypePredicate, datePeriodDelegate, primaryViewFactory);
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                // Map taps on the location row reach OpenMapCallback, which does nothing once the
                // fragment has no activity.
                OpenMapCallback openMapCallback = new OpenMapCallback(eventDetailFragment);
                SecondaryViewFactory secondaryViewFactory = SecondaryViewFactory.INSTANCE;
                LocationAddressFilter locationAddressFilter = LocationAddressFilter.INSTANCE;
                viewTypeDelegateArr[4] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LocationInflater.INSTANCE, locationAddressFilter, new LocationDelegate(openMapCallback), secondaryViewFactory);
                EventDetailFragment eventDetailFragment2 = EventDetailFragment.this;
                // Map taps on the address row go through OpenMapRequestCallback, which has the
                // same null-activity guard.
                OpenMapRequestCallback openMapRequestCallback = new OpenMapRequestCallback(eventDetailFragment2);
                AddressBlankFilter addressBlankFilter = AddressBlankFilter.INSTANCE;
                AddressDelegate addressDelegate = new AddressDelegate(openMapRequestCallback);
                AddressInflater addressInflater = AddressInflater.INSTANCE;
                TitleEventLayoutFactory titleEventLayoutFactory = TitleEventLayoutFactory.INSTANCE;
                viewTypeDelegateArr[5] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(addressInflater, addressBlankFilter, addressDelegate, titleEventLayoutFactory);
                // requireContext throws when the fragment is not attached, so the adapter must
                // first be built while it is; the link callback keeps this context for later taps.
                Context requireContext = EventDetailFragment.this.requireContext();
                vf.j_2.e(requireContext, "requireContext()");
                OpenUrlFunction openUrlFunction = new OpenUrlFunction(requireContext);
                LinkInflater linkInflater = LinkInflater.INSTANCE;
                LinkEventAdapterInit linkEventAdapterInit = new LinkEventAdapterInit(openUrlFunction);
                LinkItemFilter linkItemFilter = new LinkItemFilter();
                QuaternaryViewFactory quaternaryViewFactory = QuaternaryViewFactory.INSTANCE;
                viewTypeDelegateArr[6] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(linkInflater, linkItemFilter, linkEventAdapterInit, quaternaryViewFactory);
                EventDetailFragment eventDetailFragment3 = EventDetailFragment.this;
                // Calendar row taps build the calendar INSERT intent and start it from this
                // fragment.
                AddToCalendarFunction addToCalendarFunction = new AddToCalendarFunction(eventDetailFragment3);
                AddCalendarItemInflater addCalendarItemInflater = AddCalendarItemInflater.INSTANCE;
                AddCalendarDelegateInit addCalendarDelegateInit = new AddCalendarDelegateInit(addToCalendarFunction);
                AddCalendarEventTypePredicate addCalendarEventTypePredicate = new AddCalendarEventTypePredicate();
                AddCalendarLayoutFactory addCalendarLayoutFactory = AddCalendarLayoutFactory.INSTANCE;
                viewTypeDelegateArr[7] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(addCalendarItemInflater, addCalendarEventTypePredicate, addCalendarDelegateInit, addCalendarLayoutFactory);
                EventDetailFragment eventDetailFragment4 = EventDetailFragment.this;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                // Calling getViewModel here forces the view model lazy, so building the adapter
                // also creates the view model, and viewModelFactory must already be set.
                CancelEventFunction cancelEventFunction = new CancelEventFunction(eventDetailFragment4.getViewModel());
                DeleteEventItemInflater deleteEventItemInflater = DeleteEventItemInflater.INSTANCE;
                DeleteEventBinder deleteEventBinder = new DeleteEventBinder(cancelEventFunction);
                ItemTypePredicate itemTypePredicate = new ItemTypePredicate();
                LinkEventLayoutFactory linkEventLayoutFactory = LinkEventLayoutFactory.INSTANCE;
                viewTypeDelegateArr[8] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(deleteEventItemInflater, itemTypePredicate, deleteEventBinder, linkEventLayoutFactory);
                // Both participant row callbacks are bound to the view model, not to the fragment.
                ParticipantListDelegate participantListDelegate = new ParticipantListDelegate(new SelectParticipantsGroupRef(EventDetailFragment.this.getViewModel()), new ShowMoreClickRef(EventDetailFragment.this.getViewModel()));
                ParticipantListItemInflater participantListItemInflater = ParticipantListItemInflater.INSTANCE;
                ItemKindFilter itemKindFilter = new ItemKindFilter();
                QuinaryViewFactory quinaryViewFactory = QuinaryViewFactory.INSTANCE;
                viewTypeDelegateArr[9] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(participantListItemInflater, itemKindFilter, participantListDelegate, quinaryViewFactory);
                // AsyncListDifferDelegationAdapter computes the difference between old and new
                // lists off the main thread with ItemDiffCallback, so each emission can hand over
                // a full replacement list.
                return new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(new ItemDiffCallback(), viewTypeDelegateArr);
            }
        }
        AdapterInitializer adapterInitializer = new AdapterInitializer();
        // Kotlin's default lazy is synchronized, so concurrent first reads still build a single
        // adapter.
        this.adapter = kotlin.LazyKt.lazy(adapterInitializer);
    }

    public final FragmentEventDetailBinding getBinding() {
        // The binding KProperty from the static block is passed so the delegate can resolve the
        // binding for the current view.
        return (FragmentEventDetailBinding) this.binding.getValue(propertyDelegates[0]);
    }

    public final EventDetailViewModel getViewModel() {
        // The first call creates the view model through the factory producer; later calls return
        // the cached instance.
        return (EventDetailViewModel) this.viewModel.getValue();
    }

    @Override // app.ui3.BaseFragment
    public final void onBackPressed() {
        // Back handling depends on create mode: in create mode it posts ShowConfirmDialogEvent
        // instead of leaving, otherwise it navigates straight to the group.
        EventDetailViewModel viewModel = getViewModel();
        if (((EventDetailViewModel.ViewState) viewModel.getState2()).createMode) {
            viewModel.setUiEvent(ShowConfirmDialogEvent.INSTANCE);
        } else {
            viewModel.navigateToGroup();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        vf.j_2.f(view, "view");
        View view2 = getBinding().rootLayout;
        vf.j_2.e(view2, "binding.root");
        // reading the static field initializes the view helper class
        // Paddings are read only from a settled layout. If the root is not yet laid out, or a
        // layout is pending, a listener reads them after layout instead.
        if (!ViewCompat.isLaidOut(view2) || view2.isLayoutRequested()) {
            // PaddingLayoutListener fills both padding fields after the next layout pass instead.
            view2.addOnLayoutChangeListener(new PaddingLayoutListener(this));
        } else {
            FragmentEventDetailBinding binding = getBinding();
            // The paddings are read here before any observer changes container visibility.
            this.sendContainerPadding = binding.sendEventContainer.getPaddingBottom();
            this.respondContainerPadding = binding.respondContainer.getPaddingBottom();
        }
        // The base onViewCreated runs only after the padding capture has been done or scheduled.
        super.onViewCreated(view, bundle);
        FragmentEventDetailBinding binding2 = getBinding();
        View view3 = binding2.rootLayout;
        vf.j_2.e(view3, "root");
        // The same settled-layout test is applied for the toolbar: insets are applied now if
        // layout is settled, or else once by ToolbarLayoutListener after the next layout.
        if (!ViewCompat.isLaidOut(view3) || view3.isLayoutRequested()) {
            view3.addOnLayoutChangeListener(new ToolbarLayoutListener(binding2, this));
        } else {
            LinearLayoutCompat linearLayoutCompat = binding2.toolbarLayout;
            vf.j_2.e(linearLayoutCompat, "eventDetailToolbar");
            InsetsUtils.applyInsets(linearLayoutCompat, new EventDetailInsetsHandler(binding2, this));
        }
        // Each emitted list replaces the adapter's items; if the adapter lazy has not been built
        // yet, this builds it.
        getViewModel().eventData.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                List list = (List) obj;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                ((com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter) eventDetailFragment.adapter.getValue()).setItems(list);
            }
        });
        // The progress bar is visible while loading is true; 0 and 8 are View.VISIBLE and
        // View.GONE.
        getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                View view4 = eventDetailFragment.getBinding().progressBar;
                vf.j_2.e(view4, "binding.eventDetailsPb");
                view4.setVisibility(booleanValue ? 0 : 8);
            }
        });
        // The send container is shown only in create mode, and the gradient is then recomputed
        // from both containers.
        getViewModel().createMode.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                View view4 = eventDetailFragment.getBinding().sendEventContainer;
                vf.j_2.e(view4, "binding.eventDetailSendEventContainer");
                view4.setVisibility(booleanValue ? 0 : 8);
                View view5 = eventDetailFragment.getBinding().sendEventContainer;
                vf.j_2.e(view5, "binding.eventDetailSendEventContainer");
                // the gradient shows only when neither bottom container is visible
                eventDetailFragment.updateNavigationGradient(view5.getVisibility() != 0 && eventDetailFragment.getBinding().respondContainer.getVisibility() != 0);
            }
        });
        // The edit text shows only while canEdit is true.
        getViewModel().canEdit.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                View view4 = eventDetailFragment.getBinding().editText;
                vf.j_2.e(view4, "binding.eventDetailEditTv");
                view4.setVisibility(booleanValue ? 0 : 8);
            }
        });
        // The respond container follows showRespondAction, and the gradient is recomputed
        // afterwards as in the create-mode observer.
        getViewModel().showRespondAction.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                View view4 = eventDetailFragment.getBinding().respondContainer;
                vf.j_2.e(view4, "binding.eventDetailRespondContainer");
                view4.setVisibility(booleanValue ? 0 : 8);
                View view5 = eventDetailFragment.getBinding().sendEventContainer;
                vf.j_2.e(view5, "binding.eventDetailSendEventContainer");
                // the gradient shows only when neither bottom container is visible
                eventDetailFragment.updateNavigationGradient(view5.getVisibility() != 0 && eventDetailFragment.getBinding().respondContainer.getVisibility() != 0);
            }
        });
        // Marks the chosen response by ordinal. Ordinal 0 puts the check icon on the go button and
        // clears the won't-go button, ordinal 1 does the reverse, and ordinal 2 clears both. Any
        // other ordinal leaves both icons as they were.
        getViewModel().joinEventStatusState.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                JoinEventStatus joinEventStatus = (JoinEventStatus) obj;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                eventDetailFragment.getClass();
                int ordinal = joinEventStatus.ordinal();
                if (ordinal == 0) {
                    MaterialButton button = eventDetailFragment.getBinding().respondGoButton;
                    Context requireContext = eventDetailFragment.requireContext();
                    vf.j_2.e(requireContext, "requireContext()");
                    // The check drawable is loaded via AndroidUtils.getPackageInfo with the
                    // current context.
                    button.setIcon(AndroidUtils.getPackageInfo(requireContext, R.drawable.ic_check_white));
                    eventDetailFragment.getBinding().respondWontGoButton.setIcon(null);
                } else if (ordinal == 1) {
                    MaterialButton button2 = eventDetailFragment.getBinding().respondWontGoButton;
                    Context requireContext2 = eventDetailFragment.requireContext();
                    vf.j_2.e(requireContext2, "requireContext()");
                    button2.setIcon(AndroidUtils.getPackageInfo(requireContext2, R.drawable.ic_check_white));
                    eventDetailFragment.getBinding().respondGoButton.setIcon(null);
                } else if (ordinal == 2) {
                    eventDetailFragment.getBinding().respondGoButton.setIcon(null);
                    eventDetailFragment.getBinding().respondWontGoButton.setIcon(null);
                }
            }
        });
        // The view model's UI events are observed for this view lifecycle and handed to
        // EventEffectHandler.
        getViewModel().observeUiEvents(getViewLifecycleOwner(), new EventEffectHandler(this));
        View editView = getBinding().editText;
        vf.j_2.e(editView, "binding.eventDetailEditTv");
        // Taps on the edit text go to JoinClickListener with this fragment.
        editView.setOnClickListener(new JoinClickListener(this));
        RecyclerView recyclerView = getBinding().eventRecycler;
        recyclerView.setAdapter((com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter) this.adapter.getValue());
        // With no item animator, list updates apply without change animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        vf.j_2.e(context, "context");
        // Items are spaced by the default_margin dimension converted to pixels; the second
        // argument is 0.
        recyclerView.addItemDecoration(new SpacingItemDecoration(AndroidUtils.getDimenPixelSize(context, R.dimen.default_margin), 0));
    }

    @Override // app.ui3.BaseFragment
    public final void onViewReady() {
        FragmentEventDetailBinding binding = getBinding();
        View button = binding.respondGoButton;
        vf.j_2.e(button, "eventDetailRespondGo");
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                EventDetailViewModel viewModel = eventDetailFragment.getViewModel();
                viewModel.getClass();
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RespondGoTask(viewModel, null), 3);
            }
        });
        View button2 = binding.respondWontGoButton;
        vf.j_2.e(button2, "eventDetailRespondWontGo");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                EventDetailViewModel viewModel = eventDetailFragment.getViewModel();
                viewModel.getClass();
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RespondWontGoTask(viewModel, null), 3);
            }
        });
        View imageButton = binding.backButton;
        vf.j_2.e(imageButton, "eventDetailBackBtn");
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The back button reuses onBackPressed, so in create mode it also asks for
                // confirmation instead of leaving.
                EventDetailFragment.this.onBackPressed();
            }
        });
        View button3 = binding.sendEventButton;
        vf.j_2.e(button3, "eventDetailSendEventBtn");
        button3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EventDetailFragment eventDetailFragment = EventDetailFragment.this;
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                EventDetailViewModel viewModel = eventDetailFragment.getViewModel();
                // Send does nothing while existingEvent is null; otherwise Submit is sent first,
                // then SubmitClickTask is launched.
                if (viewModel.existingEvent != null) {
                    viewModel.sendAction(EventDetailViewModel.Actions.Submit.INSTANCE);
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SubmitClickTask(viewModel, null), 3);
                }
            }
        });
    }

    /**
     * Shows or hides the navigation gradient and sets the list's bottom padding to the gradient's
     * height when shown, or 0 when hidden, so the last rows can scroll clear of it. For example, a
     * 48 px gradient shown gives 48 px of bottom padding, and hiding it resets the padding to 0.
     * The height is whatever the last layout measured, which is 0 if the gradient was never laid
     * out.
     */
    public final void updateNavigationGradient(boolean z) {
        View view = getBinding().gradientImage;
        vf.j_2.e(view, "binding.navigationGradientIv");
        int i = 0;
        view.setVisibility(z ? 0 : 8);
        if (z) {
            i = getBinding().gradientImage.getHeight();
        }
        RecyclerView recyclerView = getBinding().eventRecycler;
        vf.j_2.e(recyclerView, "binding.eventDetailRv");
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i);
    }

    static {
        // Builds the property metadata that getBinding passes to the binding delegate, then
        // creates the Companion instance.
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EventDetailFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentEventDetailBinding;", 0);
        vf.y.a.getClass();
        kPropertyArr[0] = bindingProperty;
        propertyDelegates = kPropertyArr;
        Companion = new Companion();
    }
}
