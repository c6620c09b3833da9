package app.contacts.domain.named

import app.contacts.domain.EventPreviewMapper

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun EventPreviewMapper() = EventPreviewMapper(null)
