package app.usecase2

import app.either.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<in Params, ResultType> {
    open suspend fun doWork(params: Params): ResultType = executeOnBackground(params)

    /**
     * The same work under the name most subclasses override; each subclass overrides either this
     * or doWork.
     */
    open suspend fun executeOnBackground(params: Params): ResultType = doWork(params)

    /** The work under the name CreateEventUseCase overrides; its doWork hands on to it. */
    open suspend fun work(params: Params): ResultType = doWork(params)

    /** Runs this use case through [Companion.execute]. */
    suspend fun execute(params: Params): Either<Exception, ResultType> = execute(this, params)

    /** The call form HandlePushWorker uses; the same as [execute]. */
    suspend operator fun invoke(params: Params): Either<Exception, ResultType> = execute(params)

    companion object {
        /**
         * Same as ResultUseCase.execute, except doWork runs on Dispatchers.IO. Exceptions thrown
         * there are rethrown by withContext and become Left.
         */
        suspend fun <P, R> execute(useCase: UseCase<P, R>, params: P): Either<Exception, R> = try {
            Either.Right(
                withContext(Dispatchers.IO) {
                    useCase.doWork(params)
                }
            )
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
