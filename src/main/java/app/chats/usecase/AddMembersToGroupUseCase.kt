/*
 * Passes the account type, group id and account ids from Params straight to
 * GroupRepository.updateMembers as source, groupId and newMemberIds, with no step before or after.
 */
package app.chats.usecase

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class AddMembersToGroupUseCase(
    private val groupRepository: GroupRepository
) : UseCase<AddMembersToGroupUseCase.Params, Unit>() {
    data class Params(
        val accountType: AccountType,
        val groupId: Long,
        val listOfAccountIds: List<Long>
    )


    override suspend fun executeOnBackground(params: Params) {
        groupRepository.updateMembers(
            source = params.accountType,
            groupId = params.groupId,
            newMemberIds = params.listOfAccountIds,
        )
    }


}
