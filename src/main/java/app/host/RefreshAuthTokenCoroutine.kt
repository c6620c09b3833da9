package app.host

private suspend fun HostActivityViewModel.refreshAuthToken() {
    // The result is ignored, so a failure is not reported.
    refreshAuthTokenUseCase.execute(Unit)
}
