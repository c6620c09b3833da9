package app.usecase2

import app.either.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<in Params, ResultType> {
    abstract suspend fun doWork(params: Params): ResultType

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
