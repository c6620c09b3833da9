/*
 * Deletes a group either locally at once or after a remote call succeeds. With onlyLocalDelete the
 * stored group is dropped directly. Otherwise a member count picks between getGroupSettings and
 * getGroupMembers, and the stored group is deleted only if that response is successful.
 */
package app.chats.usecase

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import retrofit2.HttpException
import app.data.repository.named.*

class DeleteOrLeaveGroupUseCase(
    private val groupRepository: GroupRepository
) : UseCase<DeleteOrLeaveGroupUseCase.Params, Unit>() {
    data class Params(
        val groupId: Long,
        val accountId: Long,
        val onlyLocalDelete: Boolean,
        val accountType: AccountType
    )

    // Takes an Int account id and widens it to Long, so 7 becomes 7L, and maps conversationId to
    // groupId.
    companion object {
        /** Params in the named form the chat list calls: the group as the conversation, the account's id. */
        @Suppress("FunctionName")
        fun Params(conversationId: Long, accountId: Int, onlyLocalDelete: Boolean, type: AccountType) =
            Params(groupId = conversationId, accountId = accountId.toLong(), onlyLocalDelete = onlyLocalDelete, accountType = type)
    }


    override suspend fun executeOnBackground(params: Params) {
        if (params.onlyLocalDelete) groupRepository.deleteGroup(groupId = params.groupId)
        else {
            // A count of exactly 3 takes the settings call, and any other count, such as 2 or 4,
            // takes the members call.
            val response = if (
                groupRepository.countMembers(
                    groupId = params.groupId,
                    accountId = params.accountId
                ) == 3
            ) {
                groupRepository.getGroupSettings(
                    groupId = params.groupId,
                    source = params.accountType
                )
            } else {
                groupRepository.getGroupMembers(
                    groupId = params.groupId,
                    source = params.accountType
                )

            }
            if (response.isSuccessful) {
                groupRepository.deleteGroup(groupId = params.groupId)
            } else {
                // On a failed response the stored group is left in place and the HttpException
                // carries that response to the caller.
                throw HttpException(response)
            }
        }


    }


}
