package app.onboarding.personalprofile

import kotlinx.coroutines.CoroutineScope

/**
 * The create button's launch block: checks the names, then creates or edits the personal
 * profile through the view model.
 */
class CheckAndCreatePersonalProfile(
    private val firstName: String,
    private val lastName: String,
    private val viewModel: PersonalCreateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkAndCreatePersonalProfile(firstName, lastName)
    }
}
