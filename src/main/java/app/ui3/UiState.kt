package app.ui3

/** The [ViewState] under the name some view models' states implement. */
interface UiState : ViewState
