/*
 * Builds a chat-picker list for one account type: contacts matching the query come first, then the
 * account's chats and groups merged and sorted with ReverseComparator, all converted into
 * SharingChatEntity rows. An empty query loads the full history and group info instead of
 * searching. Contacts are always fetched with the query exactly as given, including when it is
 * empty.
 */
package app.chat.accountsearch

import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.message2.ChatType
import app.sharing3.SharingEntity
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import sharing.SharingChatEntity
import java.util.Objects
import app.data.repository.named.*
import sharing.named.*

class AccountSearchUseCase(
    private val chatsRepository: ConversationRepository,
    private val groupRepository: GroupRepository, private val contactsRepository: ContactSyncRepository
    , private val authRepository: AccountSession
) : UseCase<AccountSearchUseCase.Params, List<SharingChatEntity>>() {

    override suspend fun doWork(params: Params): List<SharingChatEntity> {
        // If there is no accounts holder, or it has no account of this type, the id falls back to
        // 0L, and that value is still passed to both group lookups.
        val accountId =
            authRepository.getAccountsHolder()?.accountsByType()?.get(params.accountType)?.id?.toLong()
                ?: 0L
        val groups =
            if (params.query.isEmpty()) groupRepository.fetchGroupInfo(
                accountId,
                params.accountType
            ) else groupRepository.searchGroups(params.accountType, accountId, params.query)
        val chats = if (params.query.isEmpty()) chatsRepository.fetchHistory(params.accountType)
        else chatsRepository.fetchByQuery(params.accountType, params.query)

        val contacts = (contactsRepository.fetchContact(params.accountType, params.query) as List<app.sharing3.SharingContactEntity>).map {
            SharingChatEntity(
                it.id,
                it.name,
                it.imageUrl,
                ChatType.PRIVATE
            )
        }

        // Chats and groups are joined into one list before sorting, so the comparator interleaves
        // them instead of leaving them in two separate blocks.
        val sortedChats = ((chats as List<SharingEntity>) + (groups as List<SharingEntity>)).sortedWith(ReverseComparator<SharingEntity>() as Comparator<SharingEntity>)
        return contacts+sortedChats.map {
            when (it) {
                is SharingEntity.SharingChatsEntity -> {
                    // A null last name becomes an empty string, so a first name "Ann" with no last
                    // name gives "Ann " with a trailing space.
                    SharingChatEntity(
                        it.id,
                        it.firstName + " " + Objects.toString(it.lastName, ""),
                        it.imageUrl,
                        ChatType.PRIVATE
                    )
                }
                else -> { it as SharingEntity.SharingGroupEntity
                    SharingChatEntity(
                        it.id,
                        it.name,
                        it.imageUrl,
                        ChatType.GROUP,
                        it.groupType
                    )
                }
            }
        }
    }

    data class Params(val accountType: AccountType, val query: String)

}
