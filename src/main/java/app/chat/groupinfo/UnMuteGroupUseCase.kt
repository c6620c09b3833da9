/*
 * Clears a group's mute once its mute end time has passed. It first compares mutedTill with the
 * current time. If the mute has expired, it turns mute off through the repository and then clears
 * the local flag.
 */
package app.chat.groupinfo

import app.data.repository.GroupRepository
import app.usecase2.UseCase
import java.util.concurrent.TimeUnit
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams

class UnMuteGroupUseCase constructor(private val groupRepository: GroupRepository) :
    UseCase<UnMuteGroupUseCase.Params, Unit>() {

    data class Params(val accountType: AccountType, val id: Long, val mutedTill: Long)

    override suspend fun executeOnBackground(params: Params) {

        /**
         * mutedTill is in epoch seconds. For example, with mutedTill 1000: at 999 the difference
         * is 1 and the method returns, while at 1000 it is 0 and the unmute proceeds.
         */
        val timeDifference =
            params.mutedTill - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        if (timeDifference > 0)
            return

        groupRepository.setGroupMute(
            params.accountType,
            params.id,
            MuteGroupParams(false, null)
        )
            .apply {
                // The apply block ignores its receiver and just runs after setGroupMute returns.
                groupRepository.updateGroupFlag(params.id, false, null)
            }
    }

}
