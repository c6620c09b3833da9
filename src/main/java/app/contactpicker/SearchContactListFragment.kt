/*
 * Shows contact search results for one account type as a list of contact rows and section headers.
 * onCreate reads the account type from the arguments, configures the view model factory, and
 * obtains this screen's view model and the grandparent fragment's main flow view model.
 * onViewCreated then wires the adapter and observes both view models. Contacts returned from the
 * edit screen go to the main flow view model.
 */
package app.contactpicker

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ui.EditContactResultContract
import app.contacts.ui.ViewModelFactory
import app.ui.AndroidUtils
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.decoration.SpacingItemDecoration
import app.ui3.BaseFragment
import app.main.flow.MainFlowViewModel
import app.search.ContactParentLayoutInflater
import app.search.SearchContactBindingInflater
import app.search.SearchContactDelegate
import app.search.SearchContactMatcher
import app.search.SearchHeaderBindingInflater
import app.search.SearchHeaderDelegate
import app.search.SearchHeaderMatcher
import app.search.ParentLayoutInflater
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import androidx.activity.result.contract.ActivityResultContracts
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.SearchContactListFragmentBinding

class SearchContactListFragment : BaseFragment(R.layout.search_contact_list_fragment) {

    lateinit var searchContactListVmFactory: SearchContactsViewModelFactory
    lateinit var viewModel: SearchContactsViewModel

    lateinit var mainFlowVmFactory: ViewModelFactory
    private lateinit var mainFlowVm: MainFlowViewModel

    /**
     * Built lazily because OpenChatFunction captures viewModel, a lateinit set in onCreate, so
     * reading adapter.value earlier would throw. The first delegate renders contact rows with
     * invite, edit and open chat callbacks, and the second renders headers. Each matcher picks the
     * items its delegate takes.
     */
    @JvmField val adapter = lazy {
        ListDelegationAdapter<List<Any>>(
            adapterDelegateViewBinding<Any, Any, androidx.viewbinding.ViewBinding>(
                SearchContactBindingInflater.INSTANCE as (android.view.LayoutInflater, android.view.ViewGroup) -> androidx.viewbinding.ViewBinding,
                SearchContactMatcher() as (Any, List<Any>, Int) -> Boolean,
                block = SearchContactDelegate(
                    SendInviteFunction(this),
                    EditContactFunction(this),
                    OpenChatFunction(viewModel)
                ) as com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Any, androidx.viewbinding.ViewBinding>.() -> Unit,
                layoutInflater = ContactParentLayoutInflater.INSTANCE as (android.view.ViewGroup) -> android.view.LayoutInflater
            ),
            adapterDelegateViewBinding<Any, Any, androidx.viewbinding.ViewBinding>(
                SearchHeaderBindingInflater.INSTANCE as (android.view.LayoutInflater, android.view.ViewGroup) -> androidx.viewbinding.ViewBinding,
                SearchHeaderMatcher() as (Any, List<Any>, Int) -> Boolean,
                block = SearchHeaderDelegate.INSTANCE as com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Any, androidx.viewbinding.ViewBinding>.() -> Unit,
                layoutInflater = ParentLayoutInflater.INSTANCE as (android.view.ViewGroup) -> android.view.LayoutInflater
            )
        )
    }

    val binding by FragmentViewBindingDelegate(this, SearchContactListFragmentBinding::class)

    /**
     * The bottom inset pads the list so its last rows can scroll clear of the navigation bar. The
     * gradient gets the same height, and reassigning layoutParams makes the view apply it.
     */
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.searchContactsRv.apply {
            updatePadding(bottom = insetsParams.bottom)
        }
        binding.navigationGradientIv.apply {
            val params = layoutParams
            params.height = insetsParams.bottom
            layoutParams = params
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the result API requires. A null result is ignored.
     */
    @JvmField val editContactLauncher = registerForActivityResult(EditContactResultContract()) {
        it?.let(mainFlowVm::editContact)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not an AccountType, falls back to PERSONAL. The
        // factory must hold the type before the provider asks it for the view model. On recreation
        // the provider returns the existing view model instead.
        requireArguments().getSerializable(ARG_ACCOUNT_TYPE)
            .let { it as? AccountType }
            .let { _accountType ->
                searchContactListVmFactory.accountType = _accountType ?: AccountType.PERSONAL
            }
        viewModel = ViewModelProvider(
            this, searchContactListVmFactory
        ).get(SearchContactsViewModel::class.java)

        // obtain parent viewModels
        val rootFragment = requireParentFragment().requireParentFragment()
        // Two requireParentFragment calls throw unless this fragment sits two levels below the
        // fragment that owns MainFlowViewModel.
        mainFlowVm = ViewModelProvider(
            rootFragment, mainFlowVmFactory
        ).get(MainFlowViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.searchContactsRv) {
            val contactsPadding =
                AndroidUtils.getDimenPixelSize(context, R.dimen.default_margin)
            adapter = this@SearchContactListFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    contactsPadding,
                    1
                )
            )
        }

        // observe viewModel
        viewModel.observeState(viewLifecycleOwner, RenderStateFunction(this))
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        mainFlowVm.titleData.observe(viewLifecycleOwner, Observer(RenderTitleFunction(this)))
    }

    companion object {
        /**
         * Key under which the caller puts a serializable AccountType into the fragment arguments.
         */
        internal const val ARG_ACCOUNT_TYPE =
            "o.chappme.chapp.android.ui.main.contacts.pick.forchats.search.list.ACCOUNT_TYPE"
    }
}
