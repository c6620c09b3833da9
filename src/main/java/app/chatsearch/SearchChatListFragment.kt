/*
 * Shows chat search results for one account type in a list that the view model shows or hides.
 * onCreate reads the account type from the arguments and hands it to the factory before the search
 * view model is built. It also fetches the main flow view model owned by the grandparent fragment.
 * onViewCreated connects the list to a lazily built adapter, then observes the visibility, the
 * results and the main flow's subtitle text, which serves as the query. The insets callback keeps
 * the list and the bottom gradient clear of the navigation bar.
 */
package app.chatsearch

import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.contacts.ui.ViewModelFactory
import app.main.flow.MainFlowViewModel
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.BaseFragment
import chat.list.adapters.ChatListAdapter
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.SearchChatListFragmentBinding

class SearchChatListFragment : BaseFragment(R.layout.search_chat_list_fragment) {
    /**
     * Takes the account type through a mutable property, so it must be set before the provider
     * asks it for a view model.
     */
    @Inject lateinit var searchListChatVmFactory: AccountViewModelFactory
    @Inject lateinit var mainFlowVmFactory: ViewModelFactory
    lateinit var viewModel: SearchListChatViewModel
    lateinit var mainFlowVm: MainFlowViewModel
    val binding by FragmentViewBindingDelegate(this, SearchChatListFragmentBinding::class)
    /**
     * Lazy because the click handlers capture viewModel, which is only assigned in onCreate; the
     * first read happens in onViewCreated, after that.
     */
    @JvmField val adapterLazy = lazy { ChatListAdapter(OpenChatDetailsRef(viewModel)::invoke, OpenGroupDetailsRef(viewModel)::invoke) }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.searchChatsRv.let {
            // Only the bottom padding changes, to the navigation bar height, so the last rows can
            // scroll above the bar.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, insetsParams.navigationBarInset)
        }
        binding.navigationGradientIv.updateLayoutParams {
            height = insetsParams.navigationBarInset
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to PERSONAL when the argument is absent or is not an AccountType.
        val type = (requireArguments().getSerializable("o.chappme.chapp.android.ui.main.chats.search.list.SearchListChatFragment.ACCOUNT_TYPE") as? AccountType) ?: AccountType.PERSONAL
        // Must come before the next line; if a view model already exists for this owner, the
        // provider returns it and the factory is not used.
        searchListChatVmFactory.accountType = type
        viewModel = ViewModelProvider(this, searchListChatVmFactory)[SearchListChatViewModel::class.java]
        // Requires this fragment to sit two levels below the fragment that owns the shared main
        // flow view model; requireParentFragment throws otherwise.
        mainFlowVm = ViewModelProvider(requireParentFragment().requireParentFragment(), mainFlowVmFactory)[MainFlowViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchChatsRv.let {
            it.adapter = adapterLazy.value
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // Bound to the view lifecycle, so these observers stop when the view is destroyed and are
        // added again if it is recreated.
        viewModel.visibilityLiveData.observe(viewLifecycleOwner, SearchVisibilityObserver<Any>(this))
        viewModel.chatsLiveData.observe(viewLifecycleOwner, SearchResultsObserver<Any>(this))
        (mainFlowVm.subtitleData as LiveData<String>).observe(viewLifecycleOwner, SearchQueryChangedLambda(this))
    }

    /** The binding under the name the Java observers read it by. */
    fun getBinding5() = binding

    companion object
}
