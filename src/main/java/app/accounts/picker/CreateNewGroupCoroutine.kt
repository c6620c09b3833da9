/*
 * Handles the new-group action for one account type: it fetches that type's account through the
 * view model's use case and passes the result to a callback, which selects the type when an
 * account is present and otherwise posts the error-dialog event.
 */
package app.accounts.picker

import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType

class CreateNewGroupCoroutine(
    private val viewModel: PickContactViewModel,
    private val accountType: AccountType
) {
    suspend operator fun invoke() {
        val ref = CreateNewGroupCallback(viewModel, accountType)
        viewModel.getAccountByTypeUseCase.execute(accountType).ifRight(ref)
    }

    class CreateNewGroupCallback(
        private val viewModel: PickContactViewModel,
        private val accountType: AccountType
    ) : (AccountNetworkEntity?) -> Unit {
        override fun invoke(account: AccountNetworkEntity?) {
            if (account != null) {
                viewModel.onAccountTypeSelected(accountType)
            } else {
                viewModel.setUiEvent(ShowErrorDialogEvent.INSTANCE)
            }
        }
    }
}
