package app.usecase2

import app.either.Either

abstract class ResultUseCase<in Params, ResultType> {
    abstract suspend fun doWork(params: Params): ResultType

    companion object {
        /**
         * Runs doWork on the caller's context and turns any Exception into Left.
         */
        suspend fun <P, R> execute(useCase: ResultUseCase<P, R>, params: P): Either<Exception, R> = try {
            Either.Right(useCase.doWork(params))
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
