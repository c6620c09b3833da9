/*
 * The chat is unmuted by passing the profile's account type, id and mute end time to the view
 * model's sender.
 */
package app.profile.info

import app.contact.ProfileDetail

internal suspend fun unMuteChat(viewModel: ProfileInfoViewModel, profile: ProfileDetail) {
    viewModel.unMuteChatUseCase.execute(
        MuteChatSender.MuteParams(profile.accountType, profile.id, profile.mutedTill)
    )
}
