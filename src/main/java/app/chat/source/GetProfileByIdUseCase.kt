/*
 * Returns the stored public profile for an id; only when the repository has none does it fetch one
 * through updateProfileSettings with the account type, save it, then return it.
 */
package app.chat.source

import app.contact.PublicProfile
import app.data.repository.ProfileRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class GetProfileByIdUseCase(
    private val repository: ProfileRepository
) : UseCase<GetProfileByIdUseCase.Params, PublicProfile>() {

    override suspend fun executeOnBackground(params: Params): PublicProfile =
        repository.getProfile(params.profileId) ?: repository
        .updateProfileSettings(params.profileId, params.accountType)
            .also { repository.saveProfile(it) }


    // Both constructors build the same value, so Params(type, id) and Params(id, type) are equal.
    data class Params(val accountType: AccountType, val profileId: Long)
    {
        /** The push worker passes the id first. */
        constructor(profileId: Long, accountType: AccountType) : this(accountType, profileId)
    }
}
