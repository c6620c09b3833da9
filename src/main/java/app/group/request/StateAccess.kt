package app.group.request

import app.contact.Group
import app.ui3.ViewState

// GroupRequestViewModel extends BaseViewModel without type arguments, so Kotlin callers see its
// state as the base ViewState; this reads the request's group from it.

internal val ViewState.group: Group
    get() = (this as GroupRequestViewModel.ViewState).group
