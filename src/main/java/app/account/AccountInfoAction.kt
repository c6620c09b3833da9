/*
 * Fetches the account list through the view model's use case, turning a Left into an ErrorOccurred
 * action with a resolved message and a Right into a ChatSettings step. The class also implements a
 * two-argument function type, so it can be passed as a launch block that runs the suspend invoke.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel.ViewAction.ErrorOccurred
import app.either.Either
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AccountInfoAction(private val viewModel: AccountViewModel) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The launch-block form that AccountViewModel hands to CoroutineHelpers.launch. */
    constructor(
        viewModel: AccountViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel)

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the given continuation without
     * redispatching, returning its result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        viewModel.getAccountsUseCase.execute(Unit).run {
            when (this) {
                is Either.Left -> viewModel.sendAction(
                    ErrorOccurred(viewModel.errorResourceManager.getErrorMessage(
                        value
                    ))
                )
                is Either.Right -> viewModel.viewModelScope.launch {
                    // ChatSettings runs in its own coroutine, so invoke returns without waiting
                    // for it to finish.
                    ChatSettings(viewModel, value)()
                }
            }
        }
    }
}
