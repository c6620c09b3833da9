/*
 * Holds the contacts screen state for one account type and changes it only through actions:
 * sendAction hands each action to reduce, which returns a changed copy of the state. The init
 * block starts three flow observers in viewModelScope, so they stop when the view model is
 * cleared. loadContacts does nothing without contact permission. With permission, it shows loading
 * and starts the local loader only while the list is empty, and it starts a sync every time. Each
 * sync ends by sending SyncCompletedAction, and that action clears the progress flag.
 */
package contacts.details

import accounts.AccountAvatarFlowUseCase
import accounts.AccountNetworkUseCase
import android.net.Uri
import ri.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.either.doFinally
import app.contact.Contact
import app.contact.ContactFilter
import app.contacts.AccountContactsFlow
import app.contacts.AddContactByUriUseCase
import app.contacts.ContactsAndPhonesUseCase
import app.contacts.SyncContactListUseCase
import app.error.ErrorMessageSource
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import app.ui3.ViewAction as BaseViewAction
import app.ui3.ViewState as BaseViewState
import app.usecase3.RecentItemsLoader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import app.contacts.ContactWithProfile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType
import contacts.details.named.*

class ContactsViewModel(
    @JvmField
    val flowRouter: DelegatingRouter,
    @JvmField
    val accountType: AccountType,
    val getAccountsUseCase: AccountNetworkUseCase,
    val syncContactListUseCase: SyncContactListUseCase,
    val getListContactsUseCase: ContactsAndPhonesUseCase,
    val addContactByUriUseCase: AddContactByUriUseCase,
    observeNotificationInsertedUseCase: RecentItemsLoader,
    observeContactsUseCase: AccountContactsFlow,
    observeAccountsUseCase: AccountAvatarFlowUseCase,
    @JvmField
    val resourceProvider: ResourceSource,
    val errorResourceManager: ErrorMessageSource,
    @JvmField
    val analyticsLogger: AnalyticsTracker
) : BaseViewModel<ContactsViewModel.ViewState, ContactsViewModel.ViewAction>(ViewState()) {

    // Immutable screen state: every reduce branch builds a copy. The defaults give an unfiltered,
    // empty list with permission not yet allowed and no error.
    data class ViewState(
        @JvmField
        val contactsFilter: ContactFilter = ContactFilter.ALL,
        @JvmField
        val isProgress: Boolean = false,
        @JvmField
        val contacts: List<ContactWithProfile> = listOf(),
        val searchContacts: List<Contact> = listOf(),
        val isSearchResult: Boolean = false,
        @JvmField
        val errorMessage: String = "",
        @JvmField
        val businessAccountEmpty: Boolean = false,
        @JvmField
        val isPermissionAllowed: Boolean = false
    ) : BaseViewState

    // Jobs such as AccountsInfoJob send these through sendAction, and reduce maps each one to a
    // new state.
    sealed class ViewAction : BaseViewAction {
        data class UpdateContactsAction(val contacts: List<ContactWithProfile>) : ViewAction()
        object ShowProgressAction : ViewAction()
        object ReloadAction : ViewAction()
        data class ChangeContactsFilter(val contactsFilter: ContactFilter) : ViewAction()
        data class ErrorLoadAccountsAction(val errorMessage: String) : ViewAction()
        object SyncCompletedAction : ViewAction()
        object ShowLoadingAction : ViewAction()
        data class PermissionAction(val allowed: Boolean) : ViewAction()
    }

    init {
        // distinctUntilChanged passes a repeated notification value only once in a row.
        observeNotificationInsertedUseCase.observe(Unit).distinctUntilChanged()
            .onEach(WaitForUserJoinedNotification(this))
            .launchIn(viewModelScope)
        // drop(1) skips the flow's first emission, so only later changes reach the loader. catch
        // routes errors thrown by the flow or the loader to the handler.
        observeContactsUseCase.observe(accountType).drop(1).distinctUntilChanged()
            .onEach(eitherStep(ContactsChangesLoader(this)))
            .catch(ObserveContactsChangesErrorHandler())
            .launchIn(viewModelScope)
        // Unlike the contacts flow, this one keeps its first emission, so the current account is
        // handled on start.
        observeAccountsUseCase.observe(accountType)
            .onEach(ObserveBusinessAccountCreate(this@ContactsViewModel))
            .launchIn(viewModelScope)
    }

    // Every branch except ErrorLoadAccountsAction clears errorMessage, so a shown error lasts only
    // until the next action of another kind.
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.UpdateContactsAction -> {
                state.copy(contacts = viewAction.contacts, errorMessage = "")
            }
            is ViewAction.ChangeContactsFilter -> {
                state.copy(contactsFilter = viewAction.contactsFilter, errorMessage = "")
            }
            is ViewAction.PermissionAction -> {
                state.copy(errorMessage = "", isPermissionAllowed = viewAction.allowed)
            }
            is ViewAction.ReloadAction -> {
                // ReloadAction marks the business account as missing, and ShowProgressAction
                // resets that flag to false.
                state.copy(errorMessage = "", businessAccountEmpty = true)
            }
            is ViewAction.ShowProgressAction -> {
                state.copy(errorMessage = "", businessAccountEmpty = false)
            }
            is ViewAction.ErrorLoadAccountsAction -> {
                state.copy(errorMessage = viewAction.errorMessage)
            }
            is ViewAction.ShowLoadingAction -> {
                // isProgress is set only here and cleared only by SyncCompletedAction.
                state.copy(isProgress = true, errorMessage = "")
            }
            is ViewAction.SyncCompletedAction -> {
                state.copy(isProgress = false, errorMessage = "")
            }
            else -> state
        }
    }

    // Example: permission allowed with an empty list sends ShowLoadingAction, launches the local
    // loader and starts a sync. Permission allowed with 5 contacts only starts the sync.
    fun loadContacts() {
        if (state.isPermissionAllowed) {
            if (state.contacts.isEmpty()) {
                sendAction(ViewAction.ShowLoadingAction)
                // The loader runs in its own coroutine, so the sync below starts without waiting
                // for it.
                viewModelScope.launch {
                    LocalContactsLoader(this@ContactsViewModel)(this)
                }
            }
            synchronizeContacts()
        }
    }

    /**
     * A contact changed in the system editor: it is checked against the stored ones, then the
     * list is synced again.
     */
    fun editContact(contactUri: Uri) {
        viewModelScope.launch {
            ContactAddedJob(this@ContactsViewModel, contactUri)()
        }
    }

    fun synchronizeContacts() {
        viewModelScope.launch {
            val syncResult = syncContactListUseCase(SyncContactListUseCase.Params(accountType))
            // SyncCompletedAction is sent from the doFinally block of the sync result. That action
            // ends the loading state started in loadContacts.
            syncResult.doFinally {
                sendAction(ViewAction.SyncCompletedAction)
            }
        }
    }
}
