package workprofile

import app.dialog.DialogMode
import app.event.EventFactory
import app.modes.MyModes

class SkipWorkProfileJob(
private val viewModel: WorkCreateViewModel
) {
    suspend operator fun invoke() {
        viewModel.completedRegistrationUseCase.execute(Unit).ifRight {
            viewModel.flowRouter.delegateScreen(
                EventFactory.create(MyModes(12, DialogMode.UNKNOWN))
            )
        }
    }
}
