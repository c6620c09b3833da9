/*
 * Implements the background step by delegating to clearAccounts, which only calls markRead on the
 * repository.
 */
package accounts

import app.data.repository.AccountMuteRepository
import app.usecase2.UseCase

class ClearAccountsUseCase(
    private val accountsRepository: AccountMuteRepository
): UseCase<Unit, Unit>() {

    override suspend fun executeOnBackground(params: Unit) {
        clearAccounts()
    }

    suspend fun clearAccounts() {
        accountsRepository.markRead()
    }
}
