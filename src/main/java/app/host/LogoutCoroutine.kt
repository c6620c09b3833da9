package app.host

import app.navigation.EventFactory
import app.screen.IndexedFragmentFactory

suspend fun HostActivityViewModel.logout() {
    // The first screen opens only after both clearing steps succeed.
    clearLocalDataUseCase.execute(Unit)
        .mapSuspendable { clearDbUseCase.execute(Unit) }
        .ifRight { globalRouter.enqueueFirstAndFinish(EventFactory.create(IndexedFragmentFactory(0))) }
}
