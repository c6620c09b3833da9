/*
 * Generates keys and saves the given accounts only if that succeeds; on failure the error goes to
 * handleError and nothing is saved.
 */
package app.confirmcode

import app.either.Either
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder

internal suspend fun ConfirmCodeViewModel.generateKeysContinuation(holder: AccountsHolder) {
    when (val result = generateKeysUseCase.execute(Unit)) {
        is Either.Left -> handleError(result.error)
        is Either.Right -> saveAccounts(holder)
    }
}
