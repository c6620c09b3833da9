package app.profile.info.named

import app.profile.info.ObserveProfileChanges
import app.profile.info.ProfileInfoViewModel

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun ObserveProfileChanges(captured: ProfileInfoViewModel) = ObserveProfileChanges(captured, null)
