package app.account

import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel.Action.ErrorOccurred
import app.either.Either
import kotlinx.coroutines.launch

class AccountInfoAction(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        viewModel.getAccountsUseCase.execute(Unit).run {
            // Left becomes an error-message action. Right launches ChatSettings in viewModelScope,
            // so it runs independently of this call and is cancelled with the view model.
            when (this) {
                is Either.Left -> viewModel.sendAction(
                    ErrorOccurred(viewModel.errorResourceManager.getErrorMessage(
                        value
                    ))
                )
                is Either.Right -> viewModel.viewModelScope.launch {
                    ChatSettings(viewModel, value)()
                }
            }
        }
    }
}
