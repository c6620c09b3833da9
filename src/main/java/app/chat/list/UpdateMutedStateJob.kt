/*
 * Runs checkAndUnMutedStateUseCase for the view model's account type. The result is not used.
 */
package app.chat.list

internal suspend fun ChatListViewModel.updateMutedState() {
    checkAndUnMutedStateUseCase.execute(accountType)
}
