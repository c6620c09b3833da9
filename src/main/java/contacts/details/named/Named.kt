package contacts.details.named

import contacts.details.ObserveBusinessAccountCreate
import contacts.details.ObserveContactsChangesErrorHandler
import contacts.details.WaitForUserJoinedNotification
import contacts.details.ContactsViewModel

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun WaitForUserJoinedNotification(captured: ContactsViewModel) = WaitForUserJoinedNotification(captured, null)

fun ObserveContactsChangesErrorHandler() = ObserveContactsChangesErrorHandler(null)

fun ObserveBusinessAccountCreate(captured: ContactsViewModel) = ObserveBusinessAccountCreate(captured, null)
