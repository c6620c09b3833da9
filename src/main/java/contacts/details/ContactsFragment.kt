/*
 * Shows the contacts list for one account type, read back from the arguments that newInstance sets
 * and falling back to PERSONAL. onCreate climbs the parent fragments to the nearest
 * MainFlowFragment and takes the MainFlowViewModel scoped to it, which onViewCreated then needs.
 * onViewCreated sets up the RecyclerView and passes ContactsViewModel state and one-off events to
 * renderer and handler objects. It also routes four MainFlowViewModel LiveData streams to adapter
 * objects built around the ContactsViewModel.
 */
package contacts.details

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.list.ContactsAdapter
import app.contacts.list.LetterHeaderDecoration
import app.contacts.ui.EditContactResultContract
import app.contacts.ui.ViewModelFactory
import app.main.flow.MainFlowFragment
import app.main.flow.MainFlowViewModel
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.BaseFragment
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.FragmentContactsBinding
import app.contact.ContactFilter as ContactsFilter

class ContactsFragment : BaseFragment(R.layout.fragment_contacts) {

    /**
     * newInstance stores the account type under ACCOUNT_TYPE, and the viewModel delegate reads it
     * back under the same key with getSerializable.
     */
    companion object : Factory {
        fun newInstance(accountType: AccountType) = ContactsFragment().apply {
            arguments = bundleOf(
                ACCOUNT_TYPE to accountType
            )
        }

        private const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.main.contacts.details.ACCOUNT_TYPE"
    }

    /** The type the Java handlers hold the companion under. */
    interface Factory

    @Inject
    lateinit var contactsVmFactory: ContactsViewModelFactory
    @Inject
    lateinit var mainFlowVmFactory: ViewModelFactory

    /**
     * Built on first access, which must come after injection because the factory is lateinit. The
     * account type is set on the factory before ViewModelProvider asks it for the model, and a
     * missing or non-AccountType argument becomes PERSONAL.
     */
    val viewModel: ContactsViewModel by lazy {
        contactsVmFactory.accountType =
            requireArguments().getSerializable(ACCOUNT_TYPE) as? AccountType
                ?: AccountType.PERSONAL
        ViewModelProvider(
            this,
            contactsVmFactory
        ).get(ContactsViewModel::class.java)
    }
    val binding: FragmentContactsBinding
            by FragmentViewBindingDelegate(this, FragmentContactsBinding::class)
    lateinit var mainFlowViewModel: MainFlowViewModel

    @JvmField val contactsAdapter = lazy {
        ContactsAdapter(
            SendInviteAdapter(viewModel),
            EditContactAdapter(this),
            OpenChatAdapter(this)
        )
    }

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is created; a null Uri result is dropped.
     */
    @JvmField val editContactLauncher = registerForActivityResult(
        EditContactResultContract()
    ) { uri ->
        uri?.let(viewModel::editContact)
    }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        with(binding) {
            contactsRv.updatePadding(bottom = insetsParams.bottom)
            navigationGradientIv.updateLayoutParams { height = insetsParams.bottom }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws IllegalStateException if the chain of parents ends before a
        // MainFlowFragment is found.
        var curParent = requireParentFragment()
        while (curParent !is MainFlowFragment)
            curParent = curParent.requireParentFragment()

        mainFlowViewModel = ViewModelProvider(
            curParent,
            mainFlowVmFactory
        ).get(MainFlowViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactsRv.apply {
            adapter =
                contactsAdapter.value
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            addItemDecoration(LetterHeaderDecoration(context))
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.observeState(viewLifecycleOwner, ViewStateRenderer(this))
        viewModel.observeUiEvents(viewLifecycleOwner, ContactsEventHandler(this))

        // The generic casts are unchecked, so values of another element type would only fail where
        // the adapters use them.
        mainFlowViewModel.run {
            (avatarUriEvents as LiveData<Uri>).observe(
                viewLifecycleOwner,
                Observer(ContactAddedAdapter(viewModel))
            )
            (avatarUriData as LiveData<Uri>).observe(
                viewLifecycleOwner,
                Observer(EditContactUpdateAdapter(viewModel))
            )
            (flowStateData as LiveData<ContactsFilter>).observe(
                viewLifecycleOwner,
                Observer(ApplyFilterAdapter(viewModel))
            )
            (isLoadingData as LiveData<Boolean>).observe(
                viewLifecycleOwner,
                Observer(PermissionsContactAllowedAdapter(viewModel))
            )
        }
    }

}
