/*
 * Requests the SMS code again: it logs the attempt and disables resend while the request runs. On
 * success it restarts the countdown; on failure it cancels the countdown.
 */
package app.confirmcode

import app.auth.usecase.RequestSmsCodeUseCase
import app.confirmcode.ConfirmCodeViewModel.ViewAction.SetResendEnabledAction
import app.either.Either
import retrofit2.HttpException

internal suspend fun ConfirmCodeViewModel.resendCodeContinuation(email: String?){
    analyticsLogger.resendCode()
    sendAction(SetResendEnabledAction(false))
    when (val result =
        (requestSmsCodeUseCase.execute(RequestSmsCodeUseCase.Params(phoneNumber,
            email)))) {
        is Either.Left -> {
            val exception = result.error
            setUiEvent(CancelTimerEvent.instance)
            // A 402 HTTP response shows the captcha and leaves resend disabled; any other failure
            // re-enables resend.
            if (exception is HttpException && exception.code() == 402) {
                setUiEvent(ShowCaptchaEvent.instance)
            } else {
                sendAction(SetResendEnabledAction(true))
            }
        }
        is Either.Right -> {
            setUiEvent(StartTimerEvent.instance)
        }
    }
}
