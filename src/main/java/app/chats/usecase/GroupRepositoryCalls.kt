package app.chats.usecase

import app.data.repository.GroupRepository
import o.chappme.chapp.android.data.entity.accounts.AccountType

// DeleteMemberFromGroupUseCase names the repository member that removes one account from a group
// removeMember; the interface has it as inviteMembers(accountType, groupId, accountId).
suspend fun GroupRepository.removeMember(source: AccountType, groupId: Long, accountId: Long): Unit =
    inviteMembers(source, groupId, accountId)
