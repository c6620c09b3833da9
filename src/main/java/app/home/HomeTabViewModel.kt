package app.home

import accounts.AccountsFlowUseCase
import accounts.GetMuteSettingsUseCase
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.MessageRepositoryClearer
import app.chats.usecase.ChatsOfAccountTypeUseCase
import app.conversation.domain.ChatCountUseCase
import app.conversation.domain.ChatsByTypeUseCase
import app.either.Either
import app.fcm.FcmTokenUpdater
import app.screen.DelegatingRouter
import app.screen.IndexedFragmentFactory
import app.socket.SocketConnector
import app.state.ResultHolder
import app.usecase3.AccountTypeDetails
import com.github.terrakok.cicerone.androidx.Creator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import screens.EventFactory
import timber.log.Timber

/**
 * The main screen's own work: registers the FCM token with the server, and keeps the counts and
 * states that the bottom navigation, the account tabs and the toolbar show.
 */
class HomeTabViewModel(
    private val accountsFlowUseCase: AccountsFlowUseCase,
    private val fcmTokenUpdater: FcmTokenUpdater,
    private val getMuteSettingsUseCase: GetMuteSettingsUseCase,
    private val accountTypeDetails: AccountTypeDetails,
    private val chatsByTypeUseCase: ChatsByTypeUseCase,
    private val chatsOfAccountTypeUseCase: ChatsOfAccountTypeUseCase,
    private val chatCountUseCase: ChatCountUseCase,
    private val messageRepositoryClearer: MessageRepositoryClearer,
    private val migrationState: ResultHolder,
    val flowRouter: DelegatingRouter,
    private val socketConnector: SocketConnector,
) : ViewModel() {

    /** Unread conversations (chats and groups) of every account type: the chats badge. */
    val unreadCountData = MutableLiveData<Int>()

    /** Unread conversations per account type, for the account tabs while the chats tab shows. */
    val unreadByTypeData = MutableLiveData<Map<AccountType, Int>>()

    /** Notifications per account type, for the account tabs while the notifications tab shows. */
    val notificationsByTypeData = MutableLiveData<Map<AccountType, Int>>()

    /** Whether each account type is muted now. */
    val mutedByTypeData = MutableLiveData<Map<AccountType, Boolean>>()

    /** Whether the live-message socket is connected. */
    val isConnectedData = MutableLiveData<Boolean>()

    init {
        updateFcmToken()
        clearMessagesAfterMigration()
        observeUnreadCounts()
        observeNotificationCounts()
        observeMuteSettings()
        socketConnector.observe(Unit)
            .onEach { isConnectedData.value = it }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    /** Sends the device's FCM token to the server when it differs from the saved one. */
    fun updateFcmToken() {
        viewModelScope.launch {
            val result = fcmTokenUpdater.execute(Unit)
            if (result is Either.Left<*, *>) Timber.e(result.value as Exception)
        }
    }

    /** Opens the chat search over both account types. */
    @Suppress("UNCHECKED_CAST")
    fun openChatSearch() {
        val creator = IndexedFragmentFactory(1) as Creator<FragmentFactory, Fragment>
        flowRouter.navigateTo(EventFactory.Companion.create(creator))
    }

    /**
     * Messages cached in memory predate a finished database migration (the messages table is
     * rebuilt), so the cache is dropped once the migration reports completion.
     */
    private fun clearMessagesAfterMigration() {
        if (migrationState.loading) {
            clearMessages()
        } else {
            migrationState.data = { clearMessages() }
        }
    }

    private fun clearMessages() {
        viewModelScope.launch {
            val result = messageRepositoryClearer.execute(Unit)
            if (result is Either.Left<*, *>) Timber.e(result.value as? Throwable)
        }
    }

    private fun observeUnreadCounts() {
        val perType = AccountType.values().map { type ->
            // One-to-one chats and groups are counted apart; the first value is read at once.
            combine(
                countFlow(chatsByTypeUseCase.observe(type)),
                countFlow(chatsOfAccountTypeUseCase.observe(type)),
            ) { chats, groups -> chats + groups }
                .onStart { emit(initialCount(type)) }
        }
        combine(perType) { counts -> AccountType.values().zip(counts.toList()).toMap() }
            .onEach { byType ->
                unreadByTypeData.value = byType
                unreadCountData.value = byType.values.sum()
            }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    private suspend fun initialCount(type: AccountType): Int {
        val result = chatCountUseCase.execute(type)
        return ((result as? Either.Right<*, *>)?.value as? Number)?.toInt() ?: 0
    }

    private fun observeNotificationCounts() {
        val perType = AccountType.values().map { type ->
            countFlow(accountTypeDetails.observe(type))
        }
        combine(perType) { counts -> AccountType.values().zip(counts.toList()).toMap() }
            .onEach { notificationsByTypeData.value = it }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    /** Reads every account type's mute settings again each time the accounts' settings change. */
    private fun observeMuteSettings() {
        accountsFlowUseCase.observe(Unit)
            .onStart { emit(Unit) }
            .onEach {
                mutedByTypeData.value = AccountType.values().associateWith { type ->
                    val result = getMuteSettingsUseCase.execute(type)
                    result is Either.Right<*, *> && (result.value as MuteSettingsResponse).muted
                }
            }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    private fun countFlow(source: Flow<*>): Flow<Int> = source.map { (it as? Number)?.toInt() ?: 0 }
}
