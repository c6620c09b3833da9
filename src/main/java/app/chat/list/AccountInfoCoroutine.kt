/*
 * Starts loading, fetches accounts for the view model's accountType, and passes a failure to
 * onError or a success to onAccountsLoaded.
 */
package app.chat.list

suspend fun ChatListViewModel.accountInfoCoroutine() {
        sendAction(ChatListViewModel.ViewAction.LoadingStarted)

        val result = getAccountsUseCase.execute(params = accountType)
        result.fold(::onError, ::onAccountsLoaded)
    }
