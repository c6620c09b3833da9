/*
 * Shows a public profile taken from the fragment arguments and wires its controls to a view model
 * scoped to this fragment. onViewCreated binds state and one-off events to the fragment lifecycle.
 * onViewReady attaches click listeners: the edit button emits an event with the current contact,
 * shared media and block report the click and then show a placeholder dialog, and the mute bottom
 * sheet options call dorlaRix with a flag and an optional time in epoch seconds. A contact URI
 * returned by the edit contract goes back to the view model.
 */
package app.profile.info

import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import app.contacts.ui.ViewModelFactory
import app.contact.PublicProfile
import app.main.flow.MainFlowViewModel
import app.ui.photopicker.MuteUserBottomSheetDialog
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.height
import app.contacts.ui.EditContactResultContract
import app.ui3.viewState
import app.ui3.ToolbarFragment
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentProfileInfoBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts

class ProfileInfoFragment : ToolbarFragment(R.layout.fragment_profile_info) {

    @Inject
    lateinit var flowVmFactory: ViewModelFactory

    /**
     * Scoped to the parent fragment so that it is shared with it, and requireParentFragment throws
     * if there is no parent fragment.
     */
    private val flowViewModel: MainFlowViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { flowVmFactory },
    )

    @Inject
    lateinit var profileInfoVmFactory: ProfileInfoViewModelFactory

    private val profileInfoViewModel: ProfileInfoViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            profileInfoVmFactory.apply {
                // The profile is set on the injected factory on first access to the view model, so
                // injection must already have run. A missing argument fails with
                // IllegalStateException.
                profile = requireArguments().getParcelable<PublicProfile>(
                    "o.chappme.chapp.android.ui.profile_info.ProfileInfoFragment.PROFILE"
                ) ?: error("profile must be presented")
            }
        },
    )

    val binding by FragmentViewBindingDelegate(this, FragmentProfileInfoBinding::class)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. A cancelled pick delivers null, which is ignored.
     */
    @JvmField val contactPicker =
        registerForActivityResult(EditContactResultContract()) { contactUri ->
            contactUri?.let {
                profileInfoViewModel.onContactPickResultReceived(contactUri)
            }
        }

    /**
     * One dialog instance serves the fragment's whole lifetime, and its callbacks are reassigned
     * each time onViewReady runs.
     */
    val bottomSheet by lazy { MuteUserBottomSheetDialog() }

    private var iconRes: Int = R.drawable.ic_back_btn_white

    /**
     * A Lazy object rather than a delegate, so callers read value. getString runs only on that
     * first read, once the fragment is attached.
     */
    @JvmField val timeFormat = lazy { SimpleDateFormat("HH:mm", Locale(getString(R.string.locale_key))) }

    override fun getBackIcon(): Int = iconRes

    override fun getToolbar(): Toolbar = binding.profileInfoToolbar

    override fun dispatchInsets(insetsParams: InsetsParams) {
        // Moves the app bar below the top inset and sizes the bottom gradient to the inset height.
        binding.profileInfoAppBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = insetsParams.top)
        }
        binding.navigationGradientIv.updateLayoutParams { height = insetsParams.height }
    }

    override fun onViewReady() {
        val viewModel = profileInfoViewModel
        with(binding) {
            profileInfoEdit.setOnClickListener {
                // Does nothing until the view state holds a contact.
                val button = viewModel.viewState.contact?.let { contact ->
                    EditContactEvent(contact, viewModel.profile.accountType)
                }
                if (button != null) viewModel.setUiEvent(button)
            }
            layoutProfileInfoContent.profileInfoSharedMedia.setOnClickListener {
                viewModel.profileActions.onSharedMediaClick(viewModel.profile.accountType)
                showComingSoonDialog()
            }
            layoutProfileInfoContent.profileInfoNotificationsRl.setOnClickListener {
                bottomSheet.show(childFragmentManager, MuteUserBottomSheetDialog::class.java.simpleName)
            }
            // Passes false with no time, while the forever option passes true with no time.
            bottomSheet.onEnableClick = {
                viewModel.dorlaRix(false, null)
            }
            // The time is now plus the duration, both in epoch seconds: at 1,000 s one hour gives
            // 4,600 and eight hours give 29,800.
            bottomSheet.onOneHourClick = {
                viewModel.dorlaRix(true,
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(1))
            }
            bottomSheet.onEightHoursClick = {
                viewModel.dorlaRix(true,
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(8))
            }
            bottomSheet.onForeverClick = {
                viewModel.dorlaRix(true, null)
            }
            layoutProfileInfoContent.profileInfoBlockUser.setOnClickListener {
                viewModel.profileActions.onBlockUserClick(viewModel.profile.accountType)
                showComingSoonDialog()
            }
        }
    }

    override fun onBackPressed() {
        profileInfoViewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use this fragment as their lifecycle owner.
        profileInfoViewModel.observeState(this, ProfileStateBinder(this))
        profileInfoViewModel.observeEvents(this, OpenContactEventHandler(this))
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun showComingSoonDialog() {
        // The OK button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.ChappDialogsStyle))
            .apply {
                setTitle(getString(R.string.coming_soon))
                setMessage(getString(R.string.polish_to_perfection))
                setPositiveButton(getString(R.string.ok), null)
            }
            .show()
    }

    companion object
}
