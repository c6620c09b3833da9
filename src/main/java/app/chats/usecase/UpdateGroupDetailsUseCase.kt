/*
 * Forwards edited group details to the repository's createGroupInvite call and returns nothing.
 * These are the name, the description, the optional image path and the delete-avatar flag,
 * together with the account type and group id.
 */
package app.chats.usecase

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class UpdateGroupDetailsUseCase(
    private val groupRepository: GroupRepository
) : UseCase<UpdateGroupDetailsUseCase.Params, Unit>() {
    data class Params(
        val accountType: AccountType,
        val groupId: Long,
        val groupName: String,
        val groupDescription: String,
        val imagePath: String?,
        val deleteAvatar: Boolean
    )

    override suspend fun executeOnBackground(params: Params) {
        /**
         * The result is neither returned nor checked, and any exception from createGroupInvite
         * propagates out of executeOnBackground.
         */
        groupRepository.createGroupInvite(
            params.accountType,
            params.groupId,
            groupName = params.groupName,
            groupDescription = params.groupDescription,
            imagePath = params.imagePath,
            deleteAvatar = params.deleteAvatar
        )
    }
}
