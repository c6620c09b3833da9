package app.home

import accounts.AccountsFlowUseCase
import accounts.GetMuteSettingsUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat2.MessageRepositoryClearer
import app.chats.usecase.ChatsOfAccountTypeUseCase
import app.conversation.domain.ChatCountUseCase
import app.conversation.domain.ChatsByTypeUseCase
import app.fcm.FcmTokenUpdater
import app.screen.DelegatingRouter
import app.socket.SocketConnector
import app.state.ResultHolder
import app.usecase3.AccountTypeDetails

/**
 * Builds HomeTabViewModel; the argument order is the one HomeTabInjector passes.
 */
class HomeTabViewModelFactory(
    private val accountsFlowUseCase: AccountsFlowUseCase,
    private val fcmTokenUpdater: FcmTokenUpdater,
    private val getMuteSettingsUseCase: GetMuteSettingsUseCase,
    private val accountTypeDetails: AccountTypeDetails,
    private val chatsByTypeUseCase: ChatsByTypeUseCase,
    private val chatsOfAccountTypeUseCase: ChatsOfAccountTypeUseCase,
    private val chatCountUseCase: ChatCountUseCase,
    private val messageRepositoryClearer: MessageRepositoryClearer,
    private val migrationState: ResultHolder,
    private val flowRouter: DelegatingRouter,
    private val socketConnector: SocketConnector,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(HomeTabViewModel::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        return HomeTabViewModel(
            accountsFlowUseCase, fcmTokenUpdater, getMuteSettingsUseCase, accountTypeDetails,
            chatsByTypeUseCase, chatsOfAccountTypeUseCase, chatCountUseCase,
            messageRepositoryClearer, migrationState, flowRouter, socketConnector,
        ) as T
    }
}
