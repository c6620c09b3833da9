/*
 * Shows a searchable list of countries to pick from, driving every screen change by sending
 * actions to CountriesViewModel. onCreate must run first: it assigns the view model scoped to this
 * fragment and a ConfirmCodeFlowViewModel scoped to the parent fragment, and every later callback
 * reads them. onViewCreated binds the state and UI-event observers, attaches the list adapter,
 * then loads countries, sending LoadingStarted, LoadingFinished and then CountriesLoaded or
 * ErrorOccurred. The placeholder's retry button repeats that same load sequence. Typing in the
 * toolbar search filters the loaded list and sends FilteringPerformed, plus NoResultsAction when
 * nothing matches.
 */
package countries

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.decor.OuterItemSpacingDecoration
import app.ui.DebouncingQueryListener
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.adapter.ItemDiffCallback
import app.ui3.ToolbarFragment
import countries.CountriesViewModel.ViewAction.CountriesLoaded
import countries.CountriesViewModel.ViewAction.ErrorOccurred
import countries.CountriesViewModel.ViewAction.FilteringPerformed
import countries.CountriesViewModel.ViewAction.LoadingFinished
import countries.CountriesViewModel.ViewAction.LoadingStarted
import countries.CountriesViewModel.ViewAction.NoResultsAction
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentSelectCountryBinding
import confirmcodeflow.ConfirmCodeFlowViewModel
import confirmcodeflow.ConfirmCodeFlowFactory
import countries.named.CountryBindingInflater
import countries.named.CountryPredicate
import countries.named.ParentViewFactory
import countries.named.CountryDelegateBuilder
import countries.named.items
import countries.named.DebouncingQueryListener
import countries.named.FilteringPerformed
import app.either.named.fold

class SelectCountryFragment : ToolbarFragment(R.layout.fragment_select_country) {
    val binding by FragmentViewBindingDelegate(this, FragmentSelectCountryBinding::class)

    /**
     * Built on first access, in onViewCreated. It reads selectCountryViewModel, so touching it
     * before onCreate assigns that lateinit property throws UninitializedPropertyAccessException.
     */
    val adapter by lazy {
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            ItemDiffCallback(1),
            com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Any, Any, androidx.viewbinding.ViewBinding>(
                CountryBindingInflater,
                CountryPredicate,
                ParentViewFactory,
                CountryDelegateBuilder(OnCountryClickedReference(selectCountryViewModel))
            )
        )
    }

    @Inject
    lateinit var selectCountryFactory: ViewModelFactory
    @Inject
    lateinit var flowVmFactory: ConfirmCodeFlowFactory

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it is kept while this
     * fragment stays alive.
     */
    private lateinit var selectCountryViewModel: CountriesViewModel
    lateinit var flowViewModel: ConfirmCodeFlowViewModel

    /**
     * The top inset pads the toolbar container. The bottom inset pads the list and sets the
     * gradient view's height to match, so the last rows can scroll clear of the bottom inset.
     */
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.selectCountryToolbarCl.updatePadding(top = insetsParams.top)
        binding.selectCountryRecycler.updatePadding(bottom = insetsParams.bottom)
        binding.navigationGradientIv.updateLayoutParams {
            height = insetsParams.bottom
        }
    }

    override fun onBackPressed() {
        // The keyboard is closed before navigating up, so it does not stay open over the previous
        // screen.
        hideKeyboard()
        selectCountryViewModel.flowRouter.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectCountryViewModel = ViewModelProvider(this, selectCountryFactory).get(CountriesViewModel::class.java)

        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment. Any fragment that asks the same parent for this type gets the same instance.
        flowViewModel = ViewModelProvider(requireParentFragment(), flowVmFactory).get(ConfirmCodeFlowViewModel::class.java)

        // Without this call, onCreateOptionsMenu is never invoked and the search item is not
        // added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        searchView.findViewById<ImageView>(R.id.search_button)
                .setImageResource(R.drawable.ic_search)
        // Removes the width cap, so the expanded search view can fill the toolbar.
        searchView.maxWidth = Int.MAX_VALUE

        (searchView.findViewById<LinearLayout>(R.id.search_edit_frame).layoutParams as ViewGroup.MarginLayoutParams)
            .leftMargin = 0

        // The lambda reads state.items each time it runs. Typing before the load completes, or
        // after an empty load, sends nothing.
        searchView.setOnQueryTextListener(DebouncingQueryListener(300L, { query: String ->
            val text = query.trim()
            val countries = selectCountryViewModel.state.items
            if (countries.isNotEmpty()) {
                // Always filters the full loaded list, never the previous result. A blank or
                // whitespace query trims to "", which every name contains, so it brings back the
                // whole list.
                val filteredCountries = countries.toList().filterTo(mutableListOf()) { country ->
                    country.name.contains(text, true)
                }

                // FilteringPerformed is sent even with an empty list, so the list is replaced
                // before NoResultsAction follows.
                selectCountryViewModel.sendAction(FilteringPerformed(filteredCountries))
                if (filteredCountries.isEmpty()) {
                    selectCountryViewModel.sendAction(NoResultsAction.INSTANCE)
                }
            }
        }, Ref.ObjectRef()))

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers take this fragment as owner and are set up before the load below is
        // launched.
        selectCountryViewModel.observeState(this, StateRenderer(this))
        selectCountryViewModel.observeUiEvents(this, FlowEventHandler(this))

        binding.selectCountryRecycler.apply {
            this.adapter = this@SelectCountryFragment.adapter
            // OuterItemSpacingDecoration adds spacing around the rows.
            addItemDecoration(OuterItemSpacingDecoration())

            layoutManager = LinearLayoutManager(context)
        }

        // Launched in viewModelScope, so the load runs on after the view is destroyed and stops
        // only when the view model is cleared. Each view recreation launches a new load.
        selectCountryViewModel.viewModelScope.launch {
            selectCountryViewModel.sendAction(LoadingStarted.INSTANCE)
            // Both branches send LoadingFinished first. Success then sends CountriesLoaded,
            // followed by NoResultsAction for an empty list. Failure turns the error into text
            // through errorResourceManager before sending ErrorOccurred.
            selectCountryViewModel.getCountries.execute(Unit)
                .fold(success = {
                    selectCountryViewModel.sendAction(LoadingFinished.INSTANCE)
                    selectCountryViewModel.sendAction(CountriesLoaded(it))

                    if (it.isEmpty()) {
                        selectCountryViewModel.sendAction(NoResultsAction.INSTANCE)
                    }
                }, failure = {
                    selectCountryViewModel.sendAction(LoadingFinished.INSTANCE)
                    selectCountryViewModel.sendAction(ErrorOccurred(selectCountryViewModel.errorResourceManager.errorString(it)))
                })
        }
    }

    override fun onViewReady() {
        // Repeats the load sequence from onViewCreated step for step, so a change to one sequence
        // must be copied to the other.
        binding.selectCountryPlaceholder.setOnRetryListener {
            selectCountryViewModel.viewModelScope.launch {
                selectCountryViewModel.sendAction(LoadingStarted.INSTANCE)
                selectCountryViewModel.getCountries.execute(Unit)
                    .fold(success = {
                        selectCountryViewModel.sendAction(LoadingFinished.INSTANCE)
                        selectCountryViewModel.sendAction(CountriesLoaded(it))

                        if (it.isEmpty()) {
                            selectCountryViewModel.sendAction(NoResultsAction.INSTANCE)
                        }
                    }, failure = {
                        selectCountryViewModel.sendAction(LoadingFinished.INSTANCE)
                        selectCountryViewModel.sendAction(ErrorOccurred(selectCountryViewModel.errorResourceManager.errorString(it)))
                    })
            }
        }
    }

    override fun getToolbar(): Toolbar {
        // ToolbarFragment gets its toolbar from this binding view.
        return binding.selectCountryToolbar
    }

    companion object {
        /** The delegated properties' references, which the Java renderer reads before the binding. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
