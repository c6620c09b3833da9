package workprofile

import app.dialog.DialogMode
import app.event.EventFactory
import app.modes.MyModes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SkipWorkProfileJob(
private val viewModel: CreateWorkProfileViewModel
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The launch-block form that ActionClickListener hands to CoroutineHelpers.launch. */
    constructor(
        viewModel: CreateWorkProfileViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        viewModel.completedRegistrationUseCase.execute(Unit).ifRight {
            viewModel.flowRouter.delegateScreen(
                EventFactory.create(MyModes(12, DialogMode.UNKNOWN))
            )
        }
    }
}
