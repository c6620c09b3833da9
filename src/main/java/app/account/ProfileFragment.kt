/*
 * Profile screen that wires each section's click to a toast, a mail intent, a URL or a navigation
 * event on the view model's flow router. The view model is built lazily by an injected factory,
 * and the account type from the fragment arguments is stored on that factory just before it is
 * used. State updates go to a StateRenderer. bindProfile fills the header with the account's
 * avatar, name, mute flag and phones.
 */
package app.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.contact.Account
import app.contact.Phone
import app.device.session.MuteSettingsScreen
import app.flow.ProfileScreens
import app.info.InfoScreen
import app.navigation.EventFactory
import app.onboarding.personalprofile.PersonalCreateFragment
import app.profile.PersonalProfileScreen
import app.ui.AndroidUtils
import app.ui.FragmentViewBindingDelegate
import app.ui.dispatch.Dispatcher
import app.ui3.BaseFragment
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.FragmentProfileBinding
import workprofile.WorkProfileFragment
import java.util.Objects

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    val binding: FragmentProfileBinding by FragmentViewBindingDelegate(this, FragmentProfileBinding::class)

    @Inject
    lateinit var accountVmFactory: AccountViewModelFactory

    /**
     * The shared factory is mutated before it is returned, so accountType must be set here first.
     * A missing argument, or one that is not an AccountType, makes the cast throw.
     */
    val viewModel: AccountViewModel by viewModels {
        val accountType = requireArguments().getSerializable("o.chappme.chapp.android.ui.ACCOUNT_TYPE") as AccountType
        accountVmFactory.accountType = accountType
        accountVmFactory
    }

    override fun onViewReady() {
        binding.apply {
            profileDataSection.setOnClickListener {
                val context = requireContext()
                Toast.makeText(context, context.getString(R.string.under_development), Toast.LENGTH_SHORT).show()
            }
            profileAccountSection.setOnClickListener {
                viewModel.flowRouter.enqueueNext(EventFactory.create(ProfileRoute.MyProfile))
            }
            profileFeedbackSection.setOnClickListener {
                // The fragment may have no context when the click arrives, for example after it is
                // detached; in that case the click is ignored.
                val context = context ?: return@setOnClickListener
                // Opens the mail client with the feedback address prefilled
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto: URI resolves only to apps that handle mail.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@company.example"))
                if ("".isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                }
                if ("".isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                }
                // If no app can handle the intent, the exception is swallowed and the tap does
                // nothing.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            profileTermsSection.setOnClickListener {
                val context = context ?: return@setOnClickListener
                AndroidUtils.openUrl(context, "https://company.example/terms")
            }
            profileTopContainer.setOnClickListener {
                val viewState = viewModel.getViewState()
                // The when covers both account types. The personal branch wraps its screen with
                // EventFactory.create, while ProfileScreens.workProfile already returns the event.
                val event = when (viewModel.accountType) {
                    AccountType.PERSONAL -> EventFactory.create(
                        PersonalProfileScreen(
                            ProfileScreens,
                            PersonalCreateFragment.Actions.EDIT,
                            viewState.personalAccount
                        )
                    )

                    AccountType.BUSINESS -> ProfileScreens.workProfile(
                        WorkProfileFragment.ScreenAction.EDIT,
                        viewState.businessAccount
                    )
                }

                viewModel.flowRouter.enqueueNext(event)
            }
            // Passes a snapshot of muteSettings taken at click time; later state changes do not
            // update the opened screen.
            profileMute.setOnClickListener {
                viewModel.flowRouter.enqueueNext(EventFactory.create(
                    MuteSettingsScreen(
                        viewModel.accountType,
                        viewModel.getViewState().muteSettings
                    )
                ))
            }
            profileInfoSection.setOnClickListener {
                // Unlike the other sections, this one uses enqueueLast rather than enqueueNext.
                viewModel.flowRouter.enqueueLast(EventFactory.create(InfoScreen()))
            }
            profilePrivacySection.setOnClickListener {
                // The account type is logged before the navigation event is queued.
                viewModel.analyticsLogger.logAccountType(viewModel.accountType)
                viewModel.flowRouter.enqueueNext(EventFactory.create(
                    Dispatcher(
                        11, viewModel.accountType
                    )
                ))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner, so rendering follows the view's lifecycle
        // rather than the fragment's.
        viewModel.observeState(viewLifecycleOwner, StateRenderer(this))
    }

    fun bindProfile(account: Account, phones: Set<Phone>) {
        binding.apply {
            profilePlaceHolder.visibility = View.GONE
            profileAvatar.bind(account.avatar.url, account.firstName, account.id.toLong(), false)
            // Null name parts become empty strings. trim then removes whitespace left at the ends,
            // so a null last name does not leave a trailing gap.
            profileNameTv.text = getString(
                R.string.space_delimiter,
                Objects.toString(account.firstName, ""),
                Objects.toString(account.lastName, "")
            ).trim()
            profileMute.setMuted(account.isMuted)
            // Each phone is added in the Set's iteration order, with its isMain flag passed along.
            for (phone in phones) profilePhones.addPhone(phone.number, phone.isMain)
        }
    }

    companion object
}
