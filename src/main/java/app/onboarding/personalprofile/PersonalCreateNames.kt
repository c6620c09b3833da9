package app.onboarding.personalprofile

// The names the personal-profile view model uses without importing them: its own state and action
// types in its supertype list, and the base markers they implement.

typealias ViewState = PersonalCreateViewModel.ViewState
typealias ViewAction = PersonalCreateViewModel.ViewAction
typealias BaseState = app.ui3.ViewState
typealias BaseViewAction = app.ui3.ViewAction

/** The account with the given avatar; removing the photo sets an empty one. */
internal fun app.contact.Account.withAvatar(avatar: o.chappme.chapp.android.data.entity.accounts.Avatar): app.contact.Account =
    app.contact.Account.withAvatar(this, avatar)

/** The main flow's screen creator in the given dialog mode (kind 12), opened once the profile exists. */
internal fun buildEventCallback(mode: app.dialog.DialogMode) = app.eventstore.CallbackAdapter(12, mode)
