package ui.events.create

import android.widget.TextView
import app.either.Either
import app.event.params.ParamsMapper
import app.event.params.UpdateEventUseCase
import app.model.GroupEvent
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui.FragmentViewBindingDelegate
import o.chappme.chapp.android.data.entity.accounts.AccountType

// The names under which the save coroutines and the view model call members that the view model
// keeps private or that their types hold under other names.

internal val CreateEventsViewModel.accountType: AccountType get() = saveAccountType
internal val CreateEventsViewModel.createLocalEventUseCase: ParamsMapper get() = saveParamsMapper
internal val CreateEventsViewModel.updateEventUseCase: UpdateEventUseCase get() = saveUpdateEventUseCase
internal val CreateEventsViewModel.flowRouter: DelegatingRouter get() = saveRouter
internal fun CreateEventsViewModel.showError(e: Exception) = saveFailed(e)

// The same members as the Java fragment reads them: SaveAccessKt.getCreateEventParams(viewModel) and
// SaveAccessKt.getResourceProvider(viewModel).
internal val CreateEventsViewModel.createEventParams: GroupEvent get() = eventParams
internal val CreateEventsViewModel.resourceProvider: ResourceSource get() = saveResourceProvider

internal fun ResourceSource.getString(resourceIdentifier: Int): String = getFormattedString(resourceIdentifier)

/** Runs onLeft with the error of a Left or onRight with the value of a Right. */
internal inline fun <T> Either<Exception, T>.on(onLeft: (Exception) -> Unit, onRight: (T) -> Unit) {
    when (this) {
        is Either.Left -> onLeft(value)
        is Either.Right -> onRight(value)
    }
}

/** doFinally for the raw Either that EventDetailsLoader returns. */
internal suspend inline fun <L, T> Either<L, T>.doFinally(action: suspend () -> Unit): Either<L, T> {
    action()
    return this
}

// CreateEventFragment's field binding holds the view binding's delegate; FragmentResultHandler
// reads the link fields through it. As TextViews, they take the link as plain text.
internal val FragmentViewBindingDelegate<*>.linkEdit: TextView
    get() = (fragment as CreateEventFragment).getBinding().linkEdit
internal val FragmentViewBindingDelegate<*>.streamingLinkEdit: TextView
    get() = (fragment as CreateEventFragment).getBinding().streamingLinkEdit
