/*
 * Screen for choosing contacts for a new group, or for adding contacts to an existing one. The
 * view model is built from the fragment arguments. The full contact list shows vertically and the
 * chosen ones in a horizontal strip; both adapters talk back to the same view model. State and
 * one-off events go to renderer lambdas, and contact events come from a parent-scoped
 * MainFlowViewModel. The Next button either adds members to the edited group or opens the group
 * members screen with the selection.
 */
package app.group.pickcontacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.group.GroupOfMembersUiEntity
import app.concurrent.ListUtils
import app.contacts.select.PickContactsAdapter
import app.contacts.select.RemoveContactsAdapter
import app.contacts.ui.ViewModelFactory
import app.main.flow.MainFlowViewModel
import app.navigation.EventFactory
import app.spacing.SpacingItemDecoration
import app.ui.FragmentViewBindingDelegate
import app.ui.doOnApplyWindowInsets
import app.ui.getDimension
import app.ui3.ToolbarFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import app.contacts.ContactWithProfile as ContactWithPublicProfileDbEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.PickGroupContactsBinding
import app.chat.group.named.*
import app.spacing.named.*

class PickGroupContactsFragment : ToolbarFragment(R.layout.pick_group_contacts) {

    // Bundle keys read in the view model factory block below, so the arguments must be stored
    // under them before the view model is first touched.
    companion object {
        private const val EDIT_GROUP_ID = "o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsFragment.EDIT_GROUP_ID"
        private const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsFragment.ACCOUNT_TYPE"
    }

    @Inject
    lateinit var pickGroupContactsVmFactory: PickGroupContactsViewModelFactory

    @Inject
    lateinit var mainFlowVmFactory: ViewModelFactory

    val binding by FragmentViewBindingDelegate(this, PickGroupContactsBinding::class)

    // Shared with the parent flow fragment
    private val mainFlowViewModel by viewModels<MainFlowViewModel>(
        ownerProducer = { requireParentFragment() }
    ) { mainFlowVmFactory }

    // This runs on first access. requireArguments throws without a bundle. A missing or
    // non-AccountType value falls back to PERSONAL, and getLong yields 0 when no group id was
    // stored. The injected factory instance itself is mutated before use.
    val pickGroupContactsViewModel by viewModels<PickGroupContactsViewModel> {
        pickGroupContactsVmFactory.apply {
            accountType = (requireArguments()
                .getSerializable(ACCOUNT_TYPE) as? AccountType) ?: AccountType.PERSONAL

            editGroupId = requireArguments()
                .getLong(EDIT_GROUP_ID)
        }
    }

    // The adapter wrapper holds the view model, so building either adapter also creates the view
    // model if it does not exist yet.
    @JvmField val contactsAdapterDelegate = lazy {
        PickContactsAdapter(SelectContactRef(pickGroupContactsViewModel))
    }

    @JvmField val selectedContactsAdapterDelegate = lazy {
        RemoveContactsAdapter(SelectContactRefAlt(pickGroupContactsViewModel))
    }

    // The adapters under the names this screen uses; the Java renderer reads the lazies above.
    private val chappContactsAdapter by contactsAdapterDelegate
    private val selectedContactsAdapter by selectedContactsAdapterDelegate

    override fun getToolbar(): Toolbar =
        binding.pickGroupContactToolbar

    // Back leaves the whole flow through the router instead of the default back handling.
    override fun onBackPressed() {
        pickGroupContactsViewModel.flowRouter.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pickContactNextBtn.doOnApplyWindowInsets { insetsParams ->
            insetsParams.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Margin is rebuilt from initialMargins plus the inset each time, so repeated
                // inset passes replace the value instead of stacking it.
                updateMargins(bottom = insetsParams.initialMargins.bottom + insetsParams.bottomInset)
            }

            binding.pickGroupContactAppbar.updatePadding(top = insetsParams.topInset)

            binding.pickContactsRv.updatePadding(bottom = insetsParams.bottomInset)

            // The gradient is exactly as tall as the bottom inset, for example a 48 px navigation
            // bar gives a 48 px gradient.
            binding.navigationGradientIv.updateLayoutParams { height = insetsParams.bottomInset }
        }

        // The next button appears shortly after the screen opens
        with(binding) {
            pickContactNextBtn.hide()
            // Shown again 300 ms after being hidden; the runnable is posted on the button itself.
            pickContactNextBtn.postDelayed({ pickContactNextBtn.show() }, 300)
        }

        binding.pickContactsRv.adapter = chappContactsAdapter
        binding.pickContactsRv.layoutManager = LinearLayoutManager(binding.pickContactsRv.context)
        // Animations are off, so each state render redraws rows in place without change
        // animations.
        binding.pickContactsRv.itemAnimator = null

        binding.groupContactsList.adapter = selectedContactsAdapter
        binding.groupContactsList.layoutManager = LinearLayoutManager(
            binding.groupContactsList.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // Side padding comes from default_margin.
        binding.groupContactsList.addItemDecoration(
            SpacingItemDecoration(
                sidePadding = binding.groupContactsList.context.getDimension(R.dimen.default_margin),
                1
            )
        )
        binding.groupContactsList.itemAnimator = null

        with(pickGroupContactsViewModel) {
            // Both observers are bound to the view lifecycle, so they stop on view destruction and
            // are registered again when the view is recreated.
            observeState(viewLifecycleOwner, StateRenderLambda(this@PickGroupContactsFragment))
            observe(viewLifecycleOwner, EventHandlerLambda(this@PickGroupContactsFragment))
        }

        // Contact events from the parent-scoped view model are forwarded one by one to
        // ContactSelectedLambda while this view is alive.
        val contactEvents = mainFlowViewModel.contactEvents as LiveData<ContactWithPublicProfileDbEntity>
        contactEvents.observe(viewLifecycleOwner, Observer {
            ContactSelectedLambda(this@PickGroupContactsFragment).invoke(it)
        })
    }

    override fun onViewReady() {
        binding.pickGroupContactClearAll.setOnClickListener {
            with(pickGroupContactsViewModel) {
                // Clearing first resends every contact as a copy with selected = false, then
                // empties the selected list. Both the main list and the strip are therefore reset.
                sendAction(
                    PickGroupContactsViewModel.ViewAction.LoadContactsAction(
                        state.listOfMemberGroupUIEntities.map { it.copy(selected = false) }
                    )
                )

                sendAction(
                    PickGroupContactsViewModel.ViewAction.SelectedContactsAction(listOf())
                )
            }
        }

        binding.pickContactNextBtn.setOnClickListener {
            with(pickGroupContactsViewModel) {
                // The click is logged before the mode check, so it is recorded on both paths.
                analyticsLogger.logNextClicked(accountType)

                // In edit mode the picked contacts are added to the existing group
                if (state.isEditMode) {
                    sendAction(PickGroupContactsViewModel.ViewAction.ShowProgressAction.INSTANCE)

                    // mapNotNull drops members without a profile or remoteId. If none remain, the
                    // screen exits without a network call. Otherwise the add runs in
                    // viewModelScope, which is not tied to this view.
                    state.selectedMemberGroupUIEntities.mapNotNull { it.profile?.remoteId }.let {
                        if (it.isEmpty()) {
                            setUiEvent(NoDataUiEvent.INSTANCE)
                            flowRouter.exit()
                        } else viewModelScope.launch { addMemberToGroupCoroutine(it) }
                    }
                } else {
                    // A non-null pendingMember is appended after the selection, so two selected
                    // contacts plus a pending one gives three members.
                    val listOfSelectedMemberGroupEntities = pendingMember?.let {
                        state.selectedMemberGroupUIEntities + listOf(it)
                    } ?: state.selectedMemberGroupUIEntities

                    flowRouter.navigateTo(
                        EventFactory.create(
                            groupMembersScreenCreator(
                                accountType = accountType,
                                groupOfMembersUiEntity = GroupOfMembersUiEntity(listOfSelectedMemberGroupEntities)
                            )
                        )
                    )
                }

            }
        }

        binding.pickGroupContactSearchIv.setOnClickListener {
            with(pickGroupContactsViewModel) {
                val listOfSelectedMemberGroupEntities =
                    state.listOfMemberGroupUIEntities.map { it.copy() }

                val missingMember = ListUtils.toSearchList(listOfSelectedMemberGroupEntities)
                val launchSearch = GroupOfMembersUiEntity(missingMember)

                // Search opens as a new flow via startFlow, unlike Next, which uses navigateTo
                // within the current flow.
                flowRouter.startFlow(
                    EventFactory.create(
                        searchMembersScreenCreator(
                            accountType = accountType,
                            groupOfMembersUiEntity = launchSearch
                        )
                    )
                )
            }
        }
    }
}
