package app.usecase2.named

import app.either.Either
import app.usecase2.UseCase

// Kotlin callers name the argument of execute "param"; this hands on to it.

suspend fun <P, R> UseCase<P, R>.execute(param: P): Either<Exception, R> = execute(param)
