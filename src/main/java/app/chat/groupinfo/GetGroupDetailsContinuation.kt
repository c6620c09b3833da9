/*
 * Loads a group and the account for the view model's account type, and when both results succeed
 * it pushes the group's state into the view model. If the group has an expired mute, it starts an
 * unmute in the background. It then works out whether the current account is one of the group's
 * admins. Finally it sends the edit permission, then the group UI model, then the member list.
 */
package app.chat.groupinfo

import androidx.lifecycle.viewModelScope
import app.contact.EntityMappers
import app.either.zip
import kotlinx.coroutines.launch
import app.contact.Group
import app.either.Either

class GetGroupDetailsContinuation(private val viewModel: GroupInfoViewModel) {

    suspend operator fun invoke() {
        val groupOutputDeferred = viewModel.getGroupDetailsUseCase.execute(viewModel.groupId) as Either<Exception, Group?>
        val accountOutputDeferred = viewModel.getAccountByTypeUseCase.execute(viewModel.accountType)

        // zip pairs the two results. The block sees first the group, which may be null, then the
        // account.
        zip(groupOutputDeferred, accountOutputDeferred).ifRight {
            // This must be set before the admin check below, which reads currentAccount back from
            // the view model.
            viewModel.currentAccount = it.second
            it.first?.let { group ->
                group.mutedTill?.let { mutedTill ->
                    if (group.isMuted) {
                        // This runs in its own coroutine, so loading the UI does not wait for the
                        // network call. The use case itself returns early unless mutedTill has
                        // already passed.
                        viewModel.viewModelScope.launch {
                            viewModel.unMuteGroupUseCase.execute(
                                UnMuteGroupUseCase.Params(
                                    viewModel.accountType,
                                    group.id,
                                    mutedTill = mutedTill
                                )
                            )
                        }
                    }
                }

                val groupUi = EntityMappers.toGroupUi(group)
                val allMembers = groupUi.members
                // role 3 marks a group admin
                val adminMembers = allMembers.filter { it.role == 3 }
                // The profile remoteId is a Long, so the account id is converted with toLong
                // before comparing.
                val isAccountAdmin = adminMembers.any { it.profile?.remoteId == viewModel.currentAccount?.id?.toLong() }

                viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.EditGroupAllowAction(isAccountAdmin))
                viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.UpdateGroupEntityAction(groupUi))
                viewModel.updateMembersList(groupUi.members)
            }

        }
    }

}
