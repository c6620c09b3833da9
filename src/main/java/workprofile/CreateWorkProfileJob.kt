/*
 * Creates a business account from the entered fields, with an empty photo path sent as null, and
 * posts the use case's error on failure. On success it starts a separate viewModelScope coroutine
 * to save the returned business profile.
 */
package workprofile

import androidx.lifecycle.viewModelScope
import accounts.ProfileUpdateUseCase
import app.either.Either
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType

internal suspend fun CreateWorkProfileViewModel.createWorkProfileJob(
    firstName: String,
    lastName: String,
    company: String,
    title: String,
    email: String
) {
    when (
        val response = createAccountUseCase.execute(
            ProfileUpdateUseCase.Params(
                AccountType.BUSINESS,
                firstName,
                lastName,
                state.photoPath.takeIf { it.isNotEmpty() },
                email,
                company,
                title
            )
        )
    ) {
        is Either.Left -> {
            postErrorEvent(response.error)
        }
        is Either.Right -> {
            val business = response.value.business
            // The save runs in its own launched coroutine, so this function returns without
            // waiting for it to finish.
            viewModelScope.launch {
                saveWorkProfileJob(business)
            }
        }

    }
}
