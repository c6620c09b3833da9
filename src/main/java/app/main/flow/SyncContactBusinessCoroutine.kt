/*
 * Syncs the business account's contact list through the view model's use case and returns the use
 * case's result as is.
 */
package app.main.flow

import app.contacts.SyncContactListUseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType

internal suspend fun syncContactBusiness(viewModel: MainFlowViewModel) =
    viewModel.syncContactListUseCase.execute(
            SyncContactListUseCase.Params(
                    AccountType.BUSINESS
            )
    )
