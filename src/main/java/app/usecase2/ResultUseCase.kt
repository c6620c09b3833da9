package app.usecase2

import app.either.Either

abstract class ResultUseCase<in Params, ResultType> {
    open suspend fun doWork(params: Params): ResultType = executeOnBackground(params)

    /**
     * The same work under the name most subclasses override; each subclass overrides either this
     * or doWork.
     */
    open suspend fun executeOnBackground(params: Params): ResultType = doWork(params)

    /** Runs this use case through [Companion.execute]. */
    suspend fun execute(params: Params): Either<Exception, ResultType> = execute(this, params)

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
