/*
 * Holds the search screen state, which is the result items and whether the results are shown, and
 * reduces actions into new states. Each field is exposed as its own LiveData with
 * distinctUntilChanged, so an observer fires only when its own field changes. The account for the
 * given type loads asynchronously when the view model is created, and search results come back
 * through searchChatSuccess.
 */
package app.chatsearch

import accounts.AccountNetworkUseCase
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat.preview.PreviewEntity
import app.contact.Account
import app.contract.StatusSource
import app.contact.toChatListItem
import app.contact.toContactEntity
import app.conversation.domain.SearchChatsUseCase
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType

class SearchListChatViewModel
(
    @JvmField internal val accountType: AccountType,
    @JvmField val flowRouter: DelegatingRouter,
    internal val searchChatPreviewUseCase: SearchChatsUseCase,
    private val getAccountByTypeUseCase: AccountNetworkUseCase,
    internal val resourceProvider: ResourceSource
) : BaseViewModel<SearchListChatViewModel.ViewState, SearchListChatViewModel.ViewAction>(SearchListChatViewModel.ViewState()) {
    // Null until the init lookup delivers the account; a search started before then passes account
    // id 0.
    var accountEntity: Account? = null
    // The search of the latest query; a newer query cancels it, so an older search ending later
    // can't replace the results.
    @JvmField var searchJob: Job? = null
    // For example, a state change that only flips isVisible leaves chats equal, so this emits
    // nothing.
    val chatsLiveData = viewStates
            .map { it.chats }
            .distinctUntilChanged()

    private companion object

    val visibilityLiveData = viewStates
            .map { it.isVisible }
            .distinctUntilChanged()

    init {
        viewModelScope.launch {
            getAccountByTypeUseCase.execute(accountType).observe {
                accountEntity = it?.toContactEntity()
            }
        }
    }

    // Sources whose conversion returns null are dropped, so 5 sources with one unconvertible gives
    // 4 items.
    fun searchChatSuccess(chats: List<StatusSource>) {
        sendAction(ViewAction.SearchViewAction(chats.mapNotNull { it.toChatListItem(resourceProvider) }))
    }

    data class ViewState(val chats: List<ChatListItem<*>> = emptyList(),
                         val isVisible: Boolean = false) : app.ui3.ViewState

    // Builds the next state from the current one; any action not listed here leaves the state as
    // it is.
    override fun reduce(viewAction: app.ui3.ViewAction): ViewState = with(getState()) {
        when (viewAction) {
            is ViewAction.SearchViewAction -> copy(chats = viewAction.chats)
            is ViewAction.ShowSearchAction -> copy(isVisible = true)
            is ViewAction.HideSearchAction -> copy(isVisible = false)
            else -> this
        }
    }

    sealed class ViewAction : app.ui3.ViewAction {
        data class SearchViewAction(val chats: List<ChatListItem<*>>) : ViewAction()

        object ShowSearchAction : ViewAction()

        object HideSearchAction : ViewAction()
    }
}
