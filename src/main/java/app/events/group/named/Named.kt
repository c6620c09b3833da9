package app.events.group.named

import app.events.group.DateDividerMapper
import app.events.group.EventDataUiMapper
import app.events.group.GroupEventListViewModel

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun EventDataUiMapper(captured: GroupEventListViewModel) = EventDataUiMapper(captured, null)

fun DateDividerMapper(captured: GroupEventListViewModel) = DateDividerMapper(captured, null)
