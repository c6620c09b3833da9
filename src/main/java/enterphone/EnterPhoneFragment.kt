/*
 * Hosts the phone-number entry screen inside a code-confirmation flow. Input and clicks go to
 * EnterPhoneViewModel, and its UI events and state come back through EnterPhoneEventObserver and
 * StateRenderer. A country picked elsewhere in the flow arrives through a view model shared with
 * the parent fragment. onViewCreated builds the terms text and registers the observers, and
 * onViewReady wires the listeners. Keyboard insets lift the layout, either at once or after the
 * next layout pass.
 */
package enterphone

import android.Manifest
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.InsetsUtils
import app.ui.allPermissionsGranted
import app.ui3.BaseFragment
import confirmcodeflow.ConfirmCodeFlowFactory
import confirmcodeflow.ConfirmCodeFlowViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlin.jvm.internal.Ref
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentEnterPhoneBinding
import o.chappme.chapp.android.domain.entity.Country
import recaptcha.RecaptchaVerifier
import enterphone.named.*

class EnterPhoneFragment : BaseFragment(
    R.layout.fragment_enter_phone
) {

    lateinit var factory: PhoneViewModelFactory

    lateinit var flowVmFactory: ConfirmCodeFlowFactory

    // The binding comes from a delegate, so it is only usable while the fragment's view exists.
    val binding by FragmentViewBindingDelegate(this, FragmentEnterPhoneBinding::class)

    @get:JvmName("getViewModel") internal val viewModel: EnterPhoneViewModel by lazy {
        ViewModelProvider(this, factory).get(EnterPhoneViewModel::class.java)
    }

    // Keyed on the parent fragment, so every child of the same parent gets this same instance,
    // including its countryCode.
    private val flowViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            flowVmFactory
        ).get(ConfirmCodeFlowViewModel::class.java)
    }
    val smsClient by lazy {
        RecaptchaVerifier(requireContext())
    }

    // The result is ignored; launching the resolution is all that is needed.
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {}

    // Runs whatever the user chose in the permission dialog, so requestLocation is called even
    // when permission is denied.
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            viewModel.requestLocation()
        }

    // Set when reCAPTCHA verification starts and cleared in onPause.
    var smsListenerRegistered = false

    // Back exits the whole flow instead of popping this fragment.
    override fun onBackPressed() {
        viewModel.router.flowRouter.exit()
    }

    // Sets top padding for the status bar, then shifts the root view for the keyboard.
    override fun dispatchInsets(insetsParams: InsetsParams) {
        // A new ref is made on each call, so its value starts at 0 and any reset below sets
        // translationY to 0.
        val offset = Ref.FloatRef()

        with(binding.enterPhoneCl) {
            setPadding(
                paddingLeft,
                insetsParams.statusBarHeight,
                paddingRight,
                paddingBottom
            )
        }

        binding.enterPhoneCl.apply {

            // Measurements are only valid after layout. Otherwise the same calculation is deferred
            // to a one-time layout listener.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Lifts the layout so the send button stays above the keyboard
                if (insetsParams.keyboardHeight > 0) {
                    val sendCodeOffset = InsetsUtils.computeOffset(
                        binding.enterPhoneTvSendCode,
                        insetsParams.keyboardHeight,
                        insetsParams.navigationBarHeight
                    )

                    if (sendCodeOffset < 0) {
                        // A negative offset adds a 15 px margin. For example, -40 gives
                        // translationY -55.
                        offset.element = sendCodeOffset - 15.0f
                        translationY = offset.element
                    }
                } else {
                    // With no keyboard, the offset is still 0 here, so the layout returns to its
                    // resting position.
                    translationY = offset.element
                    offset.element = 0.0f
                }
            } else {
                addOnLayoutChangeListener(
                    LayoutChangeListener(insetsParams, this@EnterPhoneFragment, offset)
                )
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method, the clickable terms span would not respond to taps.
        binding.agreeText.movementMethod = LinkMovementMethod.getInstance()
        val callback = OpenTermsAction(binding.agreeText)
        val span = SpannableStringBuilder()
        val foregroundColor = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.colorLabelSecondary)
        )
        // append returns the same builder, so this colours the whole "accept the" text.
        span.append(getString(R.string.accept_the)).let { createdSpan ->
            createdSpan.setSpan(
                foregroundColor,
                0,
                createdSpan.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.append(" ")
            // Recorded after the space, so the clickable span starts at the terms text. For
            // example, a 10-character prefix puts termsStart at 11.
            val termsStart = span.length
            span.append(getString(R.string.terms_and_conditions)).let { createdTermsSpan ->
                createdTermsSpan.setSpan(
                    TermsClickableSpan(callback, this),
                    termsStart,
                    createdTermsSpan.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Sets an immutable copy, so later edits to the builder would not show.
        binding.agreeText.text = SpannedString(span)

        // Starts listening for the incoming SMS before a code is requested.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()

        (flowViewModel.countryCode as LiveData<Country>).observe(
            viewLifecycleOwner,
            Observer(viewModel::countryLocationSuccess)
        )

        // The observers get the fragment itself and reach its binding, view model and SMS client
        // through it.
        viewModel.observeUiEvents(viewLifecycleOwner, EnterPhoneEventObserver(this))
        viewModel.observeState(viewLifecycleOwner, StateRenderer(this))
    }

    // Reads the checkbox, country code and number and lets the view model validate them together.
    private fun submitPhoneNumber() {
        val agreeWithTerms = binding.agreeCheckBox.isChecked
        viewModel.validateInput(
            countryCode = binding.phoneInput.getCountryCode(),
            inputNumber = binding.phoneInput.getPhoneNumber(),
            agreeWithTerms = agreeWithTerms
        )
    }

    override fun onViewReady() {
        with(binding) {
            // Registered in onViewReady, after the binding is available.
            agreeCheckBox.setOnCheckedChangeListener(PhoneCheckedListener(this@EnterPhoneFragment, binding))
            // Every text change revalidates, so the state follows each keystroke.
            phoneInput.setTextInputChange {
                submitPhoneNumber()
            }
            // Sends the full number, then hides the keyboard so the layout drops back through
            // dispatchInsets.
            enterPhoneTvSendCode.setOnClickListener {
                viewModel.sendVerificationCode(
                    phoneInput.getFullPhoneNumber(),
                    null
                )
                hideKeyboard()
            }
            countryText.setOnClickListener {
                viewModel.openCountries()
            }
            enterPhonePinView.setOnClickListener {
                // Both coarse and fine location must already be granted to go straight to
                // requestLocation.
                val hasLocationPermission =
                    requireContext().allPermissionsGranted(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                if (hasLocationPermission) {

                    viewModel.requestLocation()
                } else if (!hasLocationPermission) {

                    // Otherwise both permissions are requested, and the launcher callback then
                    // calls requestLocation.
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so no keyboard is left open from the previous screen.
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        smsListenerRegistered = false
    }

    // Gives code outside the class a static way to call the private submitPhoneNumber.
    companion object {
        /** Revalidates the form; the state renderer runs it on every emission. */
        @JvmStatic
        fun submitPhoneNumber(fragment: EnterPhoneFragment) = fragment.submitPhoneNumber()
    }

    // Holds the values needed to repeat the keyboard-offset calculation once the view has been
    // laid out.
    private class LayoutChangeListener(
        val insetsParams: InsetsParams,
        private val fragment: EnterPhoneFragment,
        private val offset: Ref.FloatRef
    ): View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removes itself first, so the adjustment runs only on the first layout after
            // registration.
            view.removeOnLayoutChangeListener(this)
            if (insetsParams.keyboardHeight > 0) {
                val sendCodeOffset = InsetsUtils.computeOffset(
                    fragment.binding.enterPhoneTvSendCode,
                    insetsParams.keyboardHeight,
                    insetsParams.navigationBarHeight
                )

                if (sendCodeOffset < 0) {
                    offset.element = sendCodeOffset - 15.0f
                    view.translationY = offset.element
                }
            } else {
                // The shared ref is still 0 here, so this resets translationY to 0.
                view.translationY = offset.element
                offset.element = 0.0f
            }

        }
    }
}
