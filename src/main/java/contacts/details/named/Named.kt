package contacts.details.named

import contacts.details.ObserveBusinessAccountCreate
import contacts.details.ObserveContactsChangesErrorHandler
import contacts.details.WaitForUserJoinedNotification
import contacts.details.ContactsViewModel
import contacts.details.eitherStep

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun WaitForUserJoinedNotification(captured: ContactsViewModel) = eitherStep(WaitForUserJoinedNotification(captured, null))

@Suppress("UNCHECKED_CAST")
fun ObserveContactsChangesErrorHandler() =
    ObserveContactsChangesErrorHandler(null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit

fun ObserveBusinessAccountCreate(captured: ContactsViewModel) = eitherStep(ObserveBusinessAccountCreate(captured, null))
