package app.usecase2

import app.either.Either

/** execute with its argument named param, as the group send story imports it from this package. */
suspend fun <P, R> UseCase<P, R>.execute(param: P): Either<Exception, R> = execute(param)
