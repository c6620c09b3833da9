package app.error.named

import app.error.ErrorMessageSource

// Kotlin callers name the arguments of these Java constructors and methods; each function hands
// on to the Java one.

fun ErrorMessageSource.messageFor(error: Throwable): String = messageFor(error)
