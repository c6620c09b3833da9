/*
 * Asks its use case to refresh the auth token and ignores the outcome.
 */
package app.host

suspend fun HostViewModel.refreshAuthToken() {
    refreshAuthTokenUseCase.execute(Unit)
}
