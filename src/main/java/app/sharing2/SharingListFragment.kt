/*
 * Shows a list of chats and headers that shared content can be sent to, driven by a view model
 * built from the fragment arguments. The view model's chats, errorMessage and inProgress streams
 * each switch between the list, the placeholder and the progress view, so the latest emission
 * decides what is shown. Chats reach the screen through an async diffing adapter with two
 * delegates. Window insets pad the list bottom, and UI events go to ErrorEventHandler.
 */
package app.sharing2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.ui3.BaseFragment
import app.ui.AndroidUtils
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.SharingListFragmentBinding
import sharing.SharedData
import lists.ChatItemDelegate
import lists.ChatItemPredicate
import lists.ChatParentMapper
import lists.HeaderItemPredicate
import lists.HeaderParentMapper
import lists.ItemDiffCallback
import lists.RoundedItemDecoration
import lists.SharingChatsBindingInflater
import lists.SharingHeaderBindingInflater
import lists.SharingHeaderDelegate
import app.sharing2.named.*

class SharingListFragment : BaseFragment(R.layout.sharing_list_fragment) {

    // Must be injected before the view model is first accessed, because the viewModels factory
    // lambda writes into it.
    @Inject
    lateinit var sharingChatListVmFactory: SharingChatsViewModelFactory

    private val binding by FragmentViewBindingDelegate(this, SharingListFragmentBinding::class)

    // Created lazily on first access in onViewCreated. Chat rows use view type 34 and headers use
    // 38, and each delegate's predicate decides which items it takes.
    private val adapter: AsyncListDifferDelegationAdapter<Any> by lazy {
        val diffCallback = ItemDiffCallback(0)
        val manager = AdapterDelegatesManager<List<Any>>().apply {
            addDelegate(34, adapterDelegateViewBinding<Any, Any, androidx.viewbinding.ViewBinding>(
                    viewBinding = SharingChatsBindingInflater,
                    on = ChatItemPredicate(),
                    block = ChatItemDelegate(CheckAndOpenChatFunction(viewModel)),
                    layoutInflater = ChatParentMapper
            ))
            addDelegate(38, adapterDelegateViewBinding<Any, Any, androidx.viewbinding.ViewBinding>(
                    viewBinding = SharingHeaderBindingInflater,
                    on = HeaderItemPredicate(),
                    block = SharingHeaderDelegate,
                    layoutInflater = HeaderParentMapper
            ))
        }
        AsyncListDifferDelegationAdapter(diffCallback, manager)
    }

    // The lambda runs only when the view model is first created, so argument values are copied
    // into the factory once. A missing account type falls back to PERSONAL and missing shared data
    // falls back to empty text. requireArguments throws if the fragment has no arguments bundle.
    private val viewModel: SharingChatsViewModel by viewModels {
        sharingChatListVmFactory.accountType.value = arguments?.getSerializable("o.chappme.chapp.android.ui.conversation.share.list.ACCOUNT_TYPE") as? AccountType
                ?: AccountType.PERSONAL
        sharingChatListVmFactory.receivedSharedData.value = requireArguments().getParcelable<SharedData>("o.chappme.chapp.android.ui.conversation.share.list.SHARED_DATA")
                ?: SharedData.TextContent("")
        sharingChatListVmFactory
    }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        // Keeps the existing left, top and right padding and replaces only the bottom with the
        // inset.
        binding.sharingChatsRv.setPadding(binding.sharingChatsRv.paddingLeft, binding.sharingChatsRv.paddingTop, binding.sharingChatsRv.paddingRight, insetsParams.bottom)
        binding.navigationGradientIv.updateLayoutParams {
            height = insetsParams.bottom
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sharingChatsRv.apply {
            adapter = this@SharingListFragment.adapter

            val divider = RoundedItemDecoration(
                    ContextCompat.getColor(context, R.color.colorBackgroundPrimary),
                    AndroidUtils.getDimenPixelSize(context, R.dimen.default_margin)
            )
            addItemDecoration(divider)
        }

        viewModel.chats.observe(viewLifecycleOwner) {
            // Only a non-null empty list shows the "no chats" placeholder. A null or non-empty
            // list hides it and is submitted to the adapter.
            if (it != null && it.isEmpty()) {
                binding.sharingChatsRv.isVisible = false
                binding.sharingChatsPlaceholder.isVisible = true
                binding.sharingChatsPlaceholder.setSubtitle("", false)
                binding.sharingChatsPlaceholder.setTitle(getString(R.string.you_dont_have_any_chats_yet))
                binding.sharingChatsPlaceholder.setActionButton("", false)
            } else {
                binding.sharingChatsPlaceholder.isVisible = false
                binding.sharingChatsRv.isVisible = true
                adapter.submitList(it)
            }
        }

        // A null message hides the placeholder even when chats is empty, so the order of emissions
        // matters.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message == null) {
                binding.sharingChatsPlaceholder.isVisible = false
                binding.sharingChatsRv.isVisible = true
            } else {
                binding.sharingChatsPlaceholder.isVisible = true
                binding.sharingChatsRv.isVisible = false
                binding.sharingChatsPlaceholder.setSubtitle("", false)
                binding.sharingChatsPlaceholder.setTitle(message)
                binding.sharingChatsPlaceholder.setActionButton("", false)
            }
        }

        // When loading ends, placeholder visibility is recomputed from the latest values. For
        // example, an empty chats list or any error message shows it. While loading, the
        // placeholder keeps its current state.
        viewModel.inProgress.observe(viewLifecycleOwner) { inProgress ->
            if (!inProgress) {
                binding.sharingChatsPlaceholder.isVisible = viewModel.chats.value?.isEmpty() == true || viewModel.errorMessage.value != null
            }
            // The list is visible only when loading has ended and the placeholder is hidden.
            binding.sharingChatsRv.isVisible = !inProgress && !binding.sharingChatsPlaceholder.isVisible
            binding.sharingChatsProgress.isVisible = inProgress
        }

        viewModel.observeUiEvents(viewLifecycleOwner, ErrorEventHandler(this))
    }

    companion object
}
