/*
 * Drives the confirmation-code screen: the fragment wires the pin view, resend link and submit
 * button to ConfirmCodeViewModel, and passes state rendering, one-off UI events and phone-number
 * updates to renderer, handler and input-handler objects that read its public fields. A 20-second
 * countdown reports the remaining time to the view model and re-enables resend when it ends; it
 * starts in onViewCreated and is cancelled in onDestroyView. A second view model, scoped to the
 * parent fragment, supplies the phone number stream. Bottom insets shift the content by an offset
 * computed from the submit button.
 */
package app.confirmcode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import confirmcodeflow.ConfirmCodeFlowFactory
import confirmcodeflow.ConfirmCodeFlowViewModel
import app.confirmcode.ConfirmCodeViewModel.ViewAction.SetResendEnabledAction
import app.confirmcode.ConfirmCodeViewModel.ViewAction.TimerResendAction
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.InsetsUtils
import app.ui3.ToolbarFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentConfirmCodeBinding
import recaptcha.RecaptchaVerifier

class ConfirmCodeFragment : ToolbarFragment(R.layout.fragment_confirm_code) {

    @Inject
    lateinit var factory: ConfirmCodeFactory

    @Inject
    lateinit var flowVmFactory: ConfirmCodeFlowFactory

    private val binding by FragmentViewBindingDelegate(this, FragmentConfirmCodeBinding::class)

    /** The binding as the Java renderer and handlers read it. */
    val binding3: FragmentConfirmCodeBinding
        get() = binding

    /**
     * Created on first access; its result listener gets this fragment, so captcha results are
     * handled by CaptchaResultHandler.
     */
    @JvmField val loadingDialog = lazy {
        RecaptchaVerifier(requireContext()).apply {
            resultListener = CaptchaResultHandler(this@ConfirmCodeFragment)
        }
    }

    /**
     * Formats remaining milliseconds as minutes:seconds; the UTC zone keeps the duration from
     * being shifted by the device zone, so 19000 ms prints as 00:19.
     */
    @JvmField val dateFormat = lazy {
        SimpleDateFormat("mm:ss", Locale(getString(R.string.locale_key))).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
    /**
     * Throws if this fragment has no parent fragment; the flow view model is stored in that
     * parent, so other children of the same parent share it.
     */
    private val flowStoreOwner
        get() = requireParentFragment() as ViewModelStoreOwner
    private val flowViewModel: ConfirmCodeFlowViewModel by viewModels(
            ownerProducer = { flowStoreOwner },
            factoryProducer = { flowVmFactory }
    )
    /**
     * The phone number from the arguments (empty if absent) is written into the injected factory
     * just before the factory builds the view model.
     */
    val viewModel: ConfirmCodeViewModel by viewModels(
        factoryProducer = {
            factory.also { it.phoneNumber = requireArguments().getString(KEY_PHONE_NUMBER, "") }
        }
    )

    @JvmField
    val timer = object : CountDownTimer(20_000L, 1000L) {
        override fun onFinish() {
            viewModel.sendAction(SetResendEnabledAction(true))
        }

        override fun onTick(millisUntilFinished: Long) {
            viewModel.sendAction(TimerResendAction(millisUntilFinished))
        }
    }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.confirmCodeToolbarCl.setPadding(
            binding.confirmCodeToolbarCl.paddingLeft,
            insetsParams.top,
            binding.confirmCodeToolbarCl.paddingRight,
            binding.confirmCodeToolbarCl.paddingBottom
        )
        // Offsets can only be measured once the container has a finished layout; otherwise the
        // same work waits for the next layout pass.
        if (ViewCompat.isLaidOut(binding.confirmCodeCl) && !binding.confirmCodeCl.isLayoutRequested) {
            var translate = 0f
            if (insetsParams.bottomInset > 0) {
                val diff = InsetsUtils.calculateOffset(
                    binding.confirmCodeBtnSubmit,
                    insetsParams.bottomInset,
                    insetsParams.extraOffset
                )
                if (diff < 0) {
                    // Adds 15 px of lift beyond the computed overlap, so a diff of -40 gives
                    // translationY -55; a non-negative diff leaves the current translation as it
                    // is.
                    translate = diff - 15f
                    binding.confirmCodeCl.translationY = translate
                }
            } else {
                // With no bottom inset the content returns to its resting position.
                binding.confirmCodeCl.translationY = translate
                translate = 0f
            }
        } else {
            binding.confirmCodeCl.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener runs for only one layout pass.
                    v.removeOnLayoutChangeListener(this)
                    var translate = 0f
                    if (insetsParams.bottomInset > 0) {
                        val diff = InsetsUtils.calculateOffset(
                            binding.confirmCodeBtnSubmit,
                            insetsParams.bottomInset,
                            insetsParams.extraOffset
                        )
                        if (diff < 0) {
                            translate = diff - 15f
                            v.translationY = translate
                        }
                    } else {
                        v.translationY = translate
                        translate = 0f
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        viewModel.flowRouter.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeState(this, ConfirmCodeStateRenderer(this))
        viewModel.observeUiEvents(this, ConfirmCodeEventHandler(this))
        val inputHandler = ConfirmCodeInputHandler(this)
        (flowViewModel.phoneNumberFlow as LiveData<String>).observe(viewLifecycleOwner) { inputHandler(it) }
        timer.start()
        // A code passed in the arguments pre-fills the pin view and is validated at once; it
        // counts as complete only when its length equals the view's limit.
        arguments?.getString(KEY_CONFIRM_CODE)?.let {
            binding.pinCodeView.value = it
            with(binding) {
                viewModel.validateCode(pinCodeView.value.length == pinCodeView.limit)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so no further ticks reach the view model after the view is torn
        // down.
        timer.cancel()
        super.onDestroyView()
    }

    override fun onViewReady() {
        binding.confirmCodeTvResendCode.setOnClickListener {
            // Resending from this link passes no email.
            viewModel.resendCode(null)
        }
        binding.pinCodeView.setInputListener { _, _ ->
            viewModel.validateCode(binding.pinCodeView.value.length == binding.pinCodeView.limit)
        }
        binding.confirmCodeBtnSubmit.setOnClickListener {
            viewModel.submitCode(binding.pinCodeView.value)
        }
    }

    override fun getToolbar(): Toolbar = binding.confirmCodeToolbar

    companion object
}

const val KEY_PHONE_NUMBER = " o.chappme.chapp.android.ui.onboarding.registration.confirmcode.PHONE_NUMBER"

const val KEY_CONFIRM_CODE = " o.chappme.chapp.android.ui.onboarding.registration.confirmcode.CONFIRM_CODE"
