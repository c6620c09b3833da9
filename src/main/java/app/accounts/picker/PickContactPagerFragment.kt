/*
 * Shows a tabbed pager whose positions match AccountType ordinals, and runs the contact picker
 * from it. Two view models work together here. PickContactViewModel is scoped to this fragment; it
 * receives the contacts-permission action and emits state and UI events. MainFlowViewModel is
 * scoped to the parent fragment and holds the shared contact filter, the selected account type and
 * the page-scroll progress. onViewCreated sets up the pager, subscribes to both models, resets the
 * filter and restores the starting tab, then either reports the permission as granted or requests
 * it. onViewReady attaches the click handlers for back, the filter popup, search and new group.
 */
package app.accounts.picker

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.accounts.picker.PickContactViewModel.PickContactViewAction
import app.contact.ContactFilter as ContactsFilter
import app.accounts.tabs.SearchContactsFragment
import app.contacts.ui.ViewModelFactory
import app.main.flow.MainFlowViewModel
import app.navigation.NavigationScreen
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.allPermissionsGranted
import app.ui.getDefaultMarginPx
import app.ui3.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.FilterPopupWindowBinding
import o.chappme.chapp.android.databinding.PickContactPagerFragmentBinding

class PickContactPagerFragment : BaseFragment(R.layout.pick_contact_pager_fragment) {
    companion object {
        /**
         * Argument key for a Serializable AccountType that picks the starting tab; a missing
         * value, or one that is not an AccountType, falls back to the first page.
         */
        const val ACCOUNT_TYPE =
            "o.chappme.chapp.android.ui.main.contacts.pick.forchats.PickContactPagerFragment.ACCOUNT_TYPE"
    }

    val binding by FragmentViewBindingDelegate(
        this,
        PickContactPagerFragmentBinding::class
    )

    @Inject
    lateinit var pickChatContactPagerVmFactory: PickContactViewModelFactory

    @Inject
    lateinit var mainFlowVmFactory: ViewModelFactory

    /**
     * Scoped to requireParentFragment(), so this instance is shared with the parent and its other
     * children; being lazy, it is only built after injection has filled the factory.
     */
    val mainFlowViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            mainFlowVmFactory
        )[MainFlowViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when this
     * fragment is removed.
     */
    val pickChatViewModel by lazy {
        ViewModelProvider(this, pickChatContactPagerVmFactory)[PickContactViewModel::class.java]
    }

    /**
     * Registered when the fragment is constructed, because launchers must be registered before the
     * fragment starts; a denial sends nothing, so the view model never receives PermissionGranted.
     */
    private val requestContactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickChatViewModel.sendAction(PickContactViewAction.PermissionGranted.INSTANCE)
            }
        }

    /** The permission state shows or hides the filter controls. */
    private fun PickContactViewModel.applyPermissionState(state: Any) {
        ApplyPermissionState(this@PickContactPagerFragment).invoke(state)
    }

    /** An error event opens the create-work-profile dialog. */
    private fun PickContactViewModel.showConfirmDialog(event: Any) {
        ShowConfirmDialog(this@PickContactPagerFragment).invoke(event)
    }

    /** The filter button shows the chosen filter. */
    private fun PickContactViewModel.applyContactsFilter(filter: ContactsFilter) {
        TitleBinder(this@PickContactPagerFragment).invoke(filter)
    }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.pickContactAppbar.updatePadding(top = insetsParams.d)
    }

    override fun onBackPressed() {
        pickChatViewModel.flowRouter.c()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager makes the tab pages children of this fragment, so they are
        // destroyed along with it.
        binding.viewPager.adapter = AccountTypePagerAdapter(requireContext(), childFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)

        pickChatViewModel.observeState(viewLifecycleOwner) { pickChatViewModel.applyPermissionState(it) }
        pickChatViewModel.observeUiEvents(viewLifecycleOwner) { pickChatViewModel.showConfirmDialog(it) }

        (mainFlowViewModel.flowStateData as LiveData<ContactsFilter>)
            .observe(viewLifecycleOwner) { pickChatViewModel.applyContactsFilter(it) }

        // Setting CHAPP after the observer is attached updates the filter button each time the
        // view is created, and it resets any filter left over from an earlier visit.
        mainFlowViewModel.flowStateData.setValue(ContactsFilter.CHAPP)

        // For example, an AccountType argument with ordinal 1 opens the second tab, and no
        // argument opens tab 0; the pager listener and click handlers rely on the same
        // position-to-ordinal mapping.
        binding.viewPager.currentItem =
            (arguments?.getSerializable(ACCOUNT_TYPE) as? AccountType)
                ?.ordinal ?: 0

        // The listener is added after currentItem is set, so choosing the initial tab does not
        // reach setAccountType through onPageSelected.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)


        // The check runs on every view creation, so a permission that is already held sends
        // PermissionGranted again without prompting the user.
        if (requireContext().allPermissionsGranted(Manifest.permission.READ_CONTACTS)) {
            pickChatViewModel.sendAction(PickContactViewAction.PermissionGranted.INSTANCE)
        } else {
            requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    override fun onViewReady() {
        with(binding) {
            pickContactBackBtn.setOnClickListener { onBackPressed() }

            pickContactFilter.setOnClickListener { view ->
                val defMargin = getDefaultMarginPx()

                val delegate = pickContactFilter

                val binding =
                    FilterPopupWindowBinding.inflate(LayoutInflater.from(root.context), root as ViewGroup, false)
                // The last argument makes the popup focusable, so it takes touch input and is
                // dismissed by an outside tap.
                PopupWindow(
                    binding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true,
                ).apply {
                    elevation = defMargin.toFloat()

                    // The horizontal offset is taken from the button's right edge in left-to-right
                    // layouts and from its left edge in right-to-left layouts.
                    val x = if (delegate.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        delegate.left
                    } else {
                        delegate.right
                    }

                    // A vertical offset of minus the button height moves the popup up so its top
                    // lines up with the button's top instead of its bottom.
                    showAsDropDown(delegate, x, -delegate.height)

                    with(binding) {
                        filterTvAllContacts.setOnClickListener { _ ->

                            isFocusable = true
                            isFocusable = false
                            dismiss()
                            isFocusable = false

                            // Writing to the shared LiveData is what updates the button title,
                            // through the observer registered in onViewCreated.
                            mainFlowViewModel.flowStateData.setValue(ContactsFilter.ALL)
                        }
                        filterTvChappContacts.setOnClickListener {
                            isFocusable = true
                            isFocusable = false
                            dismiss()
                            isFocusable = false

                            mainFlowViewModel.flowStateData.setValue(ContactsFilter.CHAPP)
                        }
                    }
                }
            }
            pickContactSearchIv.setOnClickListener {
                val accountType = AccountType.values()[viewPager.currentItem]
                pickChatViewModel.flowRouter.i(NavigationScreen.create { SearchContactsFragment() })
            }
            pickContactNewGroupTv.setOnClickListener {
                val accountType = AccountType.values()[viewPager.currentItem]
                // The handler branches on ordinal: the first account type is selected at once, the
                // second first checks for an account through CreateNewGroupCoroutine, and any
                // other ordinal does nothing.
                when (accountType.ordinal) {
                    0 -> pickChatViewModel.onAccountTypeSelected(accountType)
                    // Launched in viewModelScope, so the lookup continues if the view is destroyed
                    // and is cancelled only when the view model is cleared.
                    1 -> pickChatViewModel.viewModelScope.launch {
                        CreateNewGroupCoroutine(pickChatViewModel, accountType)()
                    }
                }
            }
        }
    }

    /**
     * Forwards drag progress and page selection to MainFlowViewModel.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Holds the latest scroll state, starting idle, so scroll callbacks are ignored until
        // dragging or settling begins.
        private var state = ViewPager.SCROLL_STATE_IDLE
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Callbacks that arrive while the state is idle are dropped, so only in-motion
            // progress is published.
            if (state == ViewPager.SCROLL_STATE_IDLE) return
            mainFlowViewModel.pageScrollEvents.setValue(
                MainFlowViewModel.PageScrollData(position, positionOffset)
            )
        }

        override fun onPageSelected(position: Int) {
            // The position is used as an AccountType ordinal; for example, selecting position 1
            // sets AccountType.values()[1].
            mainFlowViewModel.setAccountType(AccountType.values()[position])
        }

        override fun onPageScrollStateChanged(state: Int) {
            this.state = state
        }
    }
}
