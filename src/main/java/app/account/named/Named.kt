package app.account.named

import app.account.MuteSettingsErrorHandler
import app.account.ObserveMuteSettings
import app.account.AccountViewModel

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked.

fun ObserveMuteSettings(captured: AccountViewModel) = ObserveMuteSettings(captured, null)

fun MuteSettingsErrorHandler() = MuteSettingsErrorHandler(null)
