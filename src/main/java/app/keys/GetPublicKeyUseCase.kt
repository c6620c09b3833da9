/*
 * Fetches the public key of one device of a profile by asking the repository for its status under
 * the given account type.
 */
package app.keys

import app.data.repository.RequestRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class GetPublicKeyUseCase(
    private val keysRepository: RequestRepository
) : UseCase<GetPublicKeyUseCase.Params, String>() {

    override suspend fun doWork(params: Params): String {
        return keysRepository.fetchStatus(
            accountType = params.accountType,
            remoteId = params.profileId,
            deviceId = params.deviceId
        ).publicKey
    }

    // profileId is sent to the repository as remoteId.
    data class Params(
        val accountType: AccountType,
        val profileId: Long,
        val deviceId: Long,
    )
}
