package app.onboarding.personalprofile.named

import app.onboarding.personalprofile.FieldsValidityFunction
import app.onboarding.personalprofile.ShowErrorInputEvent

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun FieldsValidityFunction() = FieldsValidityFunction(null)

// Kotlin callers name the arguments of this Java constructor; the function hands on to it.

fun ShowErrorInputEvent(failedMessage: String, isFirstName: Boolean) = ShowErrorInputEvent(failedMessage, isFirstName)
