/*
 * Submits the edited business account, then either posts the error or calls routeAfterSave. An
 * empty photo path becomes null, and the last parameter is true only when there is no new photo
 * and the stored account has no avatar thumb or original.
 */
package workprofile

import accounts.EditAccountUseCase
import app.either.Either
import o.chappme.chapp.android.data.entity.accounts.AccountType

internal suspend fun CreateWorkProfileViewModel.editWorkProfileJob(
    firstName: String,
    lastName: String,
    company: String,
    title: String,
    email: String
) = when (
    val result = editAccountUseCase.execute(
        EditAccountUseCase.Params(
            AccountType.BUSINESS,
            firstName,
            lastName,
            state.photoPath.takeIf { it.isNotEmpty() },
            email,
            company,
            title,
            state.photoPath.isEmpty() && state.account?.avatar?.thumb == null && state.account?.avatar?.original == null
        )
    )
) {
    is Either.Left -> {
        postErrorEvent(result.error)
    }
    is Either.Right -> {
        routeAfterSave()
    }
}
