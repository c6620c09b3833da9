@file:JvmName("EitherKt")

package app.either

import app.either.Either.Left
import app.either.Either.Right
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

inline fun <R> Either<Exception, R>.getOrThrow(): R {
    return when (this) {
        is Left -> throw value
        is Right -> value
    }
}

inline fun <L, R> Either<L, R>.getOrNull(): R? {
    return when (this) {
        is Left -> null
        is Right -> value
    }
}

suspend infix fun <R, S> Either<Exception, R>.flatMapSuspendable(transform: suspend ((R) -> Either<Exception, S>)): Either<Exception, S> {
    return withContext(Dispatchers.Default) {
        when (val apiResponse = this@flatMapSuspendable) {
            is Left -> Either.Left(apiResponse.value)
            is Right -> transform(apiResponse.value)
        }
    }
}

suspend inline infix fun <R> Either<Exception, R>.flatMapSuspendCore(f: suspend (R) -> Any?): Either<Exception, R?> {
    return when (val apiResponse = this) {
        is Left -> Either.Left(apiResponse.value)
        is Right -> {
            f(apiResponse.value)
            Either.Right(apiResponse.value)
        }
    }
}

suspend fun <R> Either<Exception, R?>.mapSuspendable(transform: suspend ((R?) -> Either<Exception, R?>)): Either<Exception, R?> {
    return withContext(Dispatchers.Default) {
        when (val apiResponse = this@mapSuspendable) {
            is Left -> Either.Left(apiResponse.value)
            is Right -> {
                val newVal = transform(apiResponse.value)
                when (newVal) {
                    is Left -> Either.Left(newVal.value)
                    is Right -> Either.Right(apiResponse.value)
                }
            }
        }
    }

}


inline fun <U, R> Either<Exception, U>.zip(source: Either<Exception, R>): Either<Exception, Pair<U, R>> {
    return when (source) {
        is Left -> Either.Left(source.value)
        is Right -> {
            when (this) {
                is Left -> Either.Left(this.value)
                is Right -> Either.Right(Pair(this.value, source.value))
            }
        }
    }
}

inline fun <L, R, T> Either<L, R>.mapRight(transform: (right: R) -> T): Either<L, T> =
    when (this) {
        is Left -> Either.Left(this.value)
        is Right -> Either.Right(transform(this.value))
    }

suspend inline fun <T> Either<Exception, T>.doOnError(action: suspend (Exception?) -> Unit): Either<Exception, T> {

    return when (this) {
        is Left -> {
            action(this.value)
            Either.Left(this.value)
        }

        is Right -> Either.Right(this.value)
    }
}

suspend inline fun <T> Either<Exception, T>.doOnSuccess(action: suspend (T) -> Unit): Either<Exception, T> {
    return when (this) {
        is Left -> Either.Left(this.value)
        is Right -> {
            action(this.value)
            Either.Right(this.value)
        }
    }
}

suspend inline fun <T> Either<Exception, T>.doFinally(action: suspend () -> Unit): Either<Exception, T> {

    action()
    return this
}

/** Out-of-line form of [doOnSuccess], resumed through DoOnSuccessEitherContinuation. */
suspend fun <T> Either<Exception, T>.doOnSuccessEither(action: suspend (T) -> Unit): Either<Exception, T> =
    doOnSuccess(action)

/** Runs [ifLeft] on a Left, [ifRight] on a Right: the failure handler first, as the callers give it. */
fun <L, R> Either<L, R>.either(ifLeft: (L) -> Unit, ifRight: (R) -> Unit): Unit = fold(ifLeft, ifRight)

/** Runs [action] on a Left only. */
fun <L, R> Either<L, R>.failure(action: (L) -> Unit): Unit = fold(action, {})

/**
 * mapSuspendable for a receiver whose value type is not nullable (the Java Either is invariant, so
 * the form above does not take it) and a step whose result may be any Either, such as a Java use
 * case's raw one. Like that form, it keeps the receiver's value and passes on the step's Left.
 */
@JvmName("mapSuspendableNonNull")
suspend fun <R : Any> Either<Exception, R>.mapSuspendable(transform: suspend ((R?) -> Either<*, *>)): Either<Exception, R?> {
    return withContext(Dispatchers.Default) {
        when (val apiResponse = this@mapSuspendable) {
            is Left -> Either.Left(apiResponse.value)
            is Right -> {
                when (val newVal = transform(apiResponse.value)) {
                    is Left -> Either.Left(newVal.value as Exception)
                    else -> Either.Right(apiResponse.value)
                }
            }
        }
    }
}
