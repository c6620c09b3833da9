/*
 * Submits the request parameters read from the repository's database and then cancels that request
 * by its id, in that order.
 */
package app.keys

import app.data.repository.RequestRepository
import app.usecase2.UseCase

class KeyRefreshUseCase(private val keysRepository: RequestRepository) : UseCase<Unit, Unit>() {

    suspend fun refreshKeys() {
        // execute request
        val requestId = keysRepository.getDatabase().let { (params, requestId) ->
            keysRepository.submitAction(params)
            requestId
        }

        // cancel request
        keysRepository.cancelRequest(requestId)
    }

    /**
     * The Unit params carry nothing, so the work is the refresh alone.
     */
    override suspend fun doWork(params: Unit) {
        refreshKeys()
    }
}
