package contacts.details

import androidx.lifecycle.LifecycleOwner
import app.either.Either
import app.resources.ResourceSource
import app.usecase2.UseCase
import app.livedata.ValueHolder
import app.ui3.BaseViewModel
import app.ui3.ViewState

// The contacts screen's calls in the forms its Kotlin files use. Its Java handlers
// (ViewStateRenderer, ContactsEventHandler and the view-model references) implement Function1
// raw; the first three hand them on to the typed observer calls.

@Suppress("UNCHECKED_CAST")
internal fun <T> Observer(handler: Function1<*, *>) =
    androidx.lifecycle.Observer<T> { (handler as (T) -> Any?)(it) }

@Suppress("UNCHECKED_CAST")
internal fun <S : ViewState> BaseViewModel<S, *>.observeState(owner: LifecycleOwner, handler: Function1<*, *>) =
    observeState(owner) { (handler as (S) -> Any?)(it) }

@Suppress("UNCHECKED_CAST")
internal fun BaseViewModel<*, *>.observeUiEvents(owner: LifecycleOwner, handler: Function1<*, *>) =
    observeUiEvents(owner, handler as (ValueHolder<out Any>) -> Unit)

/** A use case run as the screen's jobs call it: its result, or the exception it failed with. */
internal suspend operator fun <P, R> UseCase<P, R>.invoke(params: P): Either<Exception, R> = execute(params)

internal fun ResourceSource.getString(resourceIdentifier: Int): String =
    ResourceSource.Helper.getString(this, resourceIdentifier)

/**
 * A flow step of the view model that reads each value as an Either: the flow use cases emit plain
 * values, which reach it as a Right. Its listeners take non-null values, so a null (a state flow
 * that holds nothing yet, such as the latest notification) is not handed on.
 */
@Suppress("UNCHECKED_CAST")
internal fun eitherStep(step: Any): suspend (Any?) -> Unit {
    val action = step as suspend (Any?) -> Unit
    return { value -> if (value != null) action(value as? Either<*, *> ?: Either.Right<Any?, Any?>(value)) }
}
