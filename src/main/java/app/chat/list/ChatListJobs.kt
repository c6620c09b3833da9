package app.chat.list

import app.chat.preview.GroupPreviewUiEntity
import app.contact.Account
import app.conversation.domain.MuteChatUseCase
import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams
import kotlin.coroutines.Continuation

/*
 * The chat list's popup and dialog jobs, as the classes its click listeners launch in the view
 * model's scope: each runs its step in this package's job files.
 */

/** The chat popup's mute: mutes an unmuted chat and unmutes a muted one. */
class MuteChatJob(
    private val viewModel: ChatListViewModel,
    private val chatId: Long,
    private val mute: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.muteChat(chatId, mute)
}

/** The group popup's mute. */
class MuteGroupJob(
    private val viewModel: ChatListViewModel,
    private val group: GroupPreviewUiEntity,
    private val mute: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.muteGroup(group, mute)
}

/** The chat popup's read / unread. */
class ReadActionChatJob(
    private val viewModel: ChatListViewModel,
    private val chatId: Long,
    private val isRead: Boolean,
    private val lastMessageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.readActionChat(chatId, isRead, lastMessageId)
}

/** The group popup's read / unread. */
class ReadActionGroupJob(
    private val viewModel: ChatListViewModel,
    private val group: GroupPreviewUiEntity,
    private val isRead: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.readActionGroup(group, isRead)
}

/** The delete-chat dialog's job: the chat's messages are cleared. */
class DeleteChatCoroutine(
    private val viewModel: ChatListViewModel,
    private val chatId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearChatCoroutine(chatId)
}

/**
 * The delete-group dialog's job (ChatMuteDialogListener launches it under this name): the group
 * is deleted or left, only locally when onlyLocalDelete is set.
 */
class MuteChatCoroutine(
    private val viewModel: ChatListViewModel,
    private val account: Account,
    private val groupId: Long,
    private val onlyLocalDelete: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteGroupCoroutine(account, groupId, onlyLocalDelete)
}

/** MuteChatUseCase.Params in the named form the group mute calls, with a group's mute params. */
@Suppress("FunctionName")
internal fun MuteChatUseCase.Companion.Params(accountType: AccountType, muteParams: MuteGroupParams, chatId: Long?) =
    MuteChatUseCase.Params(accountType = accountType, muteChatParams = muteParams, groupId = chatId)
