package app.onboarding.personalprofile.named

import app.onboarding.personalprofile.FieldsValidityFunction
import app.onboarding.personalprofile.ShowErrorInputEvent

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

/** Both fields valid, as the combine operator's suspend lambda. */
@Suppress("UNCHECKED_CAST")
fun FieldsValidityFunction(): suspend (Any?, Any?) -> Boolean =
    FieldsValidityFunction(null as kotlin.coroutines.Continuation<in FieldsValidityFunction>?) as suspend (Any?, Any?) -> Boolean

// Kotlin callers name the arguments of this Java constructor; the function hands on to it.

fun ShowErrorInputEvent(failedMessage: String, isFirstName: Boolean) = ShowErrorInputEvent(failedMessage, isFirstName)
