package app.chat.list

import app.chat.preview.PreviewEntity
import app.either.Either
import kotlinx.coroutines.flow.FlowCollector
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import o.chappme.chapp.android.R

/*
 * ChatListViewModel's members under the names its job files and its own body call them by. The
 * constructor's use cases are private to the class, so each one comes through its Members.
 */

internal val ChatListViewModel.getAccountsUseCase get() = members.getAccountsUseCase
internal val ChatListViewModel.getMuteSettingsUseCase get() = members.getMuteSettingsUseCase
/** AccountsFlowUseCase extends the flow use case base raw; its values pair an account type with its mute settings. */
@Suppress("UNCHECKED_CAST")
internal val ChatListViewModel.observeMuteChangedUseCase
    get() = members.observeMuteChangedUseCase as android.support.v4.media.a_2<Unit, Pair<AccountType, MuteSettingsResponse>>
internal val ChatListViewModel.muteChatUseCase get() = members.muteChatUseCase
internal val ChatListViewModel.updateChatReadStateUseCase get() = members.updateChatReadStateUseCase
internal val ChatListViewModel.checkAndUnMutedStateUseCase get() = members.checkAndUnMutedStateUseCase
internal val ChatListViewModel.updateGroupMessageReadStateUseCase get() = members.updateGroupMessageReadStateUseCase
internal val ChatListViewModel.requestInitialChatsUseCase get() = members.requestInitialChatsUseCase
internal val ChatListViewModel.clearChatUseCase get() = members.clearChatUseCase
internal val ChatListViewModel.deleteOrLeaveGroupUseCase get() = members.deleteOrLeaveGroupUseCase
internal val ChatListViewModel.errorResourceManager get() = members.errorResourceManager

/** onError for the failure side of an Either that the Java use cases declare untyped. */
internal fun ChatListViewModel.onError(throwable: Any?) = members.onError(throwable as Throwable)

/** The settings class that MuteSettingsLoader names in its error. */
internal typealias MuteSettings = MuteSettingsResponse

/** The jobs under the names the view model's body calls them by. */
internal suspend fun ChatListViewModel.muteSettingsLoader() = getMuteSettings()

internal suspend fun ChatListViewModel.requestInitialChatsJob() = requestInitialChats()

internal suspend fun ChatListViewModel.updateMutedStateJob() = updateMutedState()

/** The welcome text of the empty list, per account type. */
internal fun getWelcomeTextRes(accountType: AccountType): Int = NetworkUtils.getWelcomeTextRes(accountType)

/**
 * The account of this page's type, loaded: its chats and groups load and are watched. With no
 * account, a business page shows its placeholder and a personal page an error, as the contacts
 * pages do.
 */
internal fun ChatListViewModel.onAccountsLoaded(account: AccountNetworkEntity?) {
    when {
        account != null -> {
            this.account = app.contact.EntityMappers.toAccount(account)
            val accountId = account.id.toLong()
            observeGroup(accountId)
            observeChat(accountId)
            requestChats(accountId)
        }
        accountType == AccountType.BUSINESS -> sendAction(ChatListViewModel.ViewAction.ErrorCleared)
        else -> sendAction(
            ChatListViewModel.ViewAction.ErrorOccurred(
                app.resources.ResourceSource.Helper.getString(members.resourceProvider, R.string.cant_load_personal_profile)
            )
        )
    }
}

/*
 * The flow steps of observeChat, observeGroup and the business-account watch: the collectors and
 * error handlers that stand as classes in this package. The collectors read each value as an
 * Either; the flow use cases emit plain values, which reach them as a Right.
 */
internal fun ChatListViewModel.observeChatChangesCollector(accountId: Long) =
    eitherCollector(ObserveChatChangesCollector(this, accountId, null))

internal fun ChatListViewModel.observeGroupChangesCollector(accountId: Long) =
    eitherCollector(ObserveGroupChangesCollector(this, accountId, null))

internal fun ChatListViewModel.observeBusinessAccountCreateCollector1() =
    eitherCollector(ObserveBusinessAccountCreateCollector(this, null))

@Suppress("UNCHECKED_CAST")
private fun eitherCollector(collector: Any): suspend (Any?) -> Unit {
    val step = collector as suspend (Any?) -> Unit
    return { value -> step(value as? Either<*, *> ?: Either.Right<Any?, Any?>(value)) }
}

@Suppress("UNCHECKED_CAST")
internal fun ChatListViewModel.observeChatChangesErrorHandler() =
    ObserveChatChangesErrorHandler(null) as suspend FlowCollector<Any?>.(Throwable) -> Unit

@Suppress("UNCHECKED_CAST")
internal fun ChatListViewModel.observeGroupChangesErrorHandler() =
    ObserveGroupChangesErrorHandler(null) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/**
 * requestChats' success step for GetAccountChatsUseCase's result, which the Java use case declares
 * untyped: it is the list of chat and group rows.
 */
@Suppress("UNCHECKED_CAST")
internal fun ChatListViewModel.requestChatSuccess(statuses: Any?) =
    members.requestChatSuccess(statuses as List<app.contract.StatusSource>)
