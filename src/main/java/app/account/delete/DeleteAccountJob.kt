package app.account.delete

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the confirm dialog's Delete button: runs DeleteAccountAction. The trailing
 * Continuation argument is unused.
 */
class DeleteAccountJob(
    private val viewModel: DeleteAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { DeleteAccountAction(viewModel).deleteAccount() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
