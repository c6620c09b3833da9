package app.ui3

/** Marker for the state a [BaseViewModel] holds and pushes to its screen. */
interface ViewState
