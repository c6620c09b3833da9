/*
 * Asks requestInitialChatsUseCase to load the first chats for this view model's account type.
 */
package app.chat.list

internal suspend fun ChatListViewModel.requestInitialChats() {
    requestInitialChatsUseCase.execute(accountType)
}
