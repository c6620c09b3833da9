/*
 * Hosts a chat search screen with a text field, tabs and a view pager of account types. Text typed
 * into the field goes through DebounceTextWatcher to searchChats on the shared MainFlowViewModel.
 * The fragment observes that view model's accountTypeData, and the tab, page and account-type
 * handlers each receive this fragment. Both factories are lateinit and must be assigned before
 * either view model is first read. Going back exits through the fragment's own router view model.
 */
package app.chat.search

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.contacts.ui.ViewModelFactory
import app.group.pickcontacts.LambdaObserver
import app.main.flow.MainFlowViewModel
import app.screen.ScreenCallbacks
import app.ui.DebounceTextWatcher
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.BaseFragment
import kotlin.jvm.internal.Ref
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.SearchChatPagerFragmentBinding

class SearchChatPagerFragment :
    BaseFragment(R.layout.search_chat_pager_fragment), ScreenCallbacks {

    lateinit var mainFlowVmFactory: ViewModelFactory

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent rather than
     * created for this fragment. The factory lambda runs only on first access.
     */
    private val mainViewModel: MainFlowViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) { mainFlowVmFactory }

    lateinit var searchChatPagerVmFactory: RouterViewModelFactory

    /**
     * Scoped to this fragment itself, unlike mainViewModel.
     */
    private val searchViewModel: RouterViewModel by viewModels { searchChatPagerVmFactory }

    val binding by FragmentViewBindingDelegate(
        this,
        SearchChatPagerFragmentBinding::class,
    )
    /**
     * Lazy because requireContext throws until the fragment is attached. It is first read when
     * onViewCreated sets the pager adapter.
     */
    private val adapter: AccountTypePagerAdapter by lazy {
        AccountTypePagerAdapter(requireContext(), childFragmentManager)
    }

    /**
     * Only the toolbar's top padding follows the inset, so its content starts below the top inset.
     */
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.searchToolbar.updatePadding(
            top = insetsParams.topInset
        )
    }

    override fun onViewReady() {
        binding.apply {
            tabs.addOnTabSelectedListener(AccountTypeTabListener(this@SearchChatPagerFragment))
            viewPager.addOnPageChangeListener(AccountTypePageChangeListener(this@SearchChatPagerFragment))
            searchChatsEt.addTextChangedListener(
                DebounceTextWatcher(300L, mainViewModel::searchChats, Ref.ObjectRef())
            )
            // The back arrow shares onBackPressed, so both paths hide the keyboard, clear the
            // subtitle and exit the router.
            searchChatsIvBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        mainViewModel.subtitleData.setValue("")
        searchViewModel.flowRouter.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search field takes focus before showKeyboard, because a soft keyboard needs a
        // focused view to type into.
        binding.searchChatsEt.requestFocus()
        showKeyboard()
        // The accountTypeData observer below is bound to viewLifecycleOwner. It stops when the
        // view is destroyed and is added again if the view is recreated.
        binding.viewPager.adapter = adapter
        (mainViewModel.accountTypeData as LiveData<AccountType>).observe(
            viewLifecycleOwner,
            LambdaObserver(AccountTypeSelectedFunction(this), 1)
        )
    }

    /** The shared main-flow view model, as the tab and page listeners read it. */
    fun getViewModel() = mainViewModel
}
