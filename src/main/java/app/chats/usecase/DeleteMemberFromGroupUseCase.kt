package app.chats.usecase

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class DeleteMemberFromGroupUseCase(
    private val groupRepository: GroupRepository
) : UseCase<DeleteMemberFromGroupUseCase.Params, Unit>() {
    data class Params(
        val accountType: AccountType,
        val groupId: Long,
        val accountId: Long
    )


    override suspend fun executeOnBackground(params: Params) {
        /**
         * Removes exactly one account per call; the account type is passed as the source.
         */
        groupRepository.removeMember(
            source = params.accountType,
            groupId = params.groupId,
            accountId = params.accountId
        )
        // The stored group drops the member too, as leave and mute store their change, so the
        // member does not come back when the stored group next changes.
        groupRepository.findGroup(params.groupId)?.let { group ->
            groupRepository.createGroup(group.withMembers(group.listOfMemberGroups.filter { it.profile?.remoteId != params.accountId }))
        }
    }


}
