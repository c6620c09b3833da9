/*
 * Fetches the account for the current account type and, on success, stores it in pendingMember as
 * a group member UI entry marked as the current user.
 */
package app.group.pickcontacts

import app.contact.EntityMappers
import app.contact.MemberOfGroup
import app.contact.named.*
import app.chat.group.named.*

suspend fun PickGroupContactsViewModel.loadCurrentAccount() {
    // A null account still yields a member, with id 0 and no profile.
    getAccountByTypeUseCase.execute(accountType).ifRight { entity ->
        val member = MemberOfGroup.EMPTY.copy(
                id = entity?.id?.toLong() ?: 0L,
                profile = entity?.let {
                    EntityMappers.accountToProfile(EntityMappers.accountFromNetwork(it))
                }
        )
        pendingMember = EntityMappers.toMemberUi(member).copy(isCurrentUser = true)
    }
}
