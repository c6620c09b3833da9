/*
 * Clears local data and then the database, and opens indexed screen 0 only when the chain ends in
 * Right.
 */
package app.host

import screens.EventFactory
import app.screen.IndexedFragmentFactory
import app.either.mapSuspendable

suspend fun HostViewModel.logout() {
    clearLocalDataUseCase.execute(Unit)
        .mapSuspendable { clearDbUseCase.execute(Unit) }
        .ifRight { globalRouter.enqueueFirstAndFinish(EventFactory.Companion.create(IndexedFragmentFactory(0))) }
}
