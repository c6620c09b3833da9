package app.ui3

/** The [ViewAction] under the name some view models' actions implement. */
interface UiAction : ViewAction
