package app.ui3

/** The current state under the name some view models read it by (a member of the same name wins). */
val <S : ViewState> BaseViewModel<S, *>.viewState: S get() = getState()
