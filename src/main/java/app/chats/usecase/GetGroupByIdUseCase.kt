/*
 * Resolves a Group by id from the stored copy, or when none is stored, fetches it via leaveGroup
 * with the account type and saves it with createGroup.
 */
package app.chats.usecase

import app.contact.Group
import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class GetGroupByIdUseCase(
    private val groupRepository: GroupRepository
) : UseCase<GetGroupByIdUseCase.Params, Group>() {
    data class Params(val accountType: AccountType, val groupId: Long)
    {
        /** The push worker passes the id first. */
        constructor(groupId: Long, accountType: AccountType) : this(accountType, groupId)
    }

    override suspend fun executeOnBackground(params: Params): Group =
        groupRepository.loadGroup(params.groupId) ?: run {
            // also returns the fetched group itself after createGroup has stored it.
            groupRepository.leaveGroup(params.groupId, params.accountType).also {
                groupRepository.createGroup(it)
            }
        }
}
