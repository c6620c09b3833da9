package workprofile

import accounts.SaveAccountUseCase
import app.contact.Account
import app.either.Either.Left
import app.either.Either.Right
import o.chappme.chapp.android.data.entity.accounts.AccountType

class SaveWorkProfileJob(
    private val viewModel: CreateWorkProfileViewModel,
    private val workProfile: Account
) {
    suspend operator fun invoke() {

        viewModel.analyticsLogger.logAccountType(AccountType.BUSINESS)
        when (val result = viewModel.saveAccountUseCase.execute(SaveAccountUseCase.Params(workProfile))) {
            is Right -> viewModel.routeAfterSave()
            is Left -> viewModel.postErrorEvent(result.value)
        }
    }
}
