/*
 * Syncs personal contacts, then business contacts, and wraps that chain as a launch block that
 * callers start with a scope and a continuation.
 */
package app.main.flow

import app.contacts.SyncContactListUseCase
import app.either.mapSuspendable
import o.chappme.chapp.android.data.entity.accounts.AccountType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun syncContact(viewModel: MainFlowViewModel) {

    // The business sync is chained through mapSuspendable on the personal result, so it begins
    // only after the personal sync returns.
    viewModel.syncContactListUseCase.execute(
        SyncContactListUseCase.Params(
            AccountType.PERSONAL
        )
    ).mapSuspendable {
        syncContactBusiness(viewModel)
    }
}

/** The launch block that syncs both account types' contacts, as Java callers start it. */
class SyncContactCoroutine(
    private val viewModel: MainFlowViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts without dispatching: returns COROUTINE_SUSPENDED if the sync suspends, otherwise its
     * result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { syncContact(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}
