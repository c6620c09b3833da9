package app.chats.usecase

import app.data.repository.GroupRepository
import o.chappme.chapp.android.data.entity.accounts.AccountType

// DeleteMemberFromGroupUseCase names the repository member that removes one account from a group
// removeMember; the interface has it as inviteMembers(accountType, groupId, accountId).
suspend fun GroupRepository.removeMember(source: AccountType, groupId: Long, accountId: Long): Unit =
    inviteMembers(source, groupId, accountId)

/** The group with another member list, every other field kept. */
fun app.contact.Group.withMembers(members: List<app.contact.MemberOfGroup>) = app.contact.Group(
    id, name, description, avatar, isRead, members, accountType, isMuted, mutedTill, pin, groupType
)
