package app.conversation.group

import app.chat.model2.SenderGroupData
import app.chats.usecase.GroupMessagesPagingUseCase
import app.contact.Message
import app.conversation.preview.GroupConversationPreview
import app.either.Either
import app.notifications.support.PendingIdQueues
import androidx.paging.PagingData
import app.chat.mapping.ChatListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import android.content.DialogInterface
import app.main.flow.MainFlowViewModel
import kotlin.jvm.internal.Ref
import o.chappme.chapp.android.data.entity.accounts.AccountType

// The names under which the group screen's view model and coroutine files read members that the
// view model keeps private, or that their types hold under other names.

internal val GroupConversationViewModel.conversationKey get() = groupConversationKey
internal val GroupConversationViewModel.recordAudioUseCase get() = groupRecordAudioUseCase
internal val GroupConversationViewModel.copyTextUseCase get() = groupCopyTextUseCase
internal val GroupConversationViewModel.clearMessageContentUseCase get() = groupClearMessageContentUseCase
internal val GroupConversationViewModel.downloadFileAttachmentUseCase get() = groupDownloadUseCase
internal val GroupConversationViewModel.accountName get() = groupAccountName
internal val GroupConversationViewModel.respondEventUseCase get() = groupRespondEventUseCase
internal val GroupConversationViewModel.saveBitmapLocationDbUseCase get() = groupSaveBitmapUseCase
internal val GroupConversationViewModel.getMessagePositionInChatUseCase get() = groupMessagePositionUseCase
internal val GroupConversationViewModel.viewState: GroupConversationViewModel.ViewState get() = state

/** The pages of a group, each a Right, as the message observer reads them. */
internal val GroupConversationViewModel.getGroupMessageUseCase:
    (GroupMessagesPagingUseCase.Params) -> Flow<Either<Exception, PagingData<ChatListItem>>>
    get() = { params -> groupMessagesUseCase.execute(params).map { Either.Right(it) } }

internal val Message.isOwnMessage: Boolean get() = isMine

/** A message from another member arrived in the open group: its group goes first in the queue. */
internal fun PendingIdQueues.fire(message: Message) {
    val groupId = message.groupId ?: return
    dequeOfGroupIds.remove(groupId)
    dequeOfGroupIds.addFirst(groupId)
}

internal val LoadGroupDetailsAction.preview: GroupConversationPreview get() = group
internal val GroupConversationPreview.description: String get() = image
internal val GroupConversationPreview.isAdmin: Boolean get() = isMyNotes
internal val GroupConversationPreview.membersCount: Int get() = countMembers
internal val ChangeAudioStateUiEvent.audioState get() = audioUiState
internal val SenderGroupData.fullName: String get() = senderName

/** The message's scroll position (a count from the raw LoadMessagesUseCase) as the screen's event for it. */
internal fun ScrollToPositionEvent(position: Any) = ScrollToMessageUiEvent((position as Number).toInt())

// doOnSuccess, doOnError and doFinally for the raw Either that the Java RecordAudioUseCase returns.
internal suspend inline fun Either<*, *>.doOnSuccess(action: suspend (Any?) -> Unit): Either<*, *> {
    if (this is Either.Right<*, *>) action(value)
    return this
}

internal suspend inline fun Either<*, *>.doOnError(action: suspend (Exception?) -> Unit): Either<*, *> {
    if (this is Either.Left<*, *>) action(value as? Exception)
    return this
}

internal suspend inline fun Either<*, *>.doFinally(action: suspend () -> Unit): Either<*, *> {
    action()
    return this
}

/** The error event of the group screens, as the group chat's event handler names it. */
typealias ShowErrorEvent = app.groupcreate.ShowErrorEvent

/** The account type as the group chat's event handler sets it: null passes through unchanged. */
internal fun MainFlowViewModel.setAccountType(accountType: AccountType?) {
    accountTypeData.value = accountType
}

/** The delete dialog's checkbox listener for the Kotlin handler's Ref: the Java listener's holder, copied into it. */
internal fun DeleteForAllChoiceListener(deleteForAll: Ref.BooleanRef) =
    DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->
        val holder = vf.t()
        DeleteForAllChoiceListener(holder).onClick(dialog, which, isChecked)
        deleteForAll.element = holder.t
    }

/** The delete dialog's OK listener for the Kotlin handler's Ref, which it reads at the click. */
internal fun ConfirmDeleteListener(fragment: GroupDetailsFragment, messageId: String, deleteForAll: Ref.BooleanRef) =
    DialogInterface.OnClickListener { dialog, which ->
        val holder = vf.t()
        holder.t = deleteForAll.element
        ConfirmDeleteListener(fragment, messageId, holder).onClick(dialog, which)
    }

/** The action as the suspend block that the Java function references launch in the view model's scope. */
fun block(action: SaveLocationBitmapAction): suspend CoroutineScope.() -> Unit = { action() }

/** The action as the suspend block that the Java function references launch in the view model's scope. */
fun block(action: ScrollToReplyAction): suspend CoroutineScope.() -> Unit = { action() }
