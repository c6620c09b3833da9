/*
 * Removes one member from the group through the delete use case, then rebuilds the member list
 * without that entry. The index points into displayableListOfMember, which also holds titles and
 * placeholders, so the entry there is cast to a member. A member without a profile or remote id
 * returns before any call. On failure an error event carries the mapped message, and the doFinally
 * step sends DismissErrorAction, which reduce turns into showProgress = false.
 */
package app.chat.groupinfo

import app.chat.group.MemberGroupEntity
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.DismissErrorAction
import app.chats.usecase.DeleteMemberFromGroupUseCase
import app.either.doFinally
import app.either.named.*

/**
 * Entfernt das Mitglied an der angegebenen Position aus der Gruppe
 */
internal suspend fun GroupInfoViewModel.deleteMemberFromGroup(
    memberIndex: Int
) {
    //Get item at position
    val member = displayableListOfMember[memberIndex] as MemberGroupEntity

    //Null prüfen
    val profileRemoteId = member.profile?.remoteId ?: return

    val param = DeleteMemberFromGroupUseCase.Params(accountType, groupId, profileRemoteId)

    deleteMemberFromGroupUseCase.execute(param)
        .doFinally {
            sendAction(DismissErrorAction)
        }
        .fold(ifLeft = { error ->
            val message = errorResourceProvider.messageFor(error)
            setUiEvent(ErrorUiEvent(message))
        }) {
            //Update Array im View
            val removedIndex = displayableListOfMember.toMutableList()
            if (memberIndex <= removedIndex.lastIndex) {
                removedIndex.removeAt(memberIndex)
            }
            // Titles, placeholders and spacers are dropped here because updateMembersList rebuilds
            // them, and the collapsed view, from the remaining members.
            val removedIndexWithoutPlaceholders =
                removedIndex.filterIsInstance<MemberGroupEntity>()
            //Update list
            updateMembersList(removedIndexWithoutPlaceholders)
        }
}
