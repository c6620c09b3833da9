package app.dorlarix

/** The current view state, typed, as the mute screen and its save step read it. */
internal fun DorlaRixViewModel.iState(): DorlaRixViewModel.ViewState = getState() as DorlaRixViewModel.ViewState
