/*
 * Hosts a contacts view pager whose pages follow the AccountType order and ties it to the flow's
 * shared MainFlowViewModel. Once the view exists, it renders ContactsViewModel state and passes
 * each pageTitle value to the menu handler. It also shows each filter value on the filter button
 * and asks for READ_CONTACTS only when it is missing. The filter button opens a popup that
 * switches the shared filter, and the share button logs the current page's account type before
 * offering an invite text.
 */
package app.contacts.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.main.flow.MainFlowViewModel
import app.conversation.pager.AccountPagerFragment
import app.ui.FragmentViewBindingDelegate
import app.ui.allPermissionsGranted
import app.ui.defaultMarginPx
import app.util.setDelayedClickListener
import o.chappme.chapp.android.BuildConfig
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.ContactsPagerFragmentBinding
import o.chappme.chapp.android.databinding.FilterPopupWindowBinding
import app.contact.ContactFilter as ContactsFilter

class ContactsPagerFragment : AccountPagerFragment(R.layout.contacts_pager_fragment) {

    companion object

    /** The flow's shared view model, as the page's Java handlers read it. */
    fun getPagerViewModel(): MainFlowViewModel = mainFlowVm

    /** A toolbar menu item: add a phonebook contact, or search the contacts. */
    fun menuItemClick(itemId: Int?) {
        MenuItemClickHandler(this).invoke(itemId)
    }

    /** Shows the chosen filter on the filter button. */
    fun setTitle(filter: ContactsFilter) {
        SetTitleHandler(this).invoke(filter)
    }

    val binding: ContactsPagerFragmentBinding by FragmentViewBindingDelegate(
        this,
        ContactsPagerFragmentBinding::class
    )

    /**
     * Must be assigned before viewModel is first read, or the lazy initializer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactsPagerVmFactory: ViewModelFactory

    /**
     * Built on first access and then cached; the provider scopes it to this fragment rather than
     * to its view.
     */
    val viewModel by lazy {
        ViewModelProvider(this, contactsPagerVmFactory).get(ContactsViewModel::class.java)
    }

    /**
     * Registered as a property initializer because result callers must be registered before the
     * fragment starts; the callback ignores the result, so every return runs addContact.
     */
    @JvmField val addContactLauncher = registerForActivityResult(AddContactResultContract()) {
        mainFlowVm.addContact()
    }

    private val readContactsPermissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { granted ->
        // Only a granted result is passed on to the view model.
        if (granted) viewModel.onPermissionAllowed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops rendering when the view is destroyed and starts
        // again with a new view.
        viewModel.observeState(viewLifecycleOwner, ViewStateRenderer(this))

        (mainFlowVm.pageTitle as LiveData<Int?>).observe(viewLifecycleOwner, Observer<Int?> {
            menuItemClick(it)
        })

        (mainFlowVm.filter as LiveData<ContactsFilter>).observe(viewLifecycleOwner, ::setTitle)

        // When the permission is already held, no dialog appears and the view model gets
        // PermissionGranted directly; otherwise only a grant from the request reaches
        // onPermissionAllowed.
        if (requireContext().allPermissionsGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel.sendAction(ContactsViewModel.ViewAction.PermissionGranted.INSTANCE)
        } else {
            readContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    override val pager: ViewPager
        get() = binding.contactsViewPager

    override fun onViewReady() {
        binding.contactsPagerFilter.setOnClickListener {
            defaultMarginPx.let { margin ->
                FilterPopupWindowBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.root,
                    false
                ).let { contentBinding ->
                    PopupWindow(
                        contentBinding.root, WRAP_CONTENT, WRAP_CONTENT, true
                    ).apply {
                        elevation = margin.toFloat()
                        // The x offset is the anchor's left edge in right-to-left layouts and its
                        // right edge otherwise. The y offset of minus the anchor height lifts the
                        // popup so its top meets the button's top: a 48 px button puts it 48 px
                        // above a plain drop-down.
                        val offset = if (binding.contactsPagerFilter.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                            binding.contactsPagerFilter.left
                        else
                            binding.contactsPagerFilter.right

                        showAsDropDown(
                            binding.contactsPagerFilter,
                                offset,
                            -binding.contactsPagerFilter.height,
                            Gravity.END
                        )

                        // Each entry switches the shared filter and closes the popup.
                        contentBinding.filterTvAllContacts.setOnClickListener {
                            mainFlowVm.switchFilter(ChipFilter.FILTER_ALL_CONTACTS)
                            dismiss()
                        }

                        contentBinding.filterTvChappContacts.setOnClickListener {
                            mainFlowVm.switchFilter(ChipFilter.FILTER_CHAPP_CONTACTS)
                            dismiss()
                        }

                    }

                }
            }
        }

        binding.contactsPagerShareApp.setDelayedClickListener {
            // The pager index is used as an AccountType ordinal, so page order must match the
            // enum. An index past the last value throws ArrayIndexOutOfBoundsException.
            logAccountType(AccountType.values()[binding.contactsViewPager.currentItem])
            // Nothing is shared while the fragment has no context.
            context?.let { context ->
                val text = getString(R.string.invite_text, BuildConfig.APPLICATION_ID)
                // A plain-text ACTION_SEND carrying the invite, formatted with the application id,
                // goes through a chooser so the user picks the target app.
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    private fun logAccountType(acountType: AccountType) {
        viewModel.analyticsLogger.logAccountType(acountType)
    }

}
