@file:JvmName("WorkProfileActions")

package workprofile

import androidx.lifecycle.viewModelScope
import app.contact.Account
import kotlinx.coroutines.launch

/**
 * Sends a complete form: shows progress, then edits the work profile in EDIT mode or creates it
 * in the two create modes.
 */
fun CreateWorkProfileViewModel.onCreateOrEditClicked(
    firstName: String,
    lastName: String,
    company: String,
    title: String,
    email: String
) {
    sendAction(CreateWorkProfileViewModel.CreateWorkProfileAction.ShowProgress.INSTANCE)
    viewModelScope.launch {
        if (screenAction == WorkProfileFragment.ScreenAction.EDIT) {
            editWorkProfileJob(firstName, lastName, company, title, email)
        } else {
            createWorkProfileJob(firstName, lastName, company, title, email)
        }
    }
}

internal suspend fun CreateWorkProfileViewModel.saveWorkProfileJob(workProfile: Account) =
    SaveWorkProfileJob(this, workProfile)()
