package app.contacts.domain.named

import app.contacts.domain.EventPreviewMapper
import app.event.EventGroupPreview

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

/** The mapper as the suspend function PagingData.map takes; it reads each item as a network preview. */
@Suppress("UNCHECKED_CAST")
fun EventPreviewMapper(): suspend (Any) -> EventGroupPreview =
    EventPreviewMapper(null) as suspend (Any) -> EventGroupPreview
