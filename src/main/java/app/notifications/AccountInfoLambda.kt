package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.data.entity.accounts.AccountType

class AccountInfoLambda(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form: the view model's refresh starts it in its scope. */
    constructor(viewModel: NotificationsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Retry is emitted before the account lookup, so it is sent even when the lookup fails.
        viewModel.sendAction(NotificationsViewModel.ViewAction.Retry.INSTANCE)

        val accounts = viewModel.getAccountsUseCase.execute(Unit)
        accounts.fold({
            viewModel.handleError(it)
        }, { accountsHolder ->
            // A business account type with no account loaded gets its own action instead of notifications
            val account = accountsHolder?.accountsByType?.get(viewModel.accountType)
            if (account == null && viewModel.accountType == AccountType.BUSINESS) {
                viewModel.sendAction(NotificationsViewModel.ViewAction.StartLoading.INSTANCE)
            } else {
                // Started in a new coroutine, so invoke returns without waiting for the database
                // read.
                viewModel.viewModelScope.launch {
                    RequestDataFromDbLambda(viewModel).invoke()
                }
            }
        })
    }
}
