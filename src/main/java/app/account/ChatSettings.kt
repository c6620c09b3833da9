package app.account

import app.account.AccountViewModel.ViewAction.BusinessAccountLoaded
import app.account.AccountViewModel.ViewAction.PersonalAccountLoaded
import app.contact.EntityMappers
import app.contact.Phone
import app.either.Either
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder

/**
 * Shows the stored account of the page's type, with the user's own phone numbers. Without such
 * an account the page stays idle; a failed phone lookup shows the error.
 */
class ChatSettings(
    private val viewModel: AccountViewModel,
    private val holder: AccountsHolder?,
) {
    suspend operator fun invoke() {
        val entity = when (viewModel.accountType) {
            AccountType.PERSONAL -> holder?.personalAccount
            AccountType.BUSINESS -> holder?.businessAccount
        }
        if (entity == null) {
            viewModel.sendAction(AccountViewModel.ViewAction.Idle.INSTANCE)
            return
        }
        val account = EntityMappers.accountFromNetwork(entity)
        when (val phones = viewModel.loadPhoneUseCase.execute(Unit)) {
            is Either.Left -> viewModel.sendAction(
                AccountViewModel.ViewAction.ErrorOccurred(
                    viewModel.errorResourceManager.getErrorMessage(phones.value)
                )
            )
            is Either.Right -> {
                val numbers: Set<Phone> = phones.value
                viewModel.sendAction(
                    when (viewModel.accountType) {
                        AccountType.PERSONAL -> PersonalAccountLoaded(account, numbers)
                        AccountType.BUSINESS -> BusinessAccountLoaded(account, numbers)
                    }
                )
            }
        }
    }
}
