/*
 * Hosts the place search screen: the user types a query, the view model searches, and a picked
 * place is sent back as a result bundle. The constructor wires a lazily created
 * SearchPlacesViewModel, whose factory must be assigned to viewModelFactory before the view model
 * is first read. onViewCreated connects the adapter and the observer classes to the view model's
 * LiveData. onViewReady adds the debounced query watcher and the back button. Text flows through
 * SearchQueryHandler into searchPlaces, results come back through PlaceListObserver, and taps go
 * through PlaceItemSelectHandler to selectPlaceItem.
 */
package app.location.search;

import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchPlaceFragmentBinding;

import app.chat.conversation.ChatMappingsKt;
import app.chat.list.NetworkUtils;
import app.ralreno.DividerItemDecoration;
import app.ralreno.ParentViewGroupLambda;
import app.ralreno.PlaceBindingInflater;
import app.ralreno.PlaceDelegateInitializer;
import app.ralreno.PlaceItemPredicate;
import app.ui.AndroidUtils;
import app.ui.DebouncedTextWatcher;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import app.ui3.BaseFragment;
import app.screen.InsetsDispatcher;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import lists.ItemDiffCallback;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineHelpers;
import kotlinx.coroutines.Job;
import function.NullaryFunction;
import function.UnaryFunction;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SearchPlacesFragment extends BaseFragment implements InsetsDispatcher {

    /**
     * Property metadata for the binding delegate; getBinding passes PROPERTIES[0] on every read.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{

            new PropertyReference1Impl(SearchPlacesFragment.class, "binding",
                    "getBinding()Lo/chappme/chapp/android/databinding/SearchPlaceFragmentBinding;", 0)
    };

    public static final Companion Companion = new Companion();

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(this, Reflection.getOrCreateKotlinClass(SearchPlaceFragmentBinding.class));

    /**
     * Must be assigned before the view model is first read. Otherwise the factory lambda in the
     * constructor throws an uninitialized-property error naming vmFactory.
     */
    public SearchPlacesViewModelFactory viewModelFactory;

    public final ViewModelLazy viewModel;

    /**
     * Built on its first getValue, normally in onViewCreated. The item delegate calls
     * getViewModel(), so creating the adapter also creates the view model.
     */
    public final Lazy placesAdapter = LazyKt.lazy(
            new NullaryFunction() {
                @Override
                public Object invoke() {
                    return new AsyncListDifferDelegationAdapter<>(new ItemDiffCallback(2), new AdapterDelegate[]{new DslViewBindingListAdapterDelegate<>(
                            /**
                             * Click and select place
                             */
                            PlaceBindingInflater.Instance, new PlaceItemPredicate(),
                            new PlaceDelegateInitializer(new PlaceItemSelectHandler(getViewModel())),
                            ParentViewGroupLambda.Instance
                    )});
                }
            }
    );

    public SearchPlacesFragment() {

        super(R.layout.search_place_fragment);

        // The owner chain starts from the fragment itself. FragmentProvider returns this, and the
        // one lazy owner is shared by the store and extras providers, so both read the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);

        Lazy viewModelStoreOwner = lazyinit.LazyKt.lazy(3,
                new ViewModelStoreOwnerProvider(fragmentProvider)
        );

        // Nothing is created yet. ViewModelLazy builds the view model on the first getViewModel()
        // call, using the store, extras and factory lambdas passed here.
        this.viewModel = NetworkUtils.fragmentViewModels(this,
                Reflection.getOrCreateKotlinClass(SearchPlacesViewModel.class),
                new ViewModelStoreProvider(viewModelStoreOwner),
                new CreationExtrasProvider(viewModelStoreOwner),
                /**
                 * Pass Location and
                 * initialization of ViewModelFactory
                 */
                new NullaryFunction() {
                    @Override
                    public Object invoke() {

                        SearchPlacesViewModelFactory factory;
                        factory = viewModelFactory;
                        {

                            // Fails at once when the factory has not been assigned.
                            if (factory == null) {

                                Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
                                throw null;
                            }
                        }

                        Bundle arguments = getArguments();
                        // The factory's location is overwritten on each factory request with the
                        // LAT_LNG argument. It becomes null when the fragment has no arguments or
                        // the key is absent.
                        factory.location = arguments != null ? (LatLng) arguments.getParcelable("o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.LAT_LNG") : null;
                        return factory;
                    }
                });
    }

    @Override
    public void dispatchInsets(InsetsParams insetsParams) {

        Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");
        View toolbar = getBinding().searchToolbar;
        {

            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.searchToolbar");
            // Only the top padding is replaced, by the top inset. For example, an inset of 24 px
            // gives a top padding of exactly 24 px, whatever it was before, so repeated dispatches
            // do not add up. The other sides keep their current padding.
            toolbar.setPadding(toolbar.getPaddingLeft(), insetsParams.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    /**
     * Sets up the clear button of the search field, the results list with its divider,
     * and the observers of the view model.
     * @param view
     * @param bundle
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppCompatEditText searchEditText = getBinding().searchPlacesEt;
        {

            Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchPlacesEt");
            // The configuration reports layout direction 1 for right-to-left.
            int layoutDirection = searchEditText.getResources().getConfiguration().getLayoutDirection();
            // compound drawable index of the end side: left in RTL, right otherwise
            int drawableIndex = layoutDirection != 0 && layoutDirection == 1 ? 0 : 2;
            // The index is fixed when the listener is built, so it matches the direction at view
            // creation.
            searchEditText.setOnTouchListener(new ClearButtonTouchListener(searchEditText, drawableIndex, this));
        }

        RecyclerView recyclerView = getBinding().searchPlacesRv;
        {

            // Reading placesAdapter here creates the adapter and, through it, the view model.
            recyclerView.setAdapter((AsyncListDifferDelegationAdapter)placesAdapter.getValue());
            Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_line);
            // The divider, the removed item animator and the disabled nested scrolling are all
            // applied only when the divider drawable resolves.
            if (drawable != null) {

                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The divider gets the default margin converted to pixels for this context.
                recyclerView.addItemDecoration(new DividerItemDecoration(drawable, AndroidUtils.getDimenPixelSize(context, R.dimen.default_margin)));
                recyclerView.setItemAnimator(null);
                recyclerView.setNestedScrollingEnabled(false);
            }
        }

        // The observers are bound to the view lifecycle, so they stop with the view and are added
        // again when it is recreated.
        getViewModel().places.observe(getViewLifecycleOwner(), new PlaceListObserver<>(this));
        getViewModel().isVisible.observe(getViewLifecycleOwner(), new ScrollContentVisibilityObserver<>(this));
        getViewModel().clearButtonVisible.observe(getViewLifecycleOwner(), new ClearIconObserver<>(this));
        getViewModel().observeUiEvents(this,  new SearchEventObserver(this));
        // The keyboard is shown and the field focused, so typing can start at once.
        showKeyboard();
        getBinding().searchPlacesEt.requestFocus();
    }

    @Override
    public void onViewReady() {

        SearchPlaceFragmentBinding binding = getBinding();
        TextView searchEditText = binding.searchPlacesEt;
        {

            // DebouncedTextWatcher gets a 100 ms delay, this handler and a new ObjectRef for its
            // job. Each call builds a new holder, so no two watchers share one.
            SearchQueryHandler queryHandler = new SearchQueryHandler(getViewModel());
            Intrinsics.checkNotNullExpressionValue(searchEditText, "searchPlacesEt");
            ObjectRef debounceJob = new ObjectRef<>();
            searchEditText.addTextChangedListener(new DebouncedTextWatcher(100L, queryHandler, debounceJob));
        }

        View backButton = binding.searchPlacesIvBack;
        {

            Intrinsics.checkNotNullExpressionValue(backButton, "searchPlacesIvBack");
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override //View.OnClickListener
                public void onClick(View view) {

                    // Unlike onBackPressed, this path exits without hiding the keyboard.
                    getViewModel().router.exit();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // The keyboard is hidden before the router exits. SearchEventObserver also calls this
        // method after a place is picked.
        hideKeyboard();
        getViewModel().router.exit();
    }

    public SearchPlaceFragmentBinding getBinding() {

        return (SearchPlaceFragmentBinding)binding.getValue(PROPERTIES[0]);
    }

    public SearchPlacesViewModel getViewModel() {

        // The first call creates the view model through the factory lambda; later calls return the
        // same instance.
        return (SearchPlacesViewModel)viewModel.getValue();
    }

    /**
     * Bound reference to SearchPlacesViewModel.searchPlaces, called with the text of the search
     * field.
     */
    private static final class SearchQueryHandler extends FunctionReferenceAdapter
            implements UnaryFunction {

        public SearchQueryHandler(SearchPlacesViewModel viewModel) {

            super(1, viewModel, SearchPlacesViewModel.class, "searchPlaces", "searchPlaces(Ljava/lang/String;)V", 0);
        }

        @Override //UnaryFunction
        public Object invoke(Object value) {

            String query = (String) value;
            Intrinsics.checkNotNullParameter(query, "p0");
            SearchPlacesViewModel viewModel = (SearchPlacesViewModel) this.receiver;
            viewModel.getClass();
            // An empty query only hides the clear button. No search starts, and any running
            // searchJob is left as it is.
            if (query.length() == 0) {

                viewModel.sendAction(SearchPlacesViewModel.SearchViewAction.HideClearButton.INSTANCE);
            } else {

                viewModel.sendAction(SearchPlacesViewModel.SearchViewAction.ShowClearButton.INSTANCE);

                // Only the latest query keeps searching. Typing "ca" then "caf" cancels the "ca"
                // job before the "caf" job starts and takes its place in searchJob.
                Job previousSearch = viewModel.searchJob;
                if (previousSearch != null) {
                    previousSearch.cancel(null);
                }
                viewModel.searchJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new SearchPlacesCoroutine(viewModel, query, null), 3);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the fragment as the start of the lazy owner chain.
     */
    private static final class FragmentProvider extends Lambda implements NullaryFunction {

        private final Fragment fragment;

        public FragmentProvider(Fragment f) {
            super(0);
            this.fragment = f;
        }

        @Override //NullaryFunction
        public Object invoke() {

            return this.fragment;
        }
    }

    private static final class ViewModelStoreOwnerProvider extends Lambda implements NullaryFunction {

        private final NullaryFunction provider;

        public ViewModelStoreOwnerProvider(NullaryFunction o) {
            super(0);
            this.provider = o;
        }

        @Override //NullaryFunction
        public Object invoke() {

            // The cast fails if the supplied object is not a ViewModelStoreOwner; a Fragment
            // always is one.
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    private static final class ViewModelStoreProvider extends Lambda implements NullaryFunction {

        private final Lazy owner;

        public ViewModelStoreProvider(Lazy l) {
            super(0);
            this.owner = l;
        }

        @Override //NullaryFunction
        public Object invoke() {

            // Resolves the store of the lazily held owner through
            // ChatMappingsKt.viewModelStoreFor.
            return ChatMappingsKt.viewModelStoreFor(owner, "owner.viewModelStore");
        }
    }

    private static final class CreationExtrasProvider extends Lambda implements NullaryFunction {

        private final Lazy owner;

        public CreationExtrasProvider(Lazy l) {
            super(0);
            this.owner = l;
        }

        @Override //NullaryFunction
        public Object invoke() {

            // Uses the owner's default creation extras when it provides a default factory, as a
            // Fragment does. Otherwise, or when those extras are null, it returns
            // CreationExtras.Empty.
            ViewModelStoreOwner storeOwner = NetworkUtils.getViewModelStoreOwner(owner);
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {

                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {

                factoryOwner = null;
            }
            if (factoryOwner != null) {

                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class Companion {}
}
