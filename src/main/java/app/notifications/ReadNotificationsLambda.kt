package app.notifications

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadNotificationsLambda(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form: the fragment starts it in the view model's scope. */
    constructor(viewModel: NotificationsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        // Marks notifications read for the current account type; the returned result is discarded.
        viewModel.newReadNotificationsUseCase.execute(viewModel.accountType)
    }
}
