/*
 * Calls the worker's doWork and passes its result to z.i, or any thrown Throwable to z.j.
 */
package app.work.coroutine

import androidx.work.CoroutineWorker

internal class StartWorkContinuation(
  private val worker: CoroutineWorker
) {
  suspend fun run() {
    try {
      val result = worker.doWork()
      worker.z.i(result)
    } catch (throwable: Throwable) {
      worker.z.j(throwable)
    }
  }
}
