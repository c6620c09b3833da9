package app.main.flow

import app.contacts.SyncContactListUseCase
import app.either.mapSuspendable
import o.chappme.chapp.android.data.entity.accounts.AccountType

internal suspend fun syncContact(viewModel: MainFlowViewModel) {

    // Personal contacts sync first; the business sync runs inside mapSuspendable on that result.
    viewModel.syncContactListUseCase.execute(
        SyncContactListUseCase.Params(
            AccountType.PERSONAL
        )
    ).mapSuspendable {
        syncContactBusiness(viewModel)
    }
}
