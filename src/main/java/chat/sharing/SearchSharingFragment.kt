/*
 * Shows a screen with a search field and the list of chats that shared content can be sent to. The
 * view model comes from an injected factory that is set up from the fragment arguments. Each text
 * change calls searchChatsToSharing. Results come back through the view model's chats and
 * errorMessage LiveData, and these switch the screen between the list and a placeholder. Window
 * insets pad the toolbar and the list, and size the bottom gradient.
 */
package chat.sharing

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.adapter.AdapterDelegatesManager
import app.adapter.DelegationAdapter
import app.adapter.delegate.SharingChatDelegate
import app.ui3.BaseFragment
import lists.ChatItemDelegate
import lists.ChatItemPredicate
import lists.ChatParentMapper
import lists.ItemDiffCallback
import lists.RoundedItemDecoration
import lists.SharingChatsBindingInflater
import app.screen.ScreenCallbacks
import sharing.SharedData
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.util.getDimenPixelSize
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.SearchSharingFragmentBinding
import app.ui3.named.*
import chat.sharing.named.*

class SearchSharingFragment : BaseFragment(R.layout.search_sharing_fragment),
    ScreenCallbacks {

    companion object {
        /**
         * Bundle keys that are read only inside the viewModels factory block below.
         */
        private const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.conversation.share.search.ACCOUNT_TYPE"
        private const val SHARED_DATA = "o.chappme.chapp.android.ui.conversation.share.search.SHARED_DATA"
    }

    private val binding by FragmentViewBindingDelegate(this, SearchSharingFragmentBinding::class)

    @Inject
    lateinit var searchSharingVmFactory: ChatSharingViewModelFactory

    // The block runs on the first access to viewModel, so searchSharingVmFactory must already be
    // injected by then. The shared factory is changed in place before the view model is created.
    // If an argument is missing or has another type, the account type falls back to PERSONAL and
    // the shared data falls back to empty text content.
    val viewModel: ChatSharingViewModel by viewModels {
        searchSharingVmFactory.apply {
            accountType = arguments?.getSerializable(ACCOUNT_TYPE) as? AccountType ?: AccountType.PERSONAL
            receivedSharedData = arguments?.getParcelable<SharedData>(SHARED_DATA) ?: SharedData.TextContent("")
        }
    }

    // Built on first access without synchronization. Because it reads viewModel, creating it also
    // creates the view model if that hasn't happened yet.
    private val adapter: DelegationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DelegationAdapter(
            ItemDiffCallback(0),
            AdapterDelegatesManager().apply {
                // A tap on a chat item is passed through CheckAndOpenChatFunction, which wraps the
                // view model.
                val chatItemDelegate = ChatItemDelegate(CheckAndOpenChatFunction(viewModel))
                val predicate = ChatItemPredicate()
                val mapper = ChatParentMapper

                // 34 is the view type of the chat items
                add(34, SharingChatDelegate(SharingChatsBindingInflater, predicate, chatItemDelegate, mapper))
            }
        )
    }

    // The top inset becomes toolbar padding. The bottom inset becomes list padding and also sets
    // the gradient view's height, so the two stay equal.
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.searchSharingToolbar.updatePadding(top = insetsParams.top)
        with(binding.searchSharingRv) {
            updatePadding(bottom = insetsParams.bottom)
        }
        with(binding.navigationGradientIv) {
            updateLayoutParams { height = insetsParams.bottom }
        }
    }

    override fun onBackPressed() {
        viewModel.flowRouter.back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchSharingRv.apply {
            adapter = this@SearchSharingFragment.adapter
            // With no item animator, submitted list changes show at once and are not animated.
            itemAnimator = null

            val color = ContextCompat.getColor(context, R.color.colorBackgroundPrimary)
            addItemDecoration(RoundedItemDecoration(color, context.getDimenPixelSize(R.dimen.default_margin)))
        }

        // A null emission is ignored. An empty list shows the placeholder with only a title, and
        // its description and action text are cleared.
        viewModel.chats.observe(viewLifecycleOwner) { chats ->
            if (chats != null) {
                if (chats.isEmpty()) {
                    binding.searchSharingPlaceholder.isVisible = true
                    binding.searchSharingRv.isVisible = false
                    binding.searchSharingPlaceholder.setDescription("", false)
                    binding.searchSharingPlaceholder.setTitle(getString(R.string.you_dont_have_any_chats_yet))
                    binding.searchSharingPlaceholder.setActionText("", false)
                } else {
                    binding.searchSharingPlaceholder.isVisible = false
                    binding.searchSharingRv.isVisible = true
                    adapter.submit(chats)
                }
            }
        }

        // This observer sets the same visibility as the chats observer, so whichever emits last
        // decides what is shown. A null error shows the list again even if the last chat list was
        // empty.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.searchSharingPlaceholder.isVisible = false
                binding.searchSharingRv.isVisible = true
            } else {
                binding.searchSharingPlaceholder.isVisible = true
                binding.searchSharingRv.isVisible = false
                binding.searchSharingPlaceholder.setDescription("", false)
                binding.searchSharingPlaceholder.setTitle(it)
                binding.searchSharingPlaceholder.setActionText("", false)
            }
        }

        viewModel.observeUiEvents(
            owner = this,
            handler = ChatSharingEventHandler(this)
        )
    }

    override fun onViewReady() {
        binding.apply {
            searchSharingBackBtn.setOnClickListener { onBackPressed() }

            // Each edit starts a new search and that call cancels the previous one. A null
            // Editable searches with an empty query.
            searchSharingEt.addTextChangedListener(
                afterTextChanged = { s ->
                    viewModel.searchChatsToSharing(s?.toString() ?: "")
                }
            )
        }
    }
}
