/*
 * Holds the create-group screen state and runs group creation. ViewState carries the account type,
 * chosen photo path, progress flag and member group, and reduce turns each ViewAction into a copy
 * with one field changed. createGroupChat chains three use cases: it creates the group, saves the
 * result locally and inserts a welcome message into the returned room. It then shows an error or
 * opens the chat.
 */
package app.groupcreate

import ri.AnalyticsTracker
import app.chat.group.GroupOfMembersUiEntity
import app.chats.usecase.GroupInsertUseCase
import app.chats.usecase.UpdateGroupUseCase
import app.conversation.domain.InsertTextMessageUseCase
import app.either.flatMapSuspendCore
import app.either.flatMapSuspendable
import app.error.ErrorMessageSource
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import app.ui3.ViewAction as DefaultViewAction
import app.ui3.ViewState as DefaultViewState
import app.usecase.Evaluate
import app.ui3.viewState
import app.chats.usecase.named.*
import app.conversation.domain.named.*
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * The initial state has no photo (empty path) and hidden progress.
 */
class CreateGroupViewModel(
    @JvmField val accountType: AccountType,
    groupOfMembersUiEntity: GroupOfMembersUiEntity,
    private val createGroupUseCase: UpdateGroupUseCase,
    private val saveGroupUseCase: GroupInsertUseCase,
    private val saveWelcomeSystemMessageUseCase: InsertTextMessageUseCase,
    @JvmField val flowRouter: DelegatingRouter,
    private val errorResourceProvider: ErrorMessageSource,
    val resourceProvider: ResourceSource,
    private val analyticsLogger: AnalyticsTracker
) : BaseViewModel<CreateGroupViewModel.ViewState, CreateGroupViewModel.ViewAction>(
    ViewState(accountType, "", false, groupOfMembersUiEntity)
) {
    /**
     * An empty imagePath means no photo is chosen.
     */
    data class ViewState(
        @JvmField val accountType: AccountType,
        @JvmField val imagePath: String,
        @JvmField val isProgressVisible: Boolean,
        @JvmField val groupOfMembersUiEntity: GroupOfMembersUiEntity
    ) : DefaultViewState

    sealed class ViewAction : DefaultViewAction {
        data class SelectedCroppedPhoto(val photoPath: String) : ViewAction()
        object RemovePhoto : ViewAction()
        object HideProgress : ViewAction()
        object ShowProgress : ViewAction()
    }

    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.SelectedCroppedPhoto -> viewState.copy(
            imagePath = viewAction.photoPath
        )
        is ViewAction.RemovePhoto -> viewState.copy(
            imagePath = ""
        )
        is ViewAction.ShowProgress -> viewState.copy(
            isProgressVisible = true
        )
        is ViewAction.HideProgress -> viewState.copy(
            isProgressVisible = false
        )
    }

    /**
     * Shows progress first, then builds the request from the current state's members and photo.
     */
    suspend fun createGroupChat(groupName: String, groupDescription: String) {
        analyticsLogger.createGroupClick(accountType)
        sendAction(ViewAction.ShowProgress)
        val contacts = viewState.groupOfMembersUiEntity.members
        val ids = mutableListOf<Long>()
        // Members with no profile or no remote id are skipped, so the id list can be shorter than
        // the member list.
        contacts.forEach { it.profile?.remoteId?.let { ids.add(it) } }
        val path = viewState.imagePath
        // An empty path is sent as null, meaning no image.
        val imagePath = if (path.isNotEmpty()) path else null
        // Filled by the last step with the saved room id, and read only in the success branch.
        var groupId = 0L
        // Each step receives the previous one's value: the created group goes to the save use
        // case, whose room id goes to the welcome message insert.
        val result = createGroupUseCase Evaluate UpdateGroupUseCaseParams(
            accountType = accountType,
            name = groupName,
            description = groupDescription,
            membersIds = ids,
            imagePath = imagePath
        ) flatMapSuspendable { createdGroup ->
            saveGroupUseCase Evaluate createdGroup
        } flatMapSuspendCore { roomId ->
            groupId = roomId
            val welcomeSystemMessageText =
                resourceProvider.getString(R.string.lb_welcome_system_message)
            saveWelcomeSystemMessageUseCase Evaluate InsertTextMessageParams(
                messageBody = welcomeSystemMessageText,
                messageType = 1,
                roomId = roomId
            )
        }
        // On failure the progress is hidden and the error shown; on success the group's chat opens.
        result.fold({ failure ->
            sendAction(ViewAction.HideProgress)
            // The failure is mapped to a readable message; progress is hidden only on this path.
            setUiEvent(ErrorEvent(errorResourceProvider.getErrorMessage(failure)))
        }, {
            // Passes the room id captured during the save step.
            CreateGroupSuccessReference(this).invoke(groupId)
        })
    }

    companion object
}
