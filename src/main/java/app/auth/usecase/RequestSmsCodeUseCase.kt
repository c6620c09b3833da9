package app.auth.usecase

import app.data.repository.AccountSession
import app.either.Either
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.ConfirmCode

class RequestSmsCodeUseCase(
    private val authRepository: AccountSession,
) : UseCase<RequestSmsCodeUseCase.Params, ConfirmCode?>() {

    override suspend fun doWork(params: Params): ConfirmCode? {
        authRepository.changePassword(params.transport, params.number, params.recaptchaToken ?: "")
        return null
    }

    data class Params private constructor(
        val transport: String,
        val number: String,
        val recaptchaToken: String?
    ) {
        constructor(number: String, recaptchaToken: String?) : this("SMS".lowercase(), number, recaptchaToken)
    }

    /** The phone screen's name for the request's number and reCAPTCHA token. */
    class RequestSmsCodeParams(val number: String, val recaptchaToken: String?)

    /** Runs this use case with the phone screen's parameters. */
    suspend fun execute(params: RequestSmsCodeParams) = CodeRequestResult(execute(Params(params.number, params.recaptchaToken)))

    /** The request's result as the phone screen folds it: the success handler first, then the failure one. */
    class CodeRequestResult(private val result: Either<Exception, ConfirmCode?>) {
        fun fold(onSuccess: (ConfirmCode?) -> Unit, onFailure: (Exception) -> Unit) = when (result) {
            is Either.Left -> onFailure(result.value)
            is Either.Right -> onSuccess(result.value)
        }
    }

}
