/*
 * Drives the chat list page for one account type. All state lives in a single ViewState, which
 * reduce rebuilds from each action sent through sendAction, and six LiveData fields each expose
 * one of its fields to the screen. Loading starts in init, which launches jobs defined elsewhere
 * in this package and observes the account flow. requestChats then fetches previews, and
 * requestChatSuccess turns them into either an empty placeholder or a filtered list. observeChat
 * and observeGroup keep following later changes for an account, while pinChat and Members let the
 * screen and the package's job files reach the use cases.
 */
package app.chat.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import ri.AnalyticsTracker
import app.chat.preview.ChatPreviewUiEntity
import app.chat.preview.GroupPreviewUiEntity
import app.chat.preview.PreviewEntity
import app.chat2.PinChatUseCase
import app.chats.usecase.ChatsByAccountUseCase
import app.chats.usecase.DeleteOrLeaveGroupUseCase
import app.contact.Account
import app.contact.toChatListItem
import app.contract.StatusSource
import app.conversation.domain.CheckAndUnMutedStateUseCase
import app.conversation.domain.ClearChatUseCase
import app.conversation.domain.GetAccountChatsUseCase
import app.conversation.domain.MuteChatUseCase
import app.conversation.domain.RequestInitialChatsUseCase
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateGroupMessageReadStateUseCase
import app.error.ErrorMessageSource
import app.message2.ChatType
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import accounts.AccountAvatarFlowUseCase
import accounts.AccountNetworkUseCase
import accounts.AccountsFlowUseCase
import accounts.GetMuteSettingsUseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.either.named.*

class ChatListViewModel(
    @JvmField val accountType: AccountType,
    @JvmField val flowRouter: DelegatingRouter,
    private val observeMuteChangedUseCase: AccountsFlowUseCase,
    private val getAccountsUseCase: AccountNetworkUseCase,
    private val getMuteSettingsUseCase: GetMuteSettingsUseCase,
    private val observeChatsChangesUseCase: app.conversation.domain.ChatsByAccountUseCase,
    observeAccountsUseCase: AccountAvatarFlowUseCase,
    private val observeGroupUseCase: ChatsByAccountUseCase,
    private val getAllChatsPreviewUseCase: GetAccountChatsUseCase,
    private val muteChatUseCase: MuteChatUseCase,
    private val updateChatReadStateUseCase: UpdateChatReadStateUseCase,
    private val checkAndUnMutedStateUseCase: CheckAndUnMutedStateUseCase,
    private val updateGroupMessageReadStateUseCase: UpdateGroupMessageReadStateUseCase,
    private val requestInitialChatsUseCase: RequestInitialChatsUseCase,
    private val clearChatUseCase: ClearChatUseCase,
    private val deleteOrLeaveGroupUseCase: DeleteOrLeaveGroupUseCase,
    private val pinChatUseCase: PinChatUseCase,
    private val errorResourceManager: ErrorMessageSource,
    private val resourceProvider: ResourceSource,
    @JvmField val analyticsLogger: AnalyticsTracker
) : BaseViewModel<ChatListViewModel.ViewState, ChatListViewModel.ViewAction>(ViewState()) {

    private var chatStateMediator: Account? = null

    /** The page's account once it has loaded; the delete-group dialog reads it. */
    @JvmField
    var account: Account? = null

    // Each of these maps the whole ViewState down to one field and then drops repeats, so an
    // action that changes only isLoading does not re-emit the chat list or the error text to
    // observers.
    @JvmField
    val emptyState: LiveData<EmptyState> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.emptyState })
    val chatPreviewList: LiveData<List<PreviewEntity>> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.chatPreviewList })
    @JvmField
    val loading: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.isLoading })
    val errorMessage: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.errorMessage })
    val muteSettings: LiveData<MuteSettingsResponse> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.muteSettings })
    val businessAccountEmpty: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(viewStates) { it.businessAccountEmpty })

    // The names the chat list screen reads.
    @JvmField val chatListLiveData: LiveData<List<PreviewEntity>> = chatPreviewList
    @JvmField val muteSettingsLiveData: LiveData<MuteSettingsResponse> = muteSettings
    @JvmField val noBusinessAccount: LiveData<Boolean> = businessAccountEmpty
    @JvmField val notificationsLiveData: LiveData<String> = errorMessage
    @JvmField val router: DelegatingRouter = flowRouter

    /** Set before init, whose jobs start at once on the main dispatcher and read it. */
    internal val members = Members()

    // The two coroutines and the account-flow collection all run in viewModelScope, so they are
    // cancelled when the view model is cleared.
    init {
        viewModelScope.launch { accountInfoCoroutine() }
        viewModelScope.launch { muteSettingsLoader() }

        observeAccountsUseCase.observe(accountType)
            .onEach(observeBusinessAccountCreateCollector1())
            .launchIn(viewModelScope)
    }

    // Every branch copies the current state and changes only the fields it names. For example,
    // from isLoading = true and errorMessage = "", ErrorOccurred("x") gives isLoading = false and
    // errorMessage = "x", with the list untouched. Actions matched by no branch leave the state as
    // it is.
    override fun reduce(viewAction: app.ui3.ViewAction): ViewState = with(getState2()) {
        when (viewAction) {
            // Starting a load also wipes any earlier error text, so a message from a previous
            // failure is not shown during the new attempt.
            ViewAction.LoadingStarted -> copy(isLoading = true, errorMessage = "")
            ViewAction.LoadingFinished -> copy(isLoading = false)
            // Besides clearing loading and the error, this sets businessAccountEmpty to true.
            ViewAction.ErrorCleared -> copy(isLoading = false, errorMessage = "", businessAccountEmpty = true)
            // A work profile made: the page's account is there, so its placeholder goes.
            ViewAction.ErrorDismissed -> copy(businessAccountEmpty = false)
            is ViewAction.ChatsLoaded -> copy(
                isLoading = false,
                chatPreviewList = viewAction.chatPreviewList
            )

            is ViewAction.EmptyChatsLoaded -> copy(isLoading = false, emptyState = viewAction.emptyState)
            is ViewAction.ErrorOccurred -> copy(isLoading = false, errorMessage = viewAction.errorMessage)
            is ViewAction.MuteSettingsObtained -> copy(muteSettings = viewAction.muteSettings)
            else -> this
        }
    }

    // Follows chat changes for one account. The first value the flow emits is dropped and
    // consecutive equal values are skipped, so only later, actual changes reach the collector.
    // Because catch comes after onEach, a throw inside the collector also goes to the error
    // handler, after which this flow stops. Each call starts another collection in viewModelScope.
    fun observeChat(accountId: Long) {
        observeChatsChangesUseCase.observe(app.conversation.domain.ChatsByAccountUseCase.ChatsByAccountParams(accountId, accountType))
            .drop(1)
            .distinctUntilChanged()
            .onEach(observeChatChangesCollector(accountId))
            .catch(observeChatChangesErrorHandler())
            .launchIn(viewModelScope)
    }

    // Same pipeline as observeChat, but on the group flow with its own Params type, collector and
    // error handler.
    fun observeGroup(accountId: Long) {
        observeGroupUseCase.observe(ChatsByAccountUseCase.Params(accountId, accountType))
            .drop(1)
            .distinctUntilChanged()
            .onEach(observeGroupChangesCollector(accountId))
            .catch(observeGroupChangesErrorHandler())
            .launchIn(viewModelScope)
    }

    // The use case receives the negation of pin, so a call with pin = true sends false in
    // PinChatParams. The call's result is not handled here.
    fun pinChat(id: Long, pin: Boolean, chatType: ChatType) {
        viewModelScope.launch {
            pinChatUseCase.execute(
                PinChatUseCase.PinChatParams(accountType, id, !pin, chatType)
            )
        }
    }

    // Fetches the account's chat statuses and folds the result: a success goes to
    // requestChatSuccess and a failure to onError, both on the viewModelScope coroutine.
    fun requestChats(id: Long) {
        viewModelScope.launch {
            getAllChatsPreviewUseCase.execute(GetAccountChatsUseCase.GetAccountChatsParams(id, accountType))
                .fold(
                    success = ::requestChatSuccess,
                    failure = ::onError
                )
        }
    }

    // Builds the list shown for one fetch. Statuses that toChatListItem maps to null are dropped;
    // then a chat stays only if it has messages, while groups always stay. With three statuses,
    // say a chat with messages, a chat without and a group, two previews are kept.
    private fun requestChatSuccess(statuses: List<StatusSource>) {

        // if statuses are empty then call initial chat api to start chatting feature for that given account id
        statuses.ifEmpty { viewModelScope.launch { requestInitialChatsJob() } }

        // ifEmpty runs its block only for an empty list, and its returned job is discarded. The
        // code still goes on, so an empty list also ends in the placeholder branch below.
        val chatPreviewList = statuses.mapNotNull { it.toChatListItem(resourceProvider) }

        // keep only chats that have messages and all groups
        val previewWithMessages = chatPreviewList.filter {
            (it is ChatPreviewUiEntity && it.hasMessages) || it is GroupPreviewUiEntity
        }

        when {
            // When nothing is left after filtering, the placeholder is shown, titled by
            // getWelcomeTextRes for this account type.
            previewWithMessages.isEmpty() -> sendAction(
                ViewAction.EmptyChatsLoaded(
                    EmptyState(
                        emptyPlaceholderTitleTextRes = getWelcomeTextRes(accountType),
                        show = true
                    )
                )
            )
            // The placeholder is hidden first, then the filtered list is sent, and only then is
            // the muted-state job launched.
            previewWithMessages.isNotEmpty() -> {
                sendAction(
                    ViewAction.EmptyChatsLoaded(
                        EmptyState(
                            emptyPlaceholderTitleTextRes = getWelcomeTextRes(accountType),
                            show = false
                        )
                    )
                )
                sendAction(ViewAction.ChatsLoaded(previewWithMessages))
                viewModelScope.launch { updateMutedStateJob() }


            }
        }
    }

    // Logs the throwable and puts the text errorResourceManager gives for it into state, which
    // also ends loading.
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        sendAction(ViewAction.ErrorOccurred(errorResourceManager.messageFor(throwable)))
    }

    /**
     * The constructor's use cases and onError, for the jobs in this package's other files
     * (AccountInfoCoroutine.kt, MuteChatJob.kt and the rest): an inner class reaches them, and
     * ChatListViewModelMembers.kt hands them on under their own names.
     */
    internal inner class Members {
        /**
         * These are getters rather than stored fields, so each read goes straight to the view
         * model's constructor value.
         */
        val getAccountsUseCase get() = this@ChatListViewModel.getAccountsUseCase
        val getMuteSettingsUseCase get() = this@ChatListViewModel.getMuteSettingsUseCase
        val observeMuteChangedUseCase get() = this@ChatListViewModel.observeMuteChangedUseCase
        val muteChatUseCase get() = this@ChatListViewModel.muteChatUseCase
        val updateChatReadStateUseCase get() = this@ChatListViewModel.updateChatReadStateUseCase
        val checkAndUnMutedStateUseCase get() = this@ChatListViewModel.checkAndUnMutedStateUseCase
        val updateGroupMessageReadStateUseCase get() = this@ChatListViewModel.updateGroupMessageReadStateUseCase
        val requestInitialChatsUseCase get() = this@ChatListViewModel.requestInitialChatsUseCase
        val clearChatUseCase get() = this@ChatListViewModel.clearChatUseCase
        val deleteOrLeaveGroupUseCase get() = this@ChatListViewModel.deleteOrLeaveGroupUseCase
        val errorResourceManager get() = this@ChatListViewModel.errorResourceManager
        val resourceProvider get() = this@ChatListViewModel.resourceProvider
        /**
         * These forward to the private methods so the job files can report results and errors
         * through the same reduce path.
         */
        fun onError(throwable: Throwable) = this@ChatListViewModel.onError(throwable)
        fun requestChatSuccess(statuses: List<StatusSource>) = this@ChatListViewModel.requestChatSuccess(statuses)
    }


    companion object {
        private const val DEFAULT = 0
    }

    // The initial state handed to BaseViewModel is built from these defaults: no list, no
    // placeholder shown, not loading, no error and MuteSettingsResponse.DEFAULT.
    data class ViewState(
        val emptyState: EmptyState = EmptyState(),
        val chatPreviewList: List<PreviewEntity> = emptyList(),
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        @JvmField val muteSettings: MuteSettingsResponse = MuteSettingsResponse.DEFAULT,
        val businessAccountEmpty: Boolean = false

    ) : app.ui3.ViewState

    // Defaults to the personal account's welcome text and a hidden placeholder; requestChatSuccess
    // always passes this view model's own account type instead.
    data class EmptyState(
        val emptyPlaceholderTitleTextRes: Int = getWelcomeTextRes(AccountType.PERSONAL),
        val show: Boolean = false
    )

    // ChatsLoaded, ErrorOccurred and MuteSettingsObtained implement app.ui3.ViewAction directly
    // rather than extending this class; reduce still reaches their branches because it matches by
    // type.
    sealed class ViewAction : app.ui3.ViewAction {
        data class ChatsLoaded(val chatPreviewList: List<PreviewEntity>) : app.ui3.ViewAction
        data class ErrorOccurred(val errorMessage: String) : app.ui3.ViewAction
        data class EmptyChatsLoaded(val emptyState: EmptyState) : ViewAction()
        data class MuteSettingsObtained(val muteSettings: MuteSettingsResponse) : app.ui3.ViewAction
        object LoadingStarted : ViewAction()
        object LoadingFinished : ViewAction()
        object ErrorCleared : ViewAction()
        object ErrorDismissed : ViewAction()
    }

}
