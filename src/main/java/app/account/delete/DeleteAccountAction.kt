/*
 * Deletes the account, then clears local data and the database through the view model's use cases.
 * The steps are chained with mapSuspendable so that one Either result reaches a single fold. Both
 * outcomes send CancelAction; success then replaces the router root, and failure shows a mapped
 * error message.
 */
package app.account.delete

import app.account.delete.DeleteAccountViewModel.ViewAction
import app.either.mapSuspendable
import app.event.EventFactory
import app.screen.IndexedFragmentFactory
import app.either.named.*

class DeleteAccountAction(
    private val viewModel: DeleteAccountViewModel,
) {
    suspend fun deleteAccount() {
        viewModel.sendAction(ViewAction.DeleteClickAction.INSTANCE)

        viewModel.deleteAccountUseCase
            .execute(Unit)
            .mapSuspendable {
                viewModel.clearLocalDataUseCase.execute(Unit)
            }
            .mapSuspendable {
                // The cast gives this step the Either<Exception, Unit?> type, so the chain keeps
                // one result type for fold.
                @Suppress("UNCHECKED_CAST") (viewModel.clearDbUseCase.execute(Unit) as app.either.Either<Exception, Unit?>)
            }
            .fold(
                success = {
                    viewModel.sendAction(ViewAction.CancelAction.INSTANCE)
                    viewModel.flowRouter.replaceRoot(
                        EventFactory.create(IndexedFragmentFactory(0)),
                    )
                },
                failure = {
                    viewModel.sendAction(ViewAction.CancelAction.INSTANCE)
                    viewModel.setUiEvent(ErrorUiEvent(viewModel.errorManager.toMessage(it)))
                },
            )
    }
}
