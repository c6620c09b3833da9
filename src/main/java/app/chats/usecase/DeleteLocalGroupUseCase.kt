/*
 * Deletes a group by its id through GroupRepository.deleteGroup, the Long param being that id,
 * with no remote call.
 */
package app.chats.usecase

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import app.data.repository.named.*

class DeleteLocalGroupUseCase(
    private val groupRepository: GroupRepository
) : UseCase<Long, Unit>() {

    override suspend fun executeOnBackground(params: Long) {
        groupRepository.deleteGroup(groupId = params)
    }


}
