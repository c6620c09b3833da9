package app.notifications

class ReadNotificationsLambda(private val viewModel: NotificationsViewModel) {
    suspend operator fun invoke(){
        // Marks notifications read for the current account type; the returned result is discarded.
        viewModel.newReadNotificationsUseCase.execute(viewModel.accountType)
    }
}
