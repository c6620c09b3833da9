package app.either

/** [doFinally] in the call form doFinally(result) { ... }: runs the action, then gives the result. */
suspend inline fun <T> doFinally(result: Either<Exception, T>, action: suspend () -> Unit): Either<Exception, T> =
    result.doFinally(action)
