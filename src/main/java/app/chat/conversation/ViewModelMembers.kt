package app.chat.conversation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll

/*
 * ChatConversationViewModel's members under the names the jobs in this package read them by. The
 * constructor's use cases and the chat's values are private to the class, so each comes through
 * its Members.
 */

internal var ChatConversationViewModel.chatId: Long
    get() = members.chatId
    set(value) { members.chatId = value }
internal var ChatConversationViewModel.pendingJob: Job?
    get() = members.pendingJob
    set(value) { members.pendingJob = value }
internal val ChatConversationViewModel.privateChatKey get() = members.privateChatKey
internal val ChatConversationViewModel.accountName get() = members.accountName
internal val ChatConversationViewModel.audioRecordUseCase get() = members.audioRecordUseCase
internal val ChatConversationViewModel.clearMessageContentUseCase get() = members.clearMessageContentUseCase
internal val ChatConversationViewModel.commonAudioPlayback get() = members.commonAudioPlayback
internal val ChatConversationViewModel.copyTextUseCase get() = members.copyTextUseCase
internal val ChatConversationViewModel.downloadFileAttachmentUseCase get() = members.downloadFileAttachmentUseCase
internal val ChatConversationViewModel.getFileByUriUseCase get() = members.getFileByUriUseCase
internal val ChatConversationViewModel.observeChatMyMessageCameUseCase get() = members.observeChatMyMessageCameUseCase
internal val ChatConversationViewModel.saveBitmapLocationDbUseCase get() = members.saveBitmapLocationDbUseCase
internal val ChatConversationViewModel.updateChatReadStateUseCase get() = members.updateChatReadStateUseCase
internal val ChatConversationViewModel.updateMessageReadStateUseCase get() = members.updateMessageReadStateUseCase

// The use cases and actions under the forms the view model calls them by.
internal operator fun app.socket.IsSocketConnectedUseCase.invoke(params: Unit): kotlinx.coroutines.flow.Flow<Boolean> = this
internal suspend operator fun <P, R> app.usecase2.ResultUseCase<P, R>.invoke(params: P) = execute(params)
internal operator fun app.conversation.domain.ObserveChatMessageCameUseCase.invoke(profileId: Long) =
    kotlinx.coroutines.flow.flow { emitAll(doWork(app.conversation.domain.ObserveChatMessageCameUseCase.Params(profileId))) }
internal val ChangeAudioState.audioState get() = audioUiState
internal val EditMessageAction.message get() = editMessage
internal val ReplyMessageAction.title get() = fullNameReplyAuthor
internal val ReplyMessageAction.message get() = replyMessage

// doOnSuccess and doFinally for the raw Either that the Java RecordAudioUseCase returns.
internal suspend inline fun app.either.Either<*, *>.doOnSuccess(action: suspend (Any?) -> Unit): app.either.Either<*, *> {
    if (this is app.either.Either.Right<*, *>) action(value)
    return this
}

internal suspend inline fun app.either.Either<*, *>.doFinally(action: suspend () -> Unit): app.either.Either<*, *> {
    action()
    return this
}

internal val ChatConversationViewModel.getMessagePositionUseCase get() = members.getMessagePositionUseCase

internal inline fun <L, R> app.either.Either<L, R>.ifLeft(action: (L) -> Unit) {
    if (this is app.either.Either.Left<*, *>) action(value as L)
}

/** The delete parameters under the names DeleteMessageCoroutine.kt gives them. */
@Suppress("FunctionName", "UnusedReceiverParameter")
internal fun app.conversation.domain.ClearMessageContentUseCase.Companion.Params(
    interlocutorAccountType: o.chappme.chapp.android.data.entity.accounts.AccountType,
    chatIdentifierId: Long,
    messageId: String,
    chatContentType: app.message2.ChatType,
    allDevices: Boolean,
) = app.conversation.domain.ClearMessageContentUseCase.Params(interlocutorAccountType, chatIdentifierId, messageId, chatContentType, allDevices)

// The jobs as the blocks that the Java listeners launch in the view model's scope.
fun deleteMessageJob(viewModel: ChatConversationViewModel, messageId: String, forAll: Boolean): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.deleteMessage(messageId, forAll) }
fun copyTextMessageJob(viewModel: ChatConversationViewModel, text: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.copyTextMessage(text) }

/** The scope the view model's own jobs run in. */
internal fun ChatConversationViewModel.scopeOf(): kotlinx.coroutines.CoroutineScope = viewModelScope

/** One more second of recording on the counter the screen shows. */
internal fun ChatConversationViewModel.startRecordingTimer() = sendAction(IncrementRecordingTimeAction)

/** The location snapshot's saving as the block that SaveLocationBitmapFunction launches. */
fun saveLocationBitmapJob(
    viewModel: ChatConversationViewModel, bitmap: android.graphics.Bitmap, fileName: String, filePath: String
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { SaveLocationBitmapContinuation(viewModel, bitmap, fileName, filePath)() }
