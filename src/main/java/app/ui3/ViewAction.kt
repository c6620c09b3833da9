package app.ui3

/** Marker for the actions a [BaseViewModel] reduces into a new state. */
interface ViewAction
