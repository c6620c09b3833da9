package app.chat.groupinfo.named

import app.chat.groupinfo.ObserveGroupDetailsCollector
import app.chat.groupinfo.ObserveGroupDetailsErrorHandler
import app.chat.groupinfo.GroupInfoViewModel

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun ObserveGroupDetailsCollector(captured: GroupInfoViewModel) = ObserveGroupDetailsCollector(captured, null)

fun ObserveGroupDetailsErrorHandler() = ObserveGroupDetailsErrorHandler(null)
