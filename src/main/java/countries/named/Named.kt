package countries.named

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.contact.Country
import app.ui3.ViewState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import countries.CountriesViewModel
import countries.OnCountryClickedReference

// The country list's row delegate parts, shared function objects that the screen names as values,
// typed as the adapter delegate takes them; and the loaded countries that each state carries.
// The screen imports each by name.

@Suppress("UNCHECKED_CAST")
val CountryBindingInflater: (LayoutInflater, ViewGroup) -> ViewBinding
    get() = countries.CountryBindingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> ViewBinding

@Suppress("UNCHECKED_CAST")
val CountryPredicate: (Any, List<Any>, Int) -> Boolean
    get() = countries.CountryPredicate.INSTANCE as (Any, List<Any>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val ParentViewFactory: (ViewGroup) -> LayoutInflater
    get() = countries.ParentViewFactory.INSTANCE as (ViewGroup) -> LayoutInflater

@Suppress("UNCHECKED_CAST")
fun CountryDelegateBuilder(onCountryClicked: OnCountryClickedReference): AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit =
    countries.CountryDelegateBuilder(onCountryClicked) as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit

/** The loaded countries, which every state of the list carries. */
@Suppress("UNCHECKED_CAST")
val ViewState.items: List<Country>
    get() = (this as CountriesViewModel.ViewState).items as List<Country>

/** The filtered list, as the screen builds it, for the filtering action. */
fun FilteringPerformed(filteredCountries: MutableList<Country>) = CountriesViewModel.ViewAction.FilteringPerformed(ArrayList(filteredCountries))

/** The search debounce, with the job holder typed for the screen's call. */
fun DebouncingQueryListener(debounceMillis: Long, onQuery: (String) -> Unit, job: kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job>) =
    app.ui.DebouncingQueryListener(debounceMillis, onQuery, job)
