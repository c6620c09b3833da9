package app.either.named

import app.either.Either

// Kotlin callers name the two handlers of Either.fold in three ways (success/failure,
// onSuccess/onError, ifLeft/ifRight, the Right one also as a trailing lambda); each pair hands on
// to the Java fold, Left handler first.

fun <L, R> Either<L, R>.fold(
    success: ((R) -> Unit)? = null,
    failure: ((L) -> Unit)? = null,
    onSuccess: ((R) -> Unit)? = success,
    onError: ((L) -> Unit)? = failure,
    ifLeft: (L) -> Unit = onError ?: {},
    ifRight: (R) -> Unit = onSuccess ?: {}
): Unit = fold(ifLeft, ifRight)
