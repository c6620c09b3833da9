/*
 * Checks the typed group name and description and either posts a ShowErrorEvent or asks the view
 * model to create the group, running as a suspend block over a coroutine scope. The name must be 2
 * to 64 characters and the description at most 128.
 */
package app.groupcreate

import kotlinx.coroutines.CoroutineScope
import o.chappme.chapp.android.R

class CheckAndCreateGroupSuspendLambda(
    private val viewModel: CreateGroupViewModel,
    private val groupName: String,
    private val description: String
) : suspend (CoroutineScope) -> Unit {
    /** The launch block as the Java screen builds it: texts, a completion it does not use, the view model. */
    constructor(
        groupName: String,
        description: String,
        completion: kotlin.coroutines.Continuation<*>?,
        viewModel: CreateGroupViewModel
    ) : this(viewModel, groupName, description)

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // Any length outside 2..64 fails, so "A" (length 1) or a 65-character name posts the
            // error with flag true.
            groupName.isEmpty() || groupName.length > 64 || groupName.length < 2 ->
                viewModel.setUiEvent(
                    ShowErrorEvent(
                        viewModel.resourceProvider.getString(R.string.lb_new_group_name_error),
                        true
                    )
                )
            // Checked only once the name passes: 128 characters is accepted, 129 posts the same
            // message with flag false.
            description.length > 128 -> viewModel.setUiEvent(
                ShowErrorEvent(
                    viewModel.resourceProvider.getString(R.string.lb_new_group_name_error),
                    false
                )
            )
            else -> viewModel.createGroupChat(groupName, description)
        }
    }
}
