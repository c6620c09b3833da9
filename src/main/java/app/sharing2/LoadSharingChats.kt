package app.sharing2

import app.either.Either
import app.message2.ChatType
import app.sharing.ListItem
import app.sharing.SharingChatEntity
import app.sharing.SharingTitleEntity
import app.sharing3.SharingChatsPreviewUseCase
import app.sharing3.SharingContactsUseCase
import app.sharing3.SharingEntity
import o.chappme.chapp.android.R
import java.util.Objects

/**
 * Fills the sharing list of one account: its recent chats and groups (newest first) under "Chats",
 * then its contacts under "Contacts"; a group of type 2 (MY_NOTES) is the account's notes. A failure of any step
 * becomes a LoadError with the error's text.
 */
suspend fun loadSharingChats(viewModel: SharingChatsViewModel) {
    val rows = ArrayList<ListItem>()
    // With no account of this type the id falls back to 0, as the sharing search does.
    val accountId = when (val result = viewModel.accountByTypeUseCase.execute(viewModel.accountType)) {
        is Either.Left -> return viewModel.sendAction(SharingChatsViewModel.ViewAction.LoadError(viewModel.errorResourceManager.messageFor(result.value)))
        is Either.Right -> result.value?.id?.toLong() ?: 0L
    }
    val chats = when (val result = viewModel.sharingChatsUseCase.execute(SharingChatsPreviewUseCase.Params(viewModel.accountType, accountId))) {
        is Either.Left -> return viewModel.sendAction(SharingChatsViewModel.ViewAction.LoadError(viewModel.errorResourceManager.messageFor(result.value)))
        is Either.Right -> result.value
    }
    val contacts = when (val result = viewModel.searchContactsUseCase.execute(SharingContactsUseCase.Params(viewModel.accountType))) {
        is Either.Left -> return viewModel.sendAction(SharingChatsViewModel.ViewAction.LoadError(viewModel.errorResourceManager.messageFor(result.value)))
        is Either.Right -> result.value
    }
    if (chats.isNotEmpty()) {
        rows.add(SharingTitleEntity(viewModel.resourceProvider.getString(R.string.chats)))
        chats.mapTo(rows) { chat ->
            when (chat) {
                is SharingEntity.SharingGroupEntity -> SharingChatEntity(chat.id, chat.name, chat.imageUrl, ChatType.GROUP, chat.groupType == 2)
                // The name is built as the sharing search builds it.
                is SharingEntity.SharingChatsEntity -> SharingChatEntity(
                    chat.id, chat.firstName + " " + Objects.toString(chat.lastName, ""), chat.imageUrl,
                    ChatType.PRIVATE, false
                )
                else -> throw IllegalArgumentException("Unknown sharing row $chat")
            }
        }
    }
    if (contacts.isNotEmpty()) {
        rows.add(SharingTitleEntity(viewModel.resourceProvider.getString(R.string.contacts)))
        contacts.mapTo(rows) { SharingChatEntity(it.id, it.name, it.imageUrl, ChatType.PRIVATE, false) }
    }
    viewModel.sendAction(SharingChatsViewModel.ViewAction.LoadSharingChats(rows))
}
