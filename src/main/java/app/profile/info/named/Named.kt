package app.profile.info.named

import app.profile.info.ObserveProfileChanges
import app.profile.info.ProfileChangesErrorHandler
import app.profile.info.ProfileInfoViewModel
import kotlin.coroutines.Continuation

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

@Suppress("UNCHECKED_CAST")
fun ObserveProfileChanges(captured: ProfileInfoViewModel): suspend (Any?) -> Unit =
    ObserveProfileChanges(captured, null as Continuation<in ObserveProfileChanges>?) as suspend (Any?) -> Unit

/** The flow's error handler, run for the failure it is given, as the catch operator's lambda. */
fun ProfileChangesErrorHandler(error: Throwable) {
    ProfileChangesErrorHandler(null as Continuation<in ProfileChangesErrorHandler>?).also { it.error = error }.invokeSuspend(Unit)
}
