package app.either

/** [zip] in the call form zip(first, second): both values once both have succeeded, else the first failure. */
fun <U, R> zip(first: Either<Exception, U>, second: Either<Exception, R>): Either<Exception, Pair<U, R>> =
    first.zip(second)
