/*
 * Builds the sharing-target list for one account by fetching group entries and conversation
 * history, joining them and ordering the result newest first by messageSentTime.
 */
package app.sharing3

import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class SharingChatsPreviewUseCase(
    private val chatsRepository: ConversationRepository,
    private val groupRepository: GroupRepository,
) : UseCase<SharingChatsPreviewUseCase.Params, List<SharingEntity>>() {

    override suspend fun doWork(params: Params): List<SharingEntity> {
        @Suppress("UNCHECKED_CAST") val groups = groupRepository.fetchGroupInfo(params.accountId, params.accountType) as List<SharingEntity>
        // History is fetched by account type alone, while groups also need the account id.
        @Suppress("UNCHECKED_CAST") val history = chatsRepository.fetchHistory(params.accountType) as List<SharingEntity>

        // sortedWith is stable, so a group and a history entry with equal times keep groups first.
        return (groups + history)
            .sortedWith(DescendingComparator())
    }

    data class Params(val accountType: AccountType, val accountId: Long)

    class DescendingComparator : Comparator<SharingEntity> {
        /**
         * Swapping the arguments reverses the order, so times 100, 300, 200 sort as 300, 200, 100.
         */
        override fun compare(a: SharingEntity, b: SharingEntity) =
            compareValues(b.messageSentTime, a.messageSentTime)
    }
}
