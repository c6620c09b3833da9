/*
 * Shows a group's details screen with its member list, leave, mute, shared media, events and edit
 * actions. An injected factory builds the view model, using the account type and group id read
 * from the fragment arguments. In onViewCreated, GroupInfoStateRenderer and UiEventObserver are
 * registered against the view lifecycle to render state and handle one-off events. Click handlers
 * and mute callbacks are wired in onViewReady. The collapsing title state is kept across pause and
 * resume, and window insets move the app bar and pad the content.
 */
package app.chat.groupinfo

import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui3.ToolbarFragment
import app.chat.request.DialogClickListener
import app.eventstore.LogEventStateReader
import events.GroupEventsFragmentCreator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.members.MembersAdapter
import ui.members.SwipeBackgroundDecoration
import app.ui.photopicker.MuteUserBottomSheetDialog
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.GroupInfoFragmentBinding
import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior
import screens.EventFactory
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import ui.members.named.*

class GroupInfoFragment : ToolbarFragment(R.layout.group_info_fragment) {

    val binding by FragmentViewBindingDelegate(this, GroupInfoFragmentBinding::class)

    @Inject
    lateinit var groupInfoVmFactory: GroupInfoViewModelFactory

    private var savedBarBehavior: CollapsingToolbarBehavior.CollapsingViewState? = null

    // The factory is mutated with the argument values before viewModels asks it for an instance,
    // so groupInfoVmFactory must be injected before viewModel is first read. A missing or
    // non-AccountType argument falls back to PERSONAL, and a missing GROUP_ID reads as 0 through
    // Bundle.getLong.
    val viewModel by viewModels<GroupInfoViewModel> {
        groupInfoVmFactory.apply {
            accountTypeState = requireArguments().getSerializable(ACCOUNT_TYPE) as? AccountType
                ?: AccountType.PERSONAL
            groupIdState = requireArguments().getLong(GROUP_ID)
        }
    }


    override fun getBackIcon(): Int =
        R.drawable.ic_back_btn_white

    val muteSheet by lazy { MuteUserBottomSheetDialog() }

    // The adapter is lazy, so the view model is not created until onViewCreated takes
    // adapter.value. The add-member action calls into the view model, while the show-more action
    // gets the fragment itself.
    @JvmField val adapter: Lazy<MembersAdapter> = lazy {
        val showMoreAction = ShowMoreAction(this)
        MembersAdapter(AddMemberAction(viewModel), showMoreAction, 1)
    }

    // Lazy because requireContext throws until the fragment is attached. The two actions get the
    // fragment, so swipe handling can reach its dialogs.
    @JvmField val swipeToDeleteHelper = lazy {
        val swipeBackground = SwipeBackgroundDecoration(
            foregroundDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_red),
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorBackgroundSecondary),
            context = requireContext(),
            getModelInsertAfter = DeleteMemberDialogAction(this),
            getModelInsertBefore = CloseItemAction(this),
        )
        ItemTouchHelper(swipeBackground)
    }

    // The app bar keeps its side and bottom margins and moves down by the top inset. The content's
    // bottom padding is the toolbar height plus the bottom inset. For example, a 56px toolbar and
    // a 48px navigation bar give 104px. If the toolbar has not been laid out yet, its height
    // counts as 0.
    override fun dispatchInsets(insetsParams: InsetsParams) = with(binding) {
        groupInfoAppBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, insetsParams.top, rightMargin, bottomMargin)
        }
        navigationGradientIv.updateLayoutParams {
            height = insetsParams.bottom
        }
        groupInfoContent.root.updatePadding(
            bottom = groupInfoToolbar.height + insetsParams.bottom
        )
    }

    override fun onViewReady() = with(binding) {
        groupInfoEdit.setOnClickListener {
            with(viewModel) {
                router.navigateTo(EventFactory.Companion.create(LogEventStateReader(groupId)))
            }
        }

        groupInfoContent.apply {
            groupInfoLeaveGroup.setOnClickListener {
                // Leaving only happens through the positive button's DialogClickListener. A null
                // negative listener just dismisses the dialog.
                val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.ChappDialogsStyle))
                builder.setMessage(getString(R.string.leave_group_confirm))
                builder.setPositiveButton(getString(R.string.leave), DialogClickListener(this@GroupInfoFragment, 2))
                builder.setNegativeButton(getString(R.string.cancel), null)
                builder.show()
            }

            groupInfoNotificationsRl.setOnClickListener {
                // The same lazy sheet instance is reused on every click. Its callbacks are set
                // further down in this method.
                muteSheet.show(
                    childFragmentManager,
                    MuteUserBottomSheetDialog::class.java.simpleName
                )
            }

            groupInfoSharedMedia.setOnClickListener {
                // The click is logged before the placeholder dialog is shown.
                with(viewModel) {
                    analytics.logSharedMediaClick(accountType)
                }

                AlertDialog.Builder(ContextThemeWrapper(context, R.style.ChappDialogsStyle)).run {
                    setTitle(getString(R.string.coming_soon))
                    setMessage(getString(R.string.polish_to_perfection))
                    setPositiveButton(getString(R.string.ok), null)
                    show()
                }
            }

            groupInfoEvents.setOnClickListener {
                with(viewModel) {
                    analytics.logEventsClick(accountType)
                    // Falls back to an empty name while the group is not yet in state.
                    val groupName = state.group?.name ?: ""
                    router.navigateTo(
                        EventFactory.Companion.create(GroupEventsFragmentCreator(accountType, groupId, groupName))
                    )
                }
            }
        }

        // Passing false with no end time turns muting off.
        muteSheet.onEnableClick = {
            viewModel.muteGroup(false, null)
        }
        // The end time is in epoch seconds: the current millis are converted to seconds, then 3600
        // is added. For example, 5000 ms gives 5 + 3600 = 3605.
        muteSheet.onOneHourClick = {
            viewModel.muteGroup(true, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(1))
        }
        // Same as the one-hour option but adds 28800 seconds.
        muteSheet.onEightHoursClick = {
            viewModel.muteGroup(true, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(8))
        }
        // Passing true with a null end time mutes with no expiry.
        muteSheet.onForeverClick = {
            viewModel.muteGroup(true, null)
        }
    }

    override fun onBackPressed() {
        // Back navigation goes through the view model's router instead of the default pop.
        viewModel.router.exit()
    }

    // Saves the collapsing toolbar's state so it can be restored in onResume.
    override fun onPause() {
        super.onPause()
        val layoutParams = binding.groupInfoTitleLl.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // This stays null if the title's behavior is not a CollapsingToolbarBehavior, and onResume
        // then restores nothing.
        savedBarBehavior = (behavior as? CollapsingToolbarBehavior)?.viewState
    }

    // Restores the collapsing toolbar's state saved in onPause.
    override fun onResume() {
        super.onResume()
        val state = savedBarBehavior
        // This is null on the first resume, before any pause, so the behavior keeps its initial
        // state.
        if (state != null) {
            val layoutParams = binding.groupInfoTitleLl.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as CollapsingToolbarBehavior
            behavior.viewState = state
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.groupInfoContent.membersList.apply {
            adapter = this@GroupInfoFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
            // A null animator turns off item change animations when the member list updates.
            itemAnimator = null
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // not when the fragment is.
        viewModel.observeState(viewLifecycleOwner, GroupInfoStateRenderer(this))
        viewModel.observe(viewLifecycleOwner, UiEventObserver(this))
    }

    override fun getToolbar(): Toolbar =
        binding.groupInfoToolbar

    companion object {
        /**
         * These keys are private, so only code in this class can put the arguments the view model
         * factory reads.
         */
        private const val ACCOUNT_TYPE =
            "o.chappme.chapp.android.ui.conversation.group.details.GroupInfoFragment.ACCOUNT_TYPE"
        private const val GROUP_ID =
            "o.chappme.chapp.android.ui.conversation.group.details.GroupInfoFragment.GROUP_ID"
    }
}
