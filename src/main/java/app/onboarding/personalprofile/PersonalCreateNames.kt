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

/** The keyboard's height, 0 while it is hidden. */
internal val app.ui.InsetsParams.imeBottom: Int get() = keyboardHeight

/** The navigation bar's height. */
internal val app.ui.InsetsParams.systemBottom: Int get() = navigationBarHeight

/** Where the picked or taken photo goes. */
internal fun o.chappme.chapp.android.utils.file.FilePicker.setResultCallback(callback: (o.chappme.chapp.android.utils.file.FilePicker.Result) -> Unit) {
    resultCallback = callback
}

/** Opens the screen on top of this flow (the cropper for a picked photo). */
internal fun app.screen.DelegatingRouter.dispatch(screen: com.github.terrakok.cicerone.Screen) = navigateTo(screen)

/** The screen's one-off events, handled by its Java handler. */
internal fun PersonalCreateViewModel.observeUiEvents(owner: androidx.lifecycle.LifecycleOwner, handler: PersonalCreateEventHandler) =
    observe(owner, handler)

/** What the next view model is built for; the factory keeps it in its not-null delegate. */
internal var PersonalCreateViewModelFactory.screenAction: PersonalCreateFragment.Actions
    get() = screenActionDelegate.getValue(this, PersonalCreateViewModelFactory.properties[0]) as PersonalCreateFragment.Actions
    set(value) = screenActionDelegate.setValue(this, PersonalCreateViewModelFactory.properties[0], value)
