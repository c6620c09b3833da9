package contacts.details

import app.either.Either
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * Loads the account of the view model's account type:
 * ```
 * 1. Personal: load contacts, or report that the profile can't be loaded
 * 1. Business: load contacts, or report that there is no business account
 * ```
 */
internal class AccountsInfoJob constructor(
    private val viewModel: ContactsViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java handlers launch it in: a suspend lambda whose continuation comes later. */
    constructor(viewModel: ContactsViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Both account types call loadContacts() when the account is non-null, and that call still
     * does nothing until permission is allowed.
     */
    suspend operator fun invoke() {
        when (val account = viewModel.getAccountsUseCase(viewModel.accountType)) {
            is Either.Left -> {
                // The failure is mapped to text by errorResourceManager and shown through
                // errorMessage.
                viewModel.sendAction(
                    ContactsViewModel.ViewAction.ErrorLoadAccountsAction(
                        errorMessage = viewModel.errorResourceManager.messageFor(account.value)
                    )
                )
            }
            is Either.Right -> {
                val data = account.value
                when (viewModel.accountType) {
                    AccountType.PERSONAL -> {
                        if (data != null) {
                            viewModel.loadContacts()
                        } else {
                            viewModel.sendAction(
                                ContactsViewModel.ViewAction.ErrorLoadAccountsAction(
                                    errorMessage = viewModel.resourceProvider.getString(R.string.cant_load_personal_profile)
                                )
                            )
                        }
                    }
                    // A null business account raises no error. ReloadAction sets
                    // businessAccountEmpty and clears errorMessage, while a null personal account
                    // shows a fixed string instead.
                    AccountType.BUSINESS -> {
                        if (data != null) {
                            viewModel.loadContacts()
                        } else {
                            viewModel.sendAction(
                                ContactsViewModel.ViewAction.ReloadAction
                            )
                        }
                    }
                }
            }
        }
    }
}
