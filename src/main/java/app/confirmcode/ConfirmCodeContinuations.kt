package app.confirmcode

import app.auth.usecase.SubmitVerificationCodeUseCase
import app.contact.Phone
import app.either.Either
import app.eventstore.CallbackAdapter
import app.flow.FlowType
import app.launch.FlowFragmentFactory
import app.onboarding.OnboardingFragmentFactory
import app.onboarding.personalprofile.PersonalCreateFragment
import app.screen.KeyedFragmentFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import screens.EventFactory
import app.dialog.DialogMode

/*
 * The launch blocks that the confirm-code screen hands to CoroutineHelpers.launch: each wraps one
 * suspend step of ConfirmCodeViewModel. The trailing Continuation argument is the one Kotlin's
 * suspend lambdas take when copied; it is unused.
 */

class ResendCodeContinuation(
    private val viewModel: ConfirmCodeViewModel,
    private val recaptchaToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.resendCodeContinuation(recaptchaToken) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

class ConfirmCodeInputContinuation(
    private val viewModel: ConfirmCodeViewModel,
    private val isValid: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.validateCode(isValid)
        return Unit
    }
}

class SubmitCodeContinuation(
    private val viewModel: ConfirmCodeViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.submitCodeContinuation(code) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

class SaveAccountsContinuation(
    private val viewModel: ConfirmCodeViewModel,
    private val accounts: AccountsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.saveAccountsContinuation(accounts) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Sends the code with the screen's phone number; the accounts it returns go on to key generation.
 */
internal suspend fun ConfirmCodeViewModel.submitCodeContinuation(code: String) {
    analyticsLogger.sendCode()
    when (val result = submitVerificationCodeUseCase.execute(
        SubmitVerificationCodeUseCase.Params(code, phoneNumber)
    )) {
        is Either.Left -> handleError(result.error)
        is Either.Right -> generateKeysContinuation(result.value)
    }
}

/**
 * Stores the signed-in user's number, then opens what the accounts call for, the way the start
 * of the app does: the main flow when both accounts exist or registration is complete, else the
 * creation of the personal profile, else the welcome screen.
 */
internal suspend fun ConfirmCodeViewModel.saveAccountsContinuation(holder: AccountsHolder) {
    when (val result = savePhoneUseCase.execute(Phone(phoneNumber, true))) {
        is Either.Left -> handleError(result.error)
        is Either.Right -> {
            sendAction(ConfirmCodeViewModel.ViewAction.LoadingFinishedAction.instance)
            if (holder.businessAccount != null && holder.personalAccount != null
                || holder.isCompletedRegistration
            ) {
                flowRouter.delegate.enqueueFirstAndFinish(
                    EventFactory.Companion.create(CallbackAdapter(12, DialogMode.UNKNOWN))
                )
            } else {
                val screen = if (holder.personalAccount == null) {
                    EventFactory.Companion.create(
                        FlowFragmentFactory(
                            FlowType.REGISTRATION,
                            PersonalCreateFragment.Actions.CREATE,
                            null
                        )
                    )
                } else {
                    EventFactory.Companion.create(OnboardingFragmentFactory(5))
                }
                flowRouter.delegate.enqueueFirstAndFinish(
                    EventFactory.Companion.create(KeyedFragmentFactory(screen.key, 0))
                )
            }
        }
    }
}
